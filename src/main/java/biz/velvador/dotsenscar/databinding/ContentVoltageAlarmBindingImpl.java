/*
 * Locates the voltage alarm layout's views once and keeps only a pending-rebind flag. The public
 * constructor has the library walk the tree into an eleven-slot array, with the root in slot 0 and
 * slots 1 to 10 from the id table. The private constructor casts each slot to its field. The root
 * has no id, so it stays private. The model is stored without changing any view, and every flag
 * access is under the instance lock.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.voltageAlarmSettings.IVoltageAlarmSettingsViewModel;

public class ContentVoltageAlarmBindingImpl extends ContentVoltageAlarmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 1);
        sViewsWithIds.put(R.id.add_car_label, 2);
        // For example, voltage_value_input maps to slot 3 and voltage_value_edit_text to slot 4.
        // The constructor casts these slots to TextInputLayout and EditText.
        sViewsWithIds.put(R.id.voltage_value_input, 3);
        sViewsWithIds.put(R.id.voltage_value_edit_text, 4);
        sViewsWithIds.put(R.id.save_voltage_alarm_settings, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.btn_minus, 7);
        sViewsWithIds.put(R.id.btn_plus, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.textView6, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentVoltageAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentVoltageAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order; for example, addCarLabel takes slot 2 and
        // textView15 takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Kept only so the plain tag that placed the root in slot 0 can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags non-zero, so a rebind is pending until executeBindings runs.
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
            // The initial -1 also counts as pending.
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
            // A wrong type throws ClassCastException; null clears the model.
            setData((IVoltageAlarmSettingsViewModel) variable);
        }
        else {
            // Returns false for any other id, so callers know the variable does not exist here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IVoltageAlarmSettingsViewModel Data) {
        // Only stores the model: no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is the whole rebind pass.
            mDirtyFlags = 0;
        }
    }
}
