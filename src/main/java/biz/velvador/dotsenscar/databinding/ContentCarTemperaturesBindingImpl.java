/*
 * Builds the temperature-screen binding from an inflated view tree and runs its pending-bind
 * cycle. The public constructor has mapBindings collect the root and the twelve id views into one
 * array. The private constructor then casts fixed slots of that array and hands them to the base
 * class. A single dirty-flag word, locked on this, links invalidateAll, hasPendingBindings and
 * executeBindings: the first sets it and asks for a rebind, the second reports it, and the third
 * clears it. The model passed through setVariable or setData is kept but never read here.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentCarTemperaturesBindingImpl extends ContentCarTemperaturesBinding {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids plus the root (parentViewTemperatures) in slot 0 give the count of 13 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes the private constructor reads, so the two lists must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temperature1Panel, 1);
        sViewsWithIds.put(R.id.T1, 2);
        sViewsWithIds.put(R.id.temp1_value, 3);
        sViewsWithIds.put(R.id.temperature2Panel, 4);
        sViewsWithIds.put(R.id.T2, 5);
        sViewsWithIds.put(R.id.temp2_value, 6);
        sViewsWithIds.put(R.id.temperature3Panel, 7);
        sViewsWithIds.put(R.id.T3, 8);
        sViewsWithIds.put(R.id.temp3_value, 9);
        sViewsWithIds.put(R.id.temperature4Panel, 10);
        sViewsWithIds.put(R.id.T4, 11);
        sViewsWithIds.put(R.id.temp4_value, 12);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from field initialisation until
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ContentCarTemperaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentCarTemperaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is watched. The arguments follow the base constructor,
        // not slot order: t1 is slot 2, temp1Value is slot 3 and temperature1Panel is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears any tag on the root before setRootTag tags it.
        this.parentViewTemperatures.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                // hasPendingBindings only tests for nonzero, so nothing here looks at the value
                // 0x2 itself.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so scheduling does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and setData does not change it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets data, cast to ICarTemperaturesFragmentViewModel. Any other id returns false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.ICarTemperaturesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No rebind is requested.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.ICarTemperaturesFragmentViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    /**
     * No view takes a value from data, so this only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Back to zero, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
