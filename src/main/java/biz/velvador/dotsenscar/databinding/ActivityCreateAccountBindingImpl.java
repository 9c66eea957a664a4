/*
 * Wires the create account layout to the binding runtime and reacts to changes from its included
 * content binding. mapBindings places the root, the included binding and the toolbar in a
 * three-slot array, and the constructor passes them to the base class and registers the child. The
 * child is observed as local field 0, so onFieldChange can set a dirty bit when it reports a
 * change. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * child.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

/**
 * Dirty bits follow the mapping at the end of the class: 0x1 for a change reported by the included
 * binding, and 0x4 set by invalidateAll.
 */
public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 the included content binding, 2 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs off the root in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_create_account"},
            new int[] {1},
            new int[] {R.layout.content_create_account});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentCreateAccountBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.includeContentCreateAccount);
        // parentView is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 rather than ORing; any nonzero value is enough for
                // hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        includeContentCreateAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in the child alone still reports
        // true.
        if (includeContentCreateAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel Data) {
        // Only stores the model: no view of this layout reads it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContentCreateAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentCreateAccount((biz.velvador.dotsenscar.databinding.ContentCreateAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentCreateAccount(biz.velvador.dotsenscar.databinding.ContentCreateAccountBinding IncludeContentCreateAccount, int fieldId) {
        // For fieldId 0, bit 0x1 is ORed in and true is returned, signalling a rebind: flags 0x0
        // become 0x1, and hasPendingBindings then returns true. Any other fieldId leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of this layout is bound directly: clearing the flags and running the
            // included binding is all the work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContentCreateAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentCreateAccount
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
