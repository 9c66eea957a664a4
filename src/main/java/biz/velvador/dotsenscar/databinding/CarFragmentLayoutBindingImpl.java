/*
 * Binds the car fragment layout. A static table gives thirteen view ids their slots, and the
 * public constructor has mapBindings collect the views into an array by slot. The private
 * constructor hands them to the base class in its parameter order. No view takes a value, so the
 * dirty flag is the only state: invalidateAll sets it under the instance lock and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class CarFragmentLayoutBindingImpl extends CarFragmentLayoutBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen ids plus the root in slot 0 give the count of 14 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.gradient_photo_bottom, 2);
        sViewsWithIds.put(R.id.car_name, 3);
        sViewsWithIds.put(R.id.registration_number, 4);
        sViewsWithIds.put(R.id.main_panel, 5);
        sViewsWithIds.put(R.id.car_speed, 6);
        sViewsWithIds.put(R.id.car_voltage, 7);
        sViewsWithIds.put(R.id.volt_text, 8);
        sViewsWithIds.put(R.id.inspection_icon, 9);
        sViewsWithIds.put(R.id.car_details_inspection_main, 10);
        sViewsWithIds.put(R.id.days, 11);
        sViewsWithIds.put(R.id.car_to_inspection_km, 12);
        sViewsWithIds.put(R.id.kilometers, 13);
    }
    /**
     * The root ConstraintLayout from slot 0. It is not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending from creation; the constructor's
     * invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public CarFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields. Views go in the base constructor's parameter
        // order, not slot order, so bindings[10] comes first; a new id needs both a slot in the
        // table and a place here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        // invalidateAll comes last, so the rebind is requested only after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, read under the same lock that invalidateAll and
            // executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the class has no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a change never asks for a rebind.
        return false;
    }

    /**
     * No view takes a value from a variable, so this only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
