/*
 * Implements view lookup and rebind bookkeeping for the car bar layout. mapBindings walks the
 * root's view tree and fills a 20-slot array that follows sViewsWithIds. The constructor casts
 * those entries into the superclass fields, keeps the root LinearLayout privately, and then
 * invalidates. setVariable routes id 1 to setData, which only stores the view model.
 * executeBindings writes nothing to any view and just clears the dirty flags.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentCarBarBindingImpl extends ContentCarBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings puts the root in slot 0. buttons_layout is the one
        // id whose spelling differs from its field, buttonsLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollPanel, 1);
        sViewsWithIds.put(R.id.buttons_layout, 2);
        sViewsWithIds.put(R.id.gaugeCurrentVoltageView, 3);
        sViewsWithIds.put(R.id.voltageAlarmValue, 4);
        sViewsWithIds.put(R.id.gaugeCurrentVoltage, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.driveStyleLayout, 7);
        sViewsWithIds.put(R.id.buttonDriveType, 8);
        sViewsWithIds.put(R.id.textdriveType, 9);
        sViewsWithIds.put(R.id.alarmView, 10);
        sViewsWithIds.put(R.id.buttonAlarms, 11);
        sViewsWithIds.put(R.id.carAlarmText, 12);
        sViewsWithIds.put(R.id.buttonIgnitionView, 13);
        sViewsWithIds.put(R.id.buttonIgnitionCutOff, 14);
        sViewsWithIds.put(R.id.carIgnitionCutOffText, 15);
        sViewsWithIds.put(R.id.ignitionCutOffSecondsTextView, 16);
        sViewsWithIds.put(R.id.speedLimitView, 17);
        sViewsWithIds.put(R.id.buttonSpeedLimit, 18);
        sViewsWithIds.put(R.id.carButtonSpeedLimit, 19);
    }
    /**
     * The root LinearLayout from slot 0. The superclass does not expose it, so only this class
     * holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;
    public ContentCarBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0 plus the 19 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentCarBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, alarmView comes
        // first from slot 10 and voltageAlarmValue comes last from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (biz.velvador.dotsenscar.widgets.CustomGauge) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only compares against zero, so this single set bit is enough
                // to count as pending. It is set before requestRebind.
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
        // Only id 1 is accepted, and the value is cast to ICarFragmentViewModel, so a non-null
        // value of another type throws ClassCastException. Any other id returns false and leaves
        // mData unchanged.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.ICarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.ICarFragmentViewModel Data) {
        // Stores the reference and nothing more; the views are not touched here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing that can change, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock used by invalidateAll; no view is written.
            mDirtyFlags = 0;
        }
    }
}
