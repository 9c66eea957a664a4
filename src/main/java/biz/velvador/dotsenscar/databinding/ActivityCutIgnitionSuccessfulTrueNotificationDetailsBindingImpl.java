/*
 * Concrete binding for the true-success cut-ignition details screen: a root CoordinatorLayout
 * holding a toolbar and one included content layout. The public constructor maps the inflated tree
 * into three slots. The private constructor keeps the root and the included binding in its own
 * fields and gives the toolbar to the superclass, then invalidates everything. Pending work lives
 * in the mDirtyFlags bitmask under synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings also asks the included binding, and executeBindings clears it and
 * runs the included binding.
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

public class ActivityCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl extends ActivityCutIgnitionSuccessfulTrueNotificationDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the three slots that mapBindings fills; the include hangs under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // An include with this layout name under the root goes to slot 1 as that layout's nested
    // binding.
    sIncludes.setIncludes(0, 
        new String[] {"content_cut_ignition_successful_true_notification_details"},
        new int[] {1},
        new int[] {R.layout.content_cut_ignition_successful_true_notification_details});
    // The toolbar is matched by id and placed in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout parentView;

  @NonNull
  private final biz.velvador.dotsenscar.databinding.ContentCutIgnitionSuccessfulTrueNotificationDetailsBinding includeContentCutIgnitionSuccessfulTrueNotificationDetails;

  public ActivityCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Returns slot 0 as the root, slot 1 as the included binding and slot 2 as the toolbar, the
    // order the private constructor casts them in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCutIgnitionSuccessfulTrueNotificationDetailsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.includeContentCutIgnitionSuccessfulTrueNotificationDetails = (biz.velvador.dotsenscar.databinding.ContentCutIgnitionSuccessfulTrueNotificationDetailsBinding) bindings[1];
    // Makes the included binding a child that is rebound along with this one.
    setContainedBinding(this.includeContentCutIgnitionSuccessfulTrueNotificationDetails);
    this.parentView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Drops the tag that mapping used; setRootTag then stores this binding on root for lookup.
    this.parentView.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first pass binds all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves only 0x2, the catch-all bit from the flag mapping, set; that is enough to mark the
      // binding pending.
      mDirtyFlags = 0x2L;
    }
    // The included binding's flags are separate, so it is invalidated as well.
    includeContentCutIgnitionSuccessfulTrueNotificationDetails.invalidateAll();
    // Requests a later executeBindings rather than binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Same lock as the writers, so the read sees their latest value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending included binding counts as pending here, even with own flags at 0.
    if (includeContentCutIgnitionSuccessfulTrueNotificationDetails.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is handled; other ids return false to show they were not applied.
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
    // Keeps the included binding on the same lifecycle owner.
    includeContentCutIgnitionSuccessfulTrueNotificationDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the work, so a change arriving mid-pass sets bits for another rebind.
      mDirtyFlags = 0;
    }
    // All binding work here is the included binding's.
    executeBindingsOn(includeContentCutIgnitionSuccessfulTrueNotificationDetails);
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
