/*
 * Binds content_new_car by mapping only its root LinearLayout and holding the add-car view model.
 * Construction maps the root, clears its layout tag, registers the binding on it and calls
 * invalidateAll, which schedules one rebind pass. That pass reaches executeBindings, which only
 * zeroes the dirty flags. setVariable routes id 1 to setData, which stores the model.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for content_new_car. It maps only the root and stores the model, but binds no values
 * into views.
 */
public class ContentNewCarBindingImpl extends ContentNewCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root (slot 0) is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentNewCarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested because no view with an id is mapped, so the array holds just the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentNewCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable of the model is bound in this layout.
        super(bindingComponent, root, 0);
        // The root is kept in this class because the base declares no field for it. A root that is
        // not a LinearLayout fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags initializer ran after super returned, and is now replaced by
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance lock keeps this write from interleaving with the reset in
                // executeBindings.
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
        // Id 1 is the data variable. A null value passes the cast, and another type throws
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.addCar.IAddCarViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
