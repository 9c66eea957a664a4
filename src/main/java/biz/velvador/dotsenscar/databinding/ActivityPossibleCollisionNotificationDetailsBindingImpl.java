/*
 * Connects the possible collision notification details layout to its binding. mapBindings fills
 * three slots, and the private constructor takes the root, the included content binding and the
 * toolbar from them. This layout binds no expressions itself, so invalidation, lifecycle owners
 * and execution are passed on to the included binding. The constructor ends with invalidateAll, so
 * a first rebind is queued at once.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the possible collision notification details screen: a coordinator root holding one included
 * content layout and a toolbar. It observes no fields of its own.
 */
public class ActivityPossibleCollisionNotificationDetailsBindingImpl extends ActivityPossibleCollisionNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included content layout and slot 2 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_possible_collision_notification_details"},
            new int[] {1},
            new int[] {biz.velvador.dotsenscar.R.layout.content_possible_collision_notification_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.velvador.dotsenscar.R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final biz.velvador.dotsenscar.databinding.ContentPossibleCollisionNotificationDetailsBinding mboundView01;

    public ActivityPossibleCollisionNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each include and listed view at its slot index, so bindings[1] holds
        // the ContentPossibleCollisionNotificationDetailsBinding and bindings[2] the Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPossibleCollisionNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView01 = (biz.velvador.dotsenscar.databinding.ContentPossibleCollisionNotificationDetailsBinding) bindings[1];
        // As a contained binding, the include runs within this binding's rebind pass.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag marks
        // root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2; only a nonzero value matters to
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding sets its own dirty bits before the shared rebind is requested.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that invalidateAll and executeBindings also hold
            // when writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and any other id returns false; a value of another type
        // throws a ClassCastException at the cast.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView Data) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change made during that
            // run sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work within this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
