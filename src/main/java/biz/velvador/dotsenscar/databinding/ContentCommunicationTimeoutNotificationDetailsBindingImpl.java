/*
 * Implements the communication timeout notification details binding by mapping seven views and
 * keeping a CarAssistantCommunicationTimeOutNotificationDetailsViewModel reference. The root
 * ConstraintLayout from slot 0 is passed to the superclass with the other views instead of being
 * kept in a field here. The constructor then clears the tag of the superclass's
 * notificationDetails view, records this binding on the root and marks itself dirty so a pass is
 * scheduled. That pass only resets the flags. setData and setVariable with id 1 only store the
 * model.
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
import biz.velvador.dotsenscar.ui.notificationDetails.viewModels.communicationTimeOutNotifications.CarAssistantCommunicationTimeOutNotificationDetailsViewModel;

/**
 * Concrete binding for the communication timeout layout. No observable fields are tracked and no binding
 * expressions run, so views are looked up but never written.
 */
public class ContentCommunicationTimeoutNotificationDetailsBindingImpl extends ContentCommunicationTimeoutNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 6 ids take slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_details_image, 1);
        sViewsWithIds.put(R.id.car_details_name_main, 2);
        sViewsWithIds.put(R.id.car_details_registration_main, 3);
        sViewsWithIds.put(R.id.notification_date, 4);
        sViewsWithIds.put(R.id.notification_description, 5);
        sViewsWithIds.put(R.id.notification_ok_button, 6);
    }

    public ContentCommunicationTimeoutNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot is cast in the private constructor, so a view of another type in the layout
        // throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not slot order. The root from slot 0
     * comes sixth, and the ok button from slot 6 comes last.
     */
    private ContentCommunicationTimeoutNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            );
        // Removes the layout tag that mapBindings used for lookup. setRootTag then stores this
        // binding on the root.
        this.notificationDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to 0x2, the only bit used. It keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the starting all-ones value.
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
            setData((CarAssistantCommunicationTimeOutNotificationDetailsViewModel) variable);
        }
        else {
            // Any other id returns false and leaves mData as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CarAssistantCommunicationTimeOutNotificationDetailsViewModel Data) {
        // Only the field changes. No pass is requested, and nothing in the layout reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and writes nothing, so the mapped views keep what other code sets
            // on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
