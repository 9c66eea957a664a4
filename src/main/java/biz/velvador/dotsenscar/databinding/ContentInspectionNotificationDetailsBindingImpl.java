/*
 * Concrete binding for the inspection-notification details layout. It finds the layout's views,
 * fills the parent's fields and keeps a dirty flag, but it copies no view-model values into the
 * views. The constructor runs mapBindings with the static id table, casts each slot into the
 * parent constructor, tags the root, and calls invalidateAll for a first pass. setData and
 * setVariable only store the view model, and executeBindings only clears mDirtyFlags.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel;

public class ContentInspectionNotificationDetailsBindingImpl extends ContentInspectionNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its bindings slot, with slot 0 kept for the root. For example,
        // R.id.transparentBlack maps to 6, so bindings[6] is cast to FrameLayout and becomes
        // transparentBlack.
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
        sViewsWithIds.put(R.id.tableLayout5, 11);
        sViewsWithIds.put(R.id.notification_security, 12);
        sViewsWithIds.put(R.id.notification_service_mail, 13);
        sViewsWithIds.put(R.id.notification_service, 14);
        sViewsWithIds.put(R.id.notification_assistance, 15);
        sViewsWithIds.put(R.id.notification_alarm, 16);
        sViewsWithIds.put(R.id.notification_insurance_mail, 17);
        sViewsWithIds.put(R.id.notification_insurance, 18);
    }

    public ContentInspectionNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root at 0 and the 18 ids at 1 to 18. Any table index above 18 would
        // need a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentInspectionNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types at those slots in the layout, or ClassCastException
        // is thrown. The 0 local fields agree with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (Button) bindings[4]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (TableLayout) bindings[11]
            , (FrameLayout) bindings[6]
            , (View) bindings[2]
            );
        // Clears the tag left on the root by inflation so that setRootTag can store this binding
        // there for lookup from the view.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call sets it to 0x2
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Leaves the running of executeBindings to ViewDataBinding's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings hold when they write.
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
            // A variable of the wrong type throws ClassCastException; null reaches setData
            // unchanged.
            setData((CarAssistantInspectionNotificationViewModel) variable);
        }
        else {
            // Other ids return false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CarAssistantInspectionNotificationViewModel Data) {
        // Keeps only the reference, with no flag set and no rebind requested; executeBindings
        // never reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of this reset. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
