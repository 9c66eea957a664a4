/*
 * The constructor finds the maps layout's views through mapBindings and the id-to-slot table. It
 * hands six of them to ActivityMapsBinding, then marks itself dirty so a rebind is scheduled.
 * setData only stores the model. executeBindings writes nothing to any view and just clears
 * mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ActivityMapsBindingImpl extends ActivityMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids plus the root in slot 0 give the count of 7 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gives the slot that mapBindings fills, so R.id.back lands in bindings[1].
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.carName, 2);
        sViewsWithIds.put(R.id.showAll, 3);
        sViewsWithIds.put(R.id.carList, 4);
        sViewsWithIds.put(R.id.map_reset_zoom, 5);
        sViewsWithIds.put(R.id.map_navigate, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The field starts at -1, with all bits set, and the constructor's invalidateAll replaces that
     * with 0x2. Any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // returning false. The views go in argument order, not slot order, so slot 4 (carList)
        // comes second and slot 3 (showAll) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag the root carried from inflation. setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets data, cast to IMapViewModel. Any other id returns false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.maps.IMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the model. It sets no dirty flag and requests no rebind, so calling it
     * changes no view.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.maps.IMapViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only resets the flags, and mData is never read here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
