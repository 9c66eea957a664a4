/*
 * Maps the root layout and five tagged child views into the fields of the base binding, and tracks
 * pending work in one dirty-flag word. The public constructor runs mapBindings with the id table
 * from the static block. The private constructor casts each slot to its view type, tags the root
 * and calls invalidateAll, which marks work and schedules a rebind. executeBindings only clears
 * the flags, so hasPendingBindings turns false after the first pass. setData and setVariable only
 * store the view model.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications.CarAssistantTemperatureNotificationDetailsViewModel;

/**
 * Concrete binding for the temperature layout. No observable fields are tracked and no binding
 * expressions run, so views are looked up but never written.
 */
public class ContentTemperatureNotificationDetailsBindingImpl extends ContentTemperatureNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 5 ids take slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_details_image, 1);
        sViewsWithIds.put(R.id.car_details_name_main, 2);
        sViewsWithIds.put(R.id.car_details_registration_main, 3);
        sViewsWithIds.put(R.id.notification_date, 4);
        sViewsWithIds.put(R.id.notification_ok, 5);
    }

    public ContentTemperatureNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot, with the root in slot 0 and each tagged
        // view in the slot the table gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, and the slot numbers come from the
     * table: for example, notification_ok sits in slot 5 and is cast to LinearLayout.
     */
    private ContentTemperatureNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            );
        // The tag on this view is cleared, then setRootTag stores this binding on root so the
        // binding can later be found from the view.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks the base binding to schedule executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings, so it sees either
            // the set value or the cleared one. It is true from construction until the first
            // executeBindings.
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
            // A null value is accepted; an object of another type throws ClassCastException here.
            setData((CarAssistantTemperatureNotificationDetailsViewModel) variable);
        }
        else {
            // Unknown ids store nothing and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CarAssistantTemperatureNotificationDetailsViewModel Data) {
        // Only the field changes: no flag is set and no rebind is requested, so the views stay as
        // they are.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole binding pass, since no expressions read mData.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
