/*
 * Binds the main screen, whose root coordinator holds one included content_main binding and no
 * other bound views. The constructor maps two slots, hands the child and the root to the base
 * class with one observed local field, and schedules a first pass. mDirtyFlags uses 0x4 for a full
 * rebind and 0x1 for a change reported by the child through onFieldChange. executeBindings clears
 * the flags and runs only the child.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.BR;
import biz.velvador.dotsenscar.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two view slots: 0 is the root coordinator (mainCoordinator), 1 the included content_main
        // binding. The include is declared on slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {1},
            new int[] {R.layout.content_main});
        // No views are looked up by id; both slots come from the root and the include.
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object array of length 2, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentMainBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // includeContentMain was assigned by the base constructor from slot 1, so this call must
        // follow super.
        setContainedBinding(this.includeContentMain);
        // Clears the tag that mapBindings used to locate the root coordinator.
        this.mainCoordinator.setTag(null);
        setRootTag(root);
        // Called last, once includeContentMain is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. 0x1 is kept for changes from the included binding.
                mDirtyFlags = 0x4L;
        }
        includeContentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here too.
        if (includeContentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.main.IMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.main.IMainViewModel Data) {
        // Only stores the model. MainView hands it to the included binding itself.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the child's observation on the same lifecycle.
        includeContentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the only one handled and routes to the child-binding handler; any
                // other id returns false.
                return onChangeIncludeContentMain((biz.velvador.dotsenscar.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentMain(biz.velvador.dotsenscar.databinding.ContentMainBinding IncludeContentMain, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child binding changed; returning true lets the base class
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids change no flags and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; only the included binding runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
