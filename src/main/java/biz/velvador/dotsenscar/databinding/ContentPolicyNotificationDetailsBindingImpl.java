/*
 * Concrete binding for content_policy_notification_details. The constructor gathers the layout's
 * 19 views into an array, casts each one to its field type and passes them to the parent in field
 * order. mDirtyFlags tracks whether a rebind is pending. setVariable and setData only store the
 * view model, and executeBindings writes nothing to the views; it just clears the flags.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentPolicyNotificationDetailsBindingImpl extends ContentPolicyNotificationDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids 1 to 18 each take a slot, and slot 0 is kept for the root notificationDetails. For
   * example, R.id.map_button maps to 4, and bindings[4] is cast to Button to become mapButton.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_details_image, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.notification_date, 3);
    sViewsWithIds.put(R.id.map_button, 4);
    sViewsWithIds.put(R.id.notification_description, 5);
    sViewsWithIds.put(R.id.transparentBlack, 6);
    sViewsWithIds.put(R.id.car_details_registration_main, 7);
    sViewsWithIds.put(R.id.car_details_name_main, 8);
    sViewsWithIds.put(R.id.centeredView, 9);
    sViewsWithIds.put(R.id.map_no_position, 10);
    sViewsWithIds.put(R.id.tableLayout12, 11);
    sViewsWithIds.put(R.id.notification_security, 12);
    sViewsWithIds.put(R.id.notification_service_mail, 13);
    sViewsWithIds.put(R.id.notification_service, 14);
    sViewsWithIds.put(R.id.notification_assistance, 15);
    sViewsWithIds.put(R.id.notification_alarm, 16);
    sViewsWithIds.put(R.id.notification_insurance_mail, 17);
    sViewsWithIds.put(R.id.notification_insurance, 18);
  }

  /**
   * Any nonzero value means a rebind is pending. The initial -1L is replaced by 0x2L when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ContentPolicyNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 19 slots: the root at index 0 plus the 18 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ContentPolicyNotificationDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow field order, not slot order. For example, the second argument is
    // bindings[8], because car_details_name_main maps to 8. The 0 means no observable fields are
    // watched, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.widget.Button) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TableLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Clears any tag on the root and then tags it with this binding, so the binding can later be
    // found from the view.
    this.notificationDetails.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is requested right after construction.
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
    // Only variable id 1 is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications.CarAssistantPolicyNotificationDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(
      @Nullable
      biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications.CarAssistantPolicyNotificationDetailsViewModel Data) {
    // Stores the model without changing mDirtyFlags or requesting a rebind, so the views are not
    // refreshed by this call.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the same lock that invalidateAll uses, so hasPendingBindings returns
    // false until the next invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
