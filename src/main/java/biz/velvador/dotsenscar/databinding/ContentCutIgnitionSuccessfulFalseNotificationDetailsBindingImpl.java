/*
 * Maps the thirteen views of content_cut_ignition_successful_false_notification_details into the
 * base class fields and keeps the usual rebind bookkeeping, but binds nothing from the model.
 * setData only stores the CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel,
 * onFieldChange has no observable slots to handle, and executeBindings just clears mDirtyFlags. As
 * a result, the views keep whatever values callers give them.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl extends ContentCutIgnitionSuccessfulFalseNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.tableLayout7, 11);
        sViewsWithIds.put(R.id.notification_button, 12);
    }

    /**
     * Holds -1L until the constructor's call to invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public ContentCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentCutIgnitionSuccessfulFalseNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tableLayout7 maps to slot 11, and bindings[11] is passed as the eleventh view,
        // tableLayout7; the 0 reserves no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.notificationDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings clears
                // it.
                mDirtyFlags = 2L;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffTrueSuccessfulNotification.CarAssistantIgnitionCutOffTrueSuccessfulNotificationViewModel Data) {
        // Sets no dirty bit and requests no rebind, so a new model changes no view and getData
        // simply returns it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are ever registered, so every reported change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is read after the swap, so a pass only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
