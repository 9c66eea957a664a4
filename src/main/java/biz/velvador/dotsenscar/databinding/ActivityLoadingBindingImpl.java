/*
 * Concrete binding for the loading activity: a coordinator root and one included content layout,
 * with no toolbar and no views located by id alone. mapBindings fills two slots, the root in 0 and
 * the included binding in 1. The constructor adopts the included binding as a child and queues a
 * first pass. One observed field, id 0, is reserved for the included binding, and its whole-object
 * change sets bit 0x1. invalidateAll sets 0x4, and executeBindings clears the flags and runs the
 * child without reading the view model.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root that contains the include, and slot 1 holds the included
        // loading content binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_loading"},
            new int[] {1},
            new int[] {biz.velvador.dotsenscar.R.layout.content_loading});
        // No view here is found by id alone, so there is no id table.
        sViewsWithIds = null;
    }

    public ActivityLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into a two-element array, matching the two slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed-field slot, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentLoadingBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Adopts the included binding, so its rebind requests are routed through this binding.
        setContainedBinding(this.contentLoading);
        this.loadingRoot.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, since bit 0x1 belongs to change reports from the included binding.
                mDirtyFlags = 0x4L;
        }
        contentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts as pending for this one.
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable. Others return false, and a wrong type fails at the
        // cast.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.loading.ILoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.loading.ILoadingViewModel Data) {
        // Stores the reference only, with no dirty bit and no rebind. executeBindings never reads
        // it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so what it observes follows the same
        // lifecycle.
        contentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loading content binding.
                return onChangeContentLoading((biz.velvador.dotsenscar.databinding.ContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(biz.velvador.dotsenscar.databinding.ContentLoadingBinding ContentLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's whole-object change id. Other field ids are ignored and
            // return false.
            case 0: {
                synchronized(this) {
                        // ORed so a pending 0x4 full invalidation is not lost.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away, after the flags were cleared
        // under the lock.
        executeBindingsOn(contentLoading);
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;
}
