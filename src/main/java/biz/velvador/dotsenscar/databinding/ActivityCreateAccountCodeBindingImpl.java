/*
 * Binds the create-account-code screen, a root CoordinatorLayout that holds a toolbar and one
 * included content layout with its own binding. The public constructor runs mapBindings over the
 * inflated tree to fill a three-slot array. The private constructor casts those slots into the
 * superclass fields, attaches the included binding and invalidates everything. Rebinding is driven
 * by the mDirtyFlags bitmask, guarded by synchronized(this): invalidateAll and change callbacks
 * set bits, hasPendingBindings reads them together with the included binding's state, and
 * executeBindings clears them and hands the work to the included binding.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ActivityCreateAccountCodeBindingImpl extends ActivityCreateAccountCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count passed to mapBindings; the include entry below belongs
        // to slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the view in slot 0, an include tagged with this layout name goes into slot 1 and
        // is built as that layout's binding, so bindings[1] holds a nested binding object rather
        // than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"content_create_account_code"},
            new int[] {1},
            new int[] {R.layout.content_create_account_code});
        // Views found by id rather than by binding tag: the view with R.id.toolbar lands in slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ActivityCreateAccountCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns slot 0 as the root, slot 1 as the included binding
        // and slot 2 as the toolbar; the casts in the private constructor depend on exactly this
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, which is
        // the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentCreateAccountCodeBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the included binding as a child, so the library runs its bindings along with
        // this one.
        setContainedBinding(this.includeContentCreateAccountCode);
        // Drops the layout tag that mapping read from the root view; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.parentView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the 0x4 catch-all bit from the flag mapping stays
                // set, which is enough to make hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeContentCreateAccountCode.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean flags here do not settle the answer: if the included binding is still pending, the
        // result is true even when mDirtyFlags is 0.
        if (includeContentCreateAccountCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel Data) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        includeContentCreateAccountCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentCreateAccountCode((biz.velvador.dotsenscar.databinding.ContentCreateAccountCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentCreateAccountCode(biz.velvador.dotsenscar.databinding.ContentCreateAccountCodeBinding IncludeContentCreateAccountCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id: it sets bit 0x1 and returns true, so a
            // rebind is requested. Other field ids are ignored.
            case 0: {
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
            // Clears the flags before binding, so a change that arrives during the pass sets fresh
            // bits and is picked up by a later rebind.
            mDirtyFlags = 0;
        }
        // The only work here is running the included binding's pending bindings.
        executeBindingsOn(includeContentCreateAccountCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentCreateAccountCode
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
