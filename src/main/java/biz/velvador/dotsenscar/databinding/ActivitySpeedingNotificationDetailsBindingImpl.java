/*
 * Wires the speeding notification details layout into three slots: the root CoordinatorLayout, the
 * binding of the included content layout, and the toolbar. No expression lives in this binding.
 * setData keeps the reference, and executeBindings clears the flags and then runs the included
 * binding's pending work. The lifecycle owner, full invalidation and pending-binding queries are
 * all forwarded to the included binding.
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

public class ActivitySpeedingNotificationDetailsBindingImpl extends ActivitySpeedingNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 carries the include, so the included binding goes to slot 1 and the
        // toolbar to slot 2, which gives three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_speeding_notification_details"}, new int[]{1}, new int[]{R.layout.content_speeding_notification_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView01;
    @NonNull
    private final ContentSpeedingNotificationDetailsBinding mboundView0;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x2 is the only bit used, as the full-refresh marker from invalidateAll. The all-ones
     * start value is overwritten in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // binding methods
    public ActivitySpeedingNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedingNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable field is tracked, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (ContentSpeedingNotificationDetailsBinding) bindings[1];
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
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
        // Forwards the full refresh, since every bound view sits inside the included layout.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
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
        // Keeps the reference only. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset without being read, because no expression depends on which bit was set.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
}
