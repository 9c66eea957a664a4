/*
 * Binds the activity_cars_list layout. The constructor maps three view slots, passes the included
 * content_cars_list binding and the toolbar to the base class, and observes that included binding
 * as local field 0. When the included binding reports a change, onFieldChange sets bit 0x1 of
 * mDirtyFlags. That makes hasPendingBindings true until executeBindings clears the flags and runs
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * included binding, and mDirtyFlags is touched only under a lock on this.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.BR;
import biz.velvador.dotsenscar.R;

public class ActivityCarsListBindingImpl extends ActivityCarsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root coordinator, 1 the included content binding, 2 the
        // toolbar. The include is declared on slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_cars_list"},
            new int[] {1},
            new int[] {R.layout.content_cars_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCarsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the root using sIncludes and sViewsWithIds;
        // the private constructor reads it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCarsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentCarsListBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the include as a child binding so its bindings run together with this one's.
        setContainedBinding(this.includeContentCarsList);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because it reaches into includeContentCarsList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so a pending 0x1 from the
                // include is dropped; the full rebind covers it.
                mDirtyFlags = 0x4L;
        }
        includeContentCarsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeContentCarsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, through a cast into setData; any other id returns false and
        // leaves the state unchanged.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.carsListActivity.ICarsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.carsListActivity.ICarsListViewModel Data) {
        // Only stores the model. CarsListView hands it to the included binding itself.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included list content observes values with the same lifecycle.
        includeContentCarsList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include registered in the constructor; any other id falls through
                // to false.
                return onChangeIncludeContentCarsList((biz.velvador.dotsenscar.databinding.ContentCarsListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentCarsList(biz.velvador.dotsenscar.databinding.ContentCarsListBinding IncludeContentCarsList, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. Starting from flags 0, it sets 0x1,
            // hasPendingBindings turns true and the change is reported as handled. Any other
            // fieldId returns false and sets nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound here directly; only the included binding runs.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away within this pass.
        executeBindingsOn(includeContentCarsList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
