/*
 * Concrete binding for content_app_settings. A static table maps view ids to slots, mapBindings
 * fills a 38-slot array from the inflated tree, and the constructor casts those slots into the
 * parent's view fields. Slot 0 is the root ConstraintLayout, and slots 1 to 37 come from the
 * table. Construction ends with invalidateAll, which marks the binding dirty and requests a
 * rebind; executeBindings then only clears the flags and writes to no view.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentAppSettingsBindingImpl extends ContentAppSettingsBinding {

    /**
     * Passed as null to mapBindings, so no slots are set aside for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots must be distinct and below 38,
     * the size given to mapBindings. For example, R.id.switch_alarm maps to 18, and the
     * constructor reads bindings[18] as switchAlarm.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.voltage_view, 2);
        sViewsWithIds.put(R.id.voltage_type, 3);
        sViewsWithIds.put(R.id.progressBarVoltage, 4);
        sViewsWithIds.put(R.id.voltage_description, 5);
        sViewsWithIds.put(R.id.switch_voltage, 6);
        sViewsWithIds.put(R.id.voltage_title, 7);
        sViewsWithIds.put(R.id.drive_type, 8);
        sViewsWithIds.put(R.id.divider_drive_type, 9);
        sViewsWithIds.put(R.id.progressBarDriveType, 10);
        sViewsWithIds.put(R.id.drive_type_description, 11);
        sViewsWithIds.put(R.id.switch_drive_type, 12);
        sViewsWithIds.put(R.id.drive_type_title, 13);
        sViewsWithIds.put(R.id.alarm_view, 14);
        sViewsWithIds.put(R.id.alarm_divider, 15);
        sViewsWithIds.put(R.id.progressBarAlarm, 16);
        sViewsWithIds.put(R.id.alarm_description, 17);
        sViewsWithIds.put(R.id.switch_alarm, 18);
        sViewsWithIds.put(R.id.alarm_title, 19);
        sViewsWithIds.put(R.id.ignition_lock_view, 20);
        sViewsWithIds.put(R.id.ignition_lock_divider, 21);
        sViewsWithIds.put(R.id.ignition_lock_description, 22);
        sViewsWithIds.put(R.id.switch_ignition_lock, 23);
        sViewsWithIds.put(R.id.ignition_lock_title, 24);
        sViewsWithIds.put(R.id.kilometers_type_view, 25);
        sViewsWithIds.put(R.id.kilometers_type_divider, 26);
        sViewsWithIds.put(R.id.progressBarKilimetersType, 27);
        sViewsWithIds.put(R.id.kilometers_type_description, 28);
        sViewsWithIds.put(R.id.switch_kilometers_type, 29);
        sViewsWithIds.put(R.id.kilometers_type_title, 30);
        sViewsWithIds.put(R.id.alarm_limit_view, 31);
        sViewsWithIds.put(R.id.alarm_limit_divider, 32);
        sViewsWithIds.put(R.id.progressBarAlarmLimit, 33);
        sViewsWithIds.put(R.id.alarm_limit_description, 34);
        sViewsWithIds.put(R.id.switch_alarm_limit, 35);
        sViewsWithIds.put(R.id.alarm_limit_title, 36);
        sViewsWithIds.put(R.id.ok_button, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentAppSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 38 slots laid out by
        // sViewsWithIds, which the private constructor then consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ContentAppSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs one slot with the next parent parameter. A wrong index throws
        // ClassCastException when the types differ, or silently wires the wrong view when they
        // match; slots 17 and 19, for example, are both TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.Button) bindings[37]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Slot 0 is the root layout itself, which the id table does not list.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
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
        // Only variable id 1 is handled. An object of another type makes the cast throw
        // ClassCastException, while null passes the cast and clears the model.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.appOptions.IAppOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, so
     * hasPendingBindings and the views are unaffected.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.appOptions.IAppOptionsViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model field is observed, since the local field count passed up is 0, so no change
        // ever asks for a rebind.
        return false;
    }
}
