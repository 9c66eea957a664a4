/*
 * Concrete binding for activity_tutorial. The constructor maps the root view and the included
 * content_tutorial binding into two slots, links the include as a contained binding and marks
 * itself dirty. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to the include, since this class binds no expression of its own. Changes signalled by
 * the include arrive through onFieldChange as local field 0 and set bit 0x1 in mDirtyFlags, which
 * executeBindings clears.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: 0 is the root, 1 the included content binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_tutorial"},
            new int[] {1},
            new int[] {R.layout.content_tutorial});
        // No view beyond the include needs an id-to-slot mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-slot array: slot 0 is the coordinator
        // root and slot 1 is the binding of the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentTutorialBinding) bindings[1]
            );
        // Links the include to this binding as its container before the first pass is requested.
        setContainedBinding(this.includeContentTutorial);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag next stores this binding there, so
        // DataBindingUtil.getBinding on the root view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run before this body, so this call narrows
        // the flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; any nonzero value makes hasPendingBindings report true
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        includeContentTutorial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: this binding still counts as pending when its own flags are
        // clear but the include has work left.
        if (includeContentTutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setData, and an object of another type throws ClassCastException there;
        // null is stored as null. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.tutorial.ITutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.tutorial.ITutorialViewModel Data) {
        // Only stores the model: no view of this layout reads it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include's observers follow the same lifecycle as this
        // binding.
        includeContentTutorial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentTutorial((biz.velvador.dotsenscar.databinding.ContentTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentTutorial(biz.velvador.dotsenscar.databinding.ContentTutorialBinding IncludeContentTutorial, int fieldId) {
        // Only field id 0 from the include sets bit 0x1 and reports a change; any other id is
        // ignored and returns false.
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
        executeBindingsOn(includeContentTutorial);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContentTutorial
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
