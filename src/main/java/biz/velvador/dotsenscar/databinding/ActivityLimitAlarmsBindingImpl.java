/*
 * Concrete binding for the limit alarms activity. It wires the coordinator root, the toolbar and
 * the included content binding from a three-slot map, and it forwards lifecycle, invalidation and
 * binding passes to that included binding. Unlike the notification bindings, it reserves one
 * observed field, id 0, for the included binding. A change reported there sets bit 0x1 and tells
 * the base class the change matters. Bit 0x4 marks a full invalidation. executeBindings clears all
 * flags and runs the child, and it reads no variable itself.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ActivityLimitAlarmsBindingImpl extends ActivityLimitAlarmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_limit_alarms"},
            new int[] {1},
            new int[] {biz.velvador.dotsenscar.R.layout.content_limit_alarms});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.velvador.dotsenscar.R.id.toolbar, 2);
    }

    public ActivityLimitAlarmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLimitAlarmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed-field slot, numbered 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (biz.velvador.dotsenscar.databinding.ContentLimitAlarmsBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        // Makes the included binding report rebind requests through this binding.
        setContainedBinding(this.includeContentLimitAlarms);
        // Clears the mapping tag on the root coordinator that the base class field exposes.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 because bit 0x1 is reserved for changes reported by the included
                // binding.
                mDirtyFlags = 0x4L;
        }
        includeContentLimitAlarms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for the whole activity
        // binding.
        if (includeContentLimitAlarms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is data, and every other id returns false. A wrong type fails at the cast.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.limit.ILimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.limit.ILimitViewModel Data) {
        // Stores the reference only. No dirty bit or rebind request follows, and executeBindings
        // never reads it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContentLimitAlarms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id, of which this binding declares
        // none, falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentLimitAlarms((biz.velvador.dotsenscar.databinding.ContentLimitAlarmsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentLimitAlarms(biz.velvador.dotsenscar.databinding.ContentLimitAlarmsBinding IncludeContentLimitAlarms, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's whole-object change id. Changes to single
            // properties of the included binding are ignored and return false.
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 rather than assigning it, so a pending full invalidation
                        // in bit 0x4 is kept.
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
            // Resetting every bit, including 0x1, means the child's change counts as handled once
            // its bindings run below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeContentLimitAlarms);
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;
}
