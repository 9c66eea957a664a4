/*
 * Wires the sabotage notification details layout into three slots: the root CoordinatorLayout, the
 * binding of the included content layout, and the toolbar. This binding holds no expressions of
 * its own. setData only stores the reference, and executeBindings just clears the flags and runs
 * the included binding's pending work. Lifecycle owner, invalidation and pending-binding checks
 * are forwarded to the included binding, so its state is driven through this one.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView;

public class ActivitySabotageNotificationDetailsBindingImpl extends ActivitySabotageNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, hosts the include itself, so the included binding lands in slot 1 and
        // the toolbar in slot 2, which gives three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_sabotage_notification_details"}, new int[]{1}, new int[]{R.layout.content_sabotage_notification_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView01;
    @NonNull
    private final ContentSabotageNotificationDetailsBinding mboundView0;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only bit 0x2 is used, as the full-refresh marker that invalidateAll sets. The constructor
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // binding methods
    public ActivitySabotageNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySabotageNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (ContentSabotageNotificationDetailsBinding) bindings[1];
        // Registers the included binding as contained, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full refresh down, because this binding has no views of its own to update.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has any, even if this binding's own flags
        // are already zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((INotificationDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable INotificationDetailsView Data) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared without being read, since no expression here depends on which bit was set.
            mDirtyFlags = 0;
        }
        // The included binding's own pending bindings run as part of this pass.
        executeBindingsOn(mboundView0);
    }
}
