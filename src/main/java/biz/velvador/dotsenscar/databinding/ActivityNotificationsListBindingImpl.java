/*
 * Binds the notifications-list screen: the static block places the included content layout and
 * three id'd views in five slots, mapBindings fills them, and the constructor hands them to the
 * base class. The include is the one local field, and invalidation, pending checks, the lifecycle
 * owner and executeBindings are all passed on to it. The stored model is never written into a view
 * here.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.BR;
import biz.velvador.dotsenscar.R;

public class ActivityNotificationsListBindingImpl extends ActivityNotificationsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 is the root coordinator, 1 the included content binding, 2 the
        // toolbar and 3, 4 the two icons in the toolbar. The include is declared on slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_notifications_list"},
            new int[] {1},
            new int[] {R.layout.content_notifications_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.removeNotificationsIcon, 3);
        sViewsWithIds.put(R.id.readAllIcon, 4);
    }

    /**
     * Maps the tree into five slots before the private constructor reads them by index.
     */
    public ActivityNotificationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentNotificationsListBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the include as contained by this binding; executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.includeNotificationsContentList);
        // parentView is the root from slot 0; its layout tag is cleared once mapping has used it.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above bit 0, which onChangeIncludeNotificationsContentList sets, so a
                // full invalidation stays distinct from an include change; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both bindings rebind on the next pass.
        includeNotificationsContentList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending state counts, so this returns true if either binding has work.
        if (includeNotificationsContentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationList.INotificationsListViewModel) variable);
        }
        else {
            // Any id other than 1 is rejected with false and the model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationList.INotificationsListViewModel Data) {
        // Only stores the model. The included binding gets its own setData from the activity.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the include keeps both bindings on the same lifecycle.
        includeNotificationsContentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; no other local field exists, so every
                // other id returns false.
                return onChangeIncludeNotificationsContentList((biz.velvador.dotsenscar.databinding.ContentNotificationsListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotificationsContentList(biz.velvador.dotsenscar.databinding.ContentNotificationsListBinding IncludeNotificationsContentList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a change of the whole include (BR._all) marks bit 0 and returns
                        // true, which makes the base class request a rebind; other field ids
                        // return false.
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
            // Cleared before the include runs, so a change made meanwhile sets the flags again for
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNotificationsContentList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
