/*
 * Wires the temperature notification details layout into three slots: the root CoordinatorLayout,
 * the binding of the included content layout, and the toolbar. The binding has no expressions of
 * its own. setData stores the reference, and executeBindings clears the flags and then executes
 * the included binding's pending work. Setting the lifecycle owner, invalidating and checking for
 * pending bindings are each passed on to the included binding.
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

public class ActivityTemperatureNotificationDetailsBindingImpl extends ActivityTemperatureNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits on the root in slot 0, so its binding fills slot 1 and the toolbar
        // takes slot 2, which gives three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"content_temperature_notification_details"}, new int[]{1}, new int[]{R.layout.content_temperature_notification_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView01;
    @NonNull
    private final ContentTemperatureNotificationDetailsBinding mboundView0;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only bit 0x2 is used, meaning a full refresh requested by invalidateAll. The constructor
     * overwrites the all-ones initial value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // binding methods
    public ActivityTemperatureNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable field is watched, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (ContentTemperatureNotificationDetailsBinding) bindings[1];
        // Registers the included binding as contained, so its rebind requests pass through this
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
        // Sends the full refresh down, since all bound views belong to the included layout.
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
        // Any pending work in the included binding makes this binding report pending too, even
        // with its own flags at zero.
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
        // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
        // does not use it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared without being read, as no expression here depends on which bit was set.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
}
