/*
 * Implements the map bar binding. mapBindings collects the root and four id-bearing views into a
 * five-slot array, and the private constructor hands them to the superclass in its parameter
 * order. mDirtyFlags tracks pending work: it starts at -1, invalidateAll sets it to 0x2 and
 * requests a rebind, and executeBindings resets it to 0. hasPendingBindings reports whether it is
 * nonzero. A model set through setVariable or setData is only stored.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentMapBarBindingImpl extends ContentMapBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids plus the root (mapLayout) in slot 0 give the count of 5 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.map_no_position, 2);
        sViewsWithIds.put(R.id.lastUpdateTextView, 3);
        sViewsWithIds.put(R.id.mapFrameButton, 4);
    }

    /**
     * -1 has every bit set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ContentMapBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMapBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example, slot 3
        // becomes lastUpdateTextView and slot 1 becomes map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the root's plain tag once mapBindings has used it; setRootTag then ties the root
        // to this binding.
        this.mapLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1 and keeps the binding pending until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold, so a reset made on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets data, cast to IMapFragmentViewModel. Any other id returns false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.mainFragments.mapFragment.IMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No rebind is requested.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.mainFragments.mapFragment.IMapFragmentViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change can never mark this binding dirty.
        return false;
    }

    /**
     * No view takes a value from data, so this only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
