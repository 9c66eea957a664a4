/*
 * Builds the notification details view holder. A static table maps ten view ids to slots 1 to 10
 * of an 11-element array, which mapBindings fills from the root view, with slot 0 being the root
 * itself. The constructor passes those slots to the parent constructor, tags the root and marks
 * the binding invalid. No observable slots are reserved and executeBindings writes to no view, so
 * a rebind only clears mDirtyFlags, and setData merely stores the view model.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentContractExtendedNotificationDetailsBindingImpl extends ContentContractExtendedNotificationDetailsBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array, so the size 11 passed to mapBindings
        // must exceed the largest index, 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_details_image, 1);
        sViewsWithIds.put(R.id.map_button, 2);
        sViewsWithIds.put(R.id.transparentBlack, 3);
        sViewsWithIds.put(R.id.notification_description, 4);
        sViewsWithIds.put(R.id.car_details_registration_main, 5);
        sViewsWithIds.put(R.id.car_details_name_main, 6);
        sViewsWithIds.put(R.id.centeredView, 7);
        sViewsWithIds.put(R.id.tableLayout4, 8);
        sViewsWithIds.put(R.id.notification_ok_button, 9);
        sViewsWithIds.put(R.id.notification_date, 10);
    }

    public ContentContractExtendedNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the found views indexed as
        // sViewsWithIds says, before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentContractExtendedNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not index order: bindings[6] becomes
        // carDetailsNameMain, for example, and bindings[0] becomes the root notificationDetails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.notificationDetails.setTag(null);
        // Stores this binding as a tag on the root view, where the data binding library looks it
        // up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to zero.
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
        // Id 1 is the only variable this binding accepts; any other id returns false, so the
        // caller can tell the variable was not taken.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications.CarAssistantTowingNotificationDetailsViewModel Data) {
        // Sets no dirty flag and requests no rebind; the value is only kept for getData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots reserved, no field change can concern this binding, so it never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
