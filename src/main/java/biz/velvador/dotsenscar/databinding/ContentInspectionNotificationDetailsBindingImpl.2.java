package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

/**
 * Binding for the inspection notification details layout. It maps views and stores the data
 * variable, but no expression pushes model values into the views.
 */
public class ContentInspectionNotificationDetailsBindingImpl extends ContentInspectionNotificationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ContentInspectionNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the 18 mapped ids plus the root at slot 0. A smaller count would index past
        // the array in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentInspectionNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange never
        // has anything to report.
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
        // Clears the view's plain tag; setRootTag then attaches this binding to the root so a
        // later bind() on the same view can find it.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this binding uses. Setting it marks a rebind as pending.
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
        // Variable id 1 is the data variable. Any other id returns false so the caller knows it
        // was not accepted.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications.CarAssistantInspectionNotificationViewModel Data) {
        // Stores the model only. No dirty flag is set and no rebind is requested, so a new model
        // does not change any view.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. There are no expressions, so nothing is written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
