/*
 * Implements the temperature settings binding by mapping six views by id and keeping the model
 * reference. The constructor reads each view from the array mapBindings fills, clears the root's
 * layout tag, stores this binding on the root and marks itself dirty so a pass is scheduled.
 * executeBindings only clears the flags, because no expression in the layout reads the model. Both
 * setData and setVariable with id 1 just store the reference.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

/**
 * Binding for content_car_temperatures_settings. It maps views and stores the model, but binds no values into
 * views.
 */
public class ContentCarTemperaturesSettingsBindingImpl extends ContentCarTemperaturesSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerTemperature, 1);
        sViewsWithIds.put(R.id.fromText, 2);
        sViewsWithIds.put(R.id.fromValueEditText, 3);
        sViewsWithIds.put(R.id.toText, 4);
        sViewsWithIds.put(R.id.toValueEditText, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentCarTemperaturesSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must exceed the highest slot in sViewsWithIds, or the constructor's read of
        // slot 6 goes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the superclass in its parameter order, not slot order. For example, fromText
     * comes from slot 2, okButton from slot 6 and spinnerTemperature from slot 1, as sViewsWithIds
     * assigns them.
     */
    private ContentCarTemperaturesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable of the model is bound in this layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Slot 0 holds the root, which must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used for lookup. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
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
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.temperatureRange.ITemperatureRangeView) variable);
        }
        else {
            // Unknown ids return false and leave mData untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.temperatureRange.ITemperatureRangeView Data) {
        // No flag is set and no pass is requested, and nothing in the layout reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 turns hasPendingBindings false. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
