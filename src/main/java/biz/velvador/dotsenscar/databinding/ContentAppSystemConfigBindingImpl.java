/*
 * Concrete binding for content_app_system_config. A static table maps view ids to slots,
 * mapBindings fills a 28-slot array from the inflated tree, and the constructor casts those slots
 * into the parent's view fields, with slot 0 as the root ConstraintLayout. invalidateAll at the
 * end of construction sets the dirty flags and requests a rebind, after which executeBindings only
 * clears them. The stored IAppSystemConfigViewModel is not read by any binding step.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentAppSystemConfigBindingImpl extends ContentAppSystemConfigBinding {

    /**
     * Null, so mapBindings reserves no slots for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots must be distinct and below 28, the size given to mapBindings; for example,
     * R.id.fcmTokenTextView maps to 2 and becomes fcmTokenTextView.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.fcmTokenTextView, 2);
        sViewsWithIds.put(R.id.textView19, 3);
        sViewsWithIds.put(R.id.alarm_limit_view, 4);
        sViewsWithIds.put(R.id.progressBarAlarmLimit, 5);
        sViewsWithIds.put(R.id.alarm_limit_description, 6);
        sViewsWithIds.put(R.id.switchNotificationsEnabled, 7);
        sViewsWithIds.put(R.id.notificationsStatusTextView, 8);
        sViewsWithIds.put(R.id.channelSettingsConstraintLayout, 9);
        sViewsWithIds.put(R.id.textView21, 10);
        sViewsWithIds.put(R.id.textView23, 11);
        sViewsWithIds.put(R.id.textView24, 12);
        sViewsWithIds.put(R.id.textView32, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.textView26, 15);
        sViewsWithIds.put(R.id.textView34, 16);
        sViewsWithIds.put(R.id.textView27, 17);
        sViewsWithIds.put(R.id.textView29, 18);
        sViewsWithIds.put(R.id.notificationsChannelVolume, 19);
        sViewsWithIds.put(R.id.alarmsChannelVolume, 20);
        sViewsWithIds.put(R.id.alarmsChannelNotifAllowed, 21);
        sViewsWithIds.put(R.id.alarmsDoNotDisturbStatus, 22);
        sViewsWithIds.put(R.id.notificationsChannelNotifAllowed, 23);
        sViewsWithIds.put(R.id.notificationsDoNotDisturbStatus, 24);
        sViewsWithIds.put(R.id.textView35, 25);
        sViewsWithIds.put(R.id.textView40, 26);
        sViewsWithIds.put(R.id.powerSavingTextView, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows the value to 0x2, and
     * any nonzero value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentAppSystemConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ContentAppSystemConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: alarmsChannelNotifAllowed
        // takes slot 21, while the next parameter, alarmsChannelVolume, takes slot 20. Since
        // nearly all slots are TextViews, a wrong index usually raises no cast error and just
        // wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root layout, which the id table does not list; after its tag is cleared,
        // setRootTag records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this lock guards the flags, which hasPendingBindings and executeBindings
                // also use.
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
        // Only variable id 1 is accepted. An object of another type fails the cast, null clears
        // the model, and any other id returns false.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.appSystemConfig.IAppSystemConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.appSystemConfig.IAppSystemConfigViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requests a rebind.
        return false;
    }
}
