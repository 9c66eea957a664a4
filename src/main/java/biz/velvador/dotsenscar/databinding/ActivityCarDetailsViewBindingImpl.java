/*
 * Binds the car-details screen. The base class holds the root ConstraintLayout, a toolbar, an
 * options button and an included content_car_details_view binding, and only the included binding
 * has bindings to run. The constructor maps four slots, clears the root's tag, links the child and
 * calls invalidateAll, which sets bit 0x4, invalidates the child and schedules a rebind.
 * executeBindings clears the flags and runs the child. A change from the included binding counts
 * only when its field id is BR._all, and it then sets bit 0x1.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.BR;
import biz.velvador.dotsenscar.R;

public class ActivityCarDetailsViewBindingImpl extends ActivityCarDetailsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root (carDetailsLayout), 1 the included content binding, 2 the
        // toolbar and 3 the options button inside it. The include is declared on slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_car_details_view"},
            new int[] {1},
            new int[] {R.layout.content_car_details_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.options, 3);
    }

    public ActivityCarDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries indexed by the slots from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: the options button comes from slot 3 and the toolbar
     * from slot 2. The casts must follow the slot numbers in the static block, not the parameter
     * list.
     */
    private ActivityCarDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (biz.velvador.dotsenscar.databinding.ContentCarDetailsViewBinding) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // carDetailsLayout is the root itself, so its tag is cleared here and there is no separate
        // root field.
        this.carDetailsLayout.setTag(null);
        setContainedBinding(this.includeContentCarDetailsView);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Keeps the child dirty too, so executeBindingsOn actually refreshes its views.
        includeContentCarDetailsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContentCarDetailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised. Other ids return false, and a value of another type fails the
        // cast.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel Data) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContentCarDetailsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentCarDetailsView((biz.velvador.dotsenscar.databinding.ContentCarDetailsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentCarDetailsView(biz.velvador.dotsenscar.databinding.ContentCarDetailsViewBinding IncludeContentCarDetailsView, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole child changed, counts here. Returning true then lets
            // the base class schedule a rebind.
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
        executeBindingsOn(includeContentCarDetailsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
