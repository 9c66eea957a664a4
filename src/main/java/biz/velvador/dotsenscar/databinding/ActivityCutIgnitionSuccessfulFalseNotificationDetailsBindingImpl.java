/*
 * Concrete binding for the false-success cut-ignition details screen: a root CoordinatorLayout
 * with a toolbar and one included content layout. The public constructor maps the inflated tree
 * into three slots. The private constructor keeps the root and the included binding in its own
 * fields and hands the toolbar to the superclass, then invalidates everything. The mDirtyFlags
 * bitmask, guarded by synchronized(this), records pending work: invalidateAll sets it and requests
 * a rebind, hasPendingBindings checks it and the included binding, and executeBindings clears it
 * and runs the included binding.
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

public class ActivityCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl extends ActivityCutIgnitionSuccessfulFalseNotificationDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots, matching the count passed to mapBindings; the include is attached under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // An include with this layout name under the root becomes slot 1, built as that layout's own
    // binding.
    sIncludes.setIncludes(0, 
        new String[] {"content_cut_ignition_successful_false_notification_details"},
        new int[] {1},
        new int[] {R.layout.content_cut_ignition_successful_false_notification_details});
    // The toolbar is located by id and stored in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout parentView;

  @NonNull
  private final biz.velvador.dotsenscar.databinding.ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding includeContentCutIgnitionSuccessfulFalseNotificationDetails;

  public ActivityCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields slot 0 as the root, slot 1 as the included binding and slot 2 as the
    // toolbar; the casts below rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.includeContentCutIgnitionSuccessfulFalseNotificationDetails = (biz.velvador.dotsenscar.databinding.ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding) bindings[1];
    // Registers the included binding as a child so the library rebinds it together with this one.
    setContainedBinding(this.includeContentCutIgnitionSuccessfulFalseNotificationDetails);
    this.parentView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Drops the tag that mapping read from the root; setRootTag then stores this binding on root
    // so it can be looked up from the view.
    this.parentView.setTag(null);
    setRootTag(root);
    // Comes last, after every field is set, so the first pass binds all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2, the catch-all in the flag mapping, is left set; it replaces any earlier
      // bits.
      mDirtyFlags = 0x2L;
    }
    // The included binding tracks its own flags, so it is invalidated separately.
    includeContentCutIgnitionSuccessfulFalseNotificationDetails.invalidateAll();
    // Schedules executeBindings rather than calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with clean own flags, a pending included binding makes the result true.
    if (includeContentCutIgnitionSuccessfulFalseNotificationDetails.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the only variable accepted; every other id returns false.
    if (1 == variableId) {
      setData((biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(
      @Nullable biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView Data) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same lifecycle owner.
    includeContentCutIgnitionSuccessfulFalseNotificationDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change made during the pass marks a new rebind instead of being lost.
      mDirtyFlags = 0;
    }
    // The whole binding pass is the included binding's.
    executeBindingsOn(includeContentCutIgnitionSuccessfulFalseNotificationDetails);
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
