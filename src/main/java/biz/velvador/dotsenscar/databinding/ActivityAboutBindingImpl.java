/*
 * Concrete binding for activity_about. The static tables tell mapBindings how to fill a three-slot
 * array: slot 0 is the root CoordinatorLayout, slot 1 the included content binding and slot 2 the
 * toolbar. The included binding is the single observed local field, so a change it reports sets a
 * dirty bit and the next executeBindings pass runs its bindings. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to that child, while the data variable is stored but not
 * bound to any view at this level.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.BR;
import biz.velvador.dotsenscar.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the view in slot 0 contains the content_about_activity
        // layout, and that layout's binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_about_activity"},
            new int[] {1},
            new int[] {R.layout.content_about_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no expression, so mapBindings finds it by id and puts it in
        // slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAboutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for watching the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentAboutActivityBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the included binding as a child, so the library passes its changes and rebinds
        // through this binding.
        setContainedBinding(this.includeContentAbout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings read from the root view; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with one non-zero bit and also invalidates the child,
                // so both report pending work until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeContentAbout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, even when this binding's own flags
        // are clear.
        if (includeContentAbout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setData; any other id returns false to tell
        // the caller that no such variable exists here.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.about.IAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.about.IAboutViewModel Data) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observed values follow the same
        // lifecycle.
        includeContentAbout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; no other id is observed, so the others
                // fall through to false.
                return onChangeIncludeContentAbout((biz.velvador.dotsenscar.databinding.ContentAboutActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentAbout(biz.velvador.dotsenscar.databinding.ContentAboutActivityBinding IncludeContentAbout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) from the child sets bit 0x1 and returns true to
            // ask for a rebind.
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
            // The flags are cleared under the lock before the work runs, so a change arriving
            // during the pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; nothing else is bound at this level.
        executeBindingsOn(includeContentAbout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
