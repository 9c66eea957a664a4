/*
 * Locates the views of the towing notification details layout once, marks a rebind as pending, and
 * later clears that mark without writing to any view. The public constructor has the library walk
 * the inflated tree into an eleven-slot array: slot 0 holds the root and slots 1 to 10 follow the
 * id table. The private constructor then casts each slot to its field type. The data variable is
 * only stored, and one flag field, read and written under the instance lock, is what
 * hasPendingBindings reports.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel;

public class ContentTowingNotificationDetailsBindingImpl extends ContentTowingNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // map_button goes to slot 2, which the constructor casts to Button and passes as
        // mapButton.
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
    private long mDirtyFlags = -1L;

    public ContentTowingNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: one slot for the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentTowingNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order; for example, slot 6
        // (car_details_name_main) comes before slot 5.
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
        // Clears the root's plain tag, which mapBindings used to put it in slot 0. setRootTag then
        // stores this binding on the root.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        // Right after construction the flags are non-zero, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Any non-zero value counts as pending, including the initial -1 before invalidateAll
            // replaces it.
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
            // A value of the wrong type throws ClassCastException here, while null passes the cast
            // and clears the model.
            setData((CarAssistantTowingNotificationDetailsViewModel) variable);
        }
        else {
            // Returns false for unknown ids, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CarAssistantTowingNotificationDetailsViewModel Data) {
        // Only stores the model: no flag is set and no rebind is requested, so no view changes on
        // this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to views; clearing the flags under the lock is the whole rebind pass.
            mDirtyFlags = 0;
        }
    }
}
