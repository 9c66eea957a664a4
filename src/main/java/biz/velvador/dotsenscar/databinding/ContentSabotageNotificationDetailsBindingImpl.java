/*
 * Concrete binding for content_sabotage_notification_details. It maps an inflated view tree into
 * an eleven-slot array with mapBindings, casts the slots into the parent's fields, tags the root
 * and schedules a first rebind. The long mDirtyFlags is its only state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentSabotageNotificationDetailsBindingImpl extends ContentSabotageNotificationDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 1 to 10, with slot 0 reserved for the root. For example,
    // R.id.car_details_name_main maps to 6, so bindings[6] becomes the TextView passed second, as
    // carDetailsNameMain.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_details_image, 1);
    sViewsWithIds.put(R.id.map_button, 2);
    sViewsWithIds.put(R.id.map_no_position, 3);
    sViewsWithIds.put(R.id.notification_description, 4);
    sViewsWithIds.put(R.id.car_details_registration_main, 5);
    sViewsWithIds.put(R.id.car_details_name_main, 6);
    sViewsWithIds.put(R.id.centeredView, 7);
    sViewsWithIds.put(R.id.tableLayout4, 8);
    sViewsWithIds.put(R.id.notification_alarm, 9);
    sViewsWithIds.put(R.id.notification_date, 10);
  }

  public ContentSabotageNotificationDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 covers the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ContentSabotageNotificationDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, so slots are passed out of numeric order.
    // Slot 0, the root, becomes notificationDetails.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
    // Clears the root's view tag after mapBindings has read the tree.
    this.notificationDetails.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Sets the dirty flags so the first binding pass is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "data" variable
    if (1 == variableId) {
      // Only variable id 1 is accepted; any other id makes the method return false.
      setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(
      @Nullable biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications.CarAssistantSabotageNotificationDetailsViewModel Data) {
    // Stores the reference only. No flag is set and no rebind is requested, so the views do not
    // change here.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never an observed field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound; the pass just clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
