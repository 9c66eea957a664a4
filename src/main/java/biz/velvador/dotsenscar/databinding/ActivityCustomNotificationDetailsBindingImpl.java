/*
 * Concrete binding for the custom notification details screen: a root CoordinatorLayout holding a
 * toolbar and one included content layout. The public constructor maps the inflated tree into
 * three slots. The private constructor keeps the root and the included binding in its own fields
 * and the toolbar in the superclass, then invalidates everything. Pending work is tracked in the
 * mDirtyFlags bitmask under synchronized(this): invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and runs the included binding.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biz.velvador.dotsenscar.R;

public class ActivityCustomNotificationDetailsBindingImpl extends ActivityCustomNotificationDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots, the same count later passed to mapBindings; the include entry sits under slot
    // 0, the root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // An include tagged with this layout name under slot 0 is placed in slot 1 as a nested binding
    // of that layout.
    sIncludes.setIncludes(0, 
        new String[] {"content_custom_notification_details"},
        new int[] {1},
        new int[] {R.layout.content_custom_notification_details});
    // The toolbar has no binding tag, so it is found by its id and put in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout parentView;

  @NonNull
  private final biz.velvador.dotsenscar.databinding.ContentCustomNotificationDetailsBinding includeContentCustomNotificationDetails;

  public ActivityCustomNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns slot 0 as the root, slot 1 as the included binding and slot 2 as the
    // toolbar; the casts below depend on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCustomNotificationDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange is never fed an id and always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.includeContentCustomNotificationDetails = (biz.velvador.dotsenscar.databinding.ContentCustomNotificationDetailsBinding) bindings[1];
    // Registers the included binding as a child so it is rebound with this one.
    setContainedBinding(this.includeContentCustomNotificationDetails);
    this.parentView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Drops the tag that mapping read; setRootTag then stores this binding on root for lookup from
    // the view.
    this.parentView.setTag(null);
    setRootTag(root);
    // Called after all fields are set so that the first pass covers everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any bits with only 0x2, the catch-all bit in the flag mapping, which still counts
      // as pending.
      mDirtyFlags = 0x2L;
    }
    // The included binding has its own flags and must be invalidated on its own.
    includeContentCustomNotificationDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending included binding counts too, e.g. own flags 0 but child dirty gives true.
    if (includeContentCustomNotificationDetails.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; other ids return false.
    if (1 == variableId) {
      setData((biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView Data) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same lifecycle owner.
    includeContentCustomNotificationDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the work lets changes made during the pass set new bits for a later
      // rebind.
      mDirtyFlags = 0;
    }
    // This layout's only binding work is the included binding's.
    executeBindingsOn(includeContentCustomNotificationDetails);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
          flag 0 (0x1L): Data
          flag 1 (0x2L): null
      flag mapping end*/
}
