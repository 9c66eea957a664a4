/*
 * Fills the edit car screen's view fields and tracks pending work in one dirty-flag word. The
 * layout has no includes, no observed fields and no binding expressions, so a binding pass only
 * clears that word. The view model is kept for getData but drives no view.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

public class ActivityEditCarBindingImpl extends ActivityEditCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (superParentEditCar); the ids fill slots 1 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit_car_pager, 2);
        sViewsWithIds.put(R.id.previousPage, 3);
        sViewsWithIds.put(R.id.flexibleIndicator, 4);
        sViewsWithIds.put(R.id.nextPage, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.progressBarButton, 7);
    }

    public ActivityEditCarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: for example,
     * btnNext is read from slot 6 and editCarPager from slot 2.
     */
    private ActivityEditCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable of the model is bound in this layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.merhold.extensiblepageindicator.ExtensiblePageIndicator) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag so setRootTag can link it to this binding.
        this.superParentEditCar.setTag(null);
        setRootTag(root);
        // Makes the first pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags. No child bindings exist to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable; other ids return false. A wrong value type throws at the
        // cast.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.editCar.IEditCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.editCar.IEditCarViewModel Data) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. No expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
