/*
 * Concrete binding for the notification details layout. It locates its thirteen views once, stores
 * the view model and tracks pending work in a single mDirtyFlags field. Construction runs
 * mapBindings over the view tree using the id-to-slot table and hands the resulting array to the
 * parent constructor in field order. It then tags the root and schedules a first pass.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentDin2NotificationDetailsBindingImpl extends ContentDin2NotificationDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the bindings array, starting at 1 because slot 0 holds the
     * root; R.id.car_details_image gets slot 1, which the constructor casts into carDetailsImage.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.tableLayout10, 11);
        sViewsWithIds.put(R.id.notification_ok, 12);
    }

    public ContentDin2NotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0 plus the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentDin2NotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0); bindings[0] is the root ConstraintLayout,
        // passed on as notificationDetails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tag mapBindings used to recognise the root, then setRootTag stores this
        // binding on the root view so it can be found from that view later.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind, so the first pass is scheduled as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside synchronized(this) blocks like this one; any
        // nonzero value means a pass is pending.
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
        // Only variable id 1 is recognised. Its value is cast to the view model type, so an object
        // of another type throws ClassCastException. Any other id returns false and leaves mData
        // alone.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications.CarAssistantVoltageNotificationDetailsViewModel Data) {
        // Stores the model only; it neither raises mDirtyFlags nor requests a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
