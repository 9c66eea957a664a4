/*
 * Concrete binding for activity_activation_notification_details. mapBindings fills three slots: 0
 * is the root CoordinatorLayout, 1 the included details-content binding and 2 the toolbar. The
 * local field count is 0, so this binding watches no fields and its onFieldChange has no cases.
 * Invalidation, pending-binding checks, the lifecycle owner and each executeBindings pass are
 * forwarded to the included binding. The data variable is only stored.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

public class ActivityActivationNotificationDetailsBindingImpl extends ActivityActivationNotificationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the view in slot 0 holds the
        // content_activation_notification_details layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_activation_notification_details"},
            new int[] {1},
            new int[] {R.layout.content_activation_notification_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is looked up by its id and stored in slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final biz.velvador.dotsenscar.databinding.ContentActivationNotificationDetailsBinding mboundView0;

    public ActivityActivationNotificationDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActivationNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The included layout's binding is kept privately, not exposed as a public field.
        this.mboundView0 = (biz.velvador.dotsenscar.databinding.ContentActivationNotificationDetailsBinding) bindings[1];
        // Registering it as a contained binding is what ties its rebinds and lifecycle to this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's binding tag before setRootTag attaches this binding to it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one non-zero bit and also invalidates the child, so
                // hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Work pending in the included layout also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setData; any other id returns false, meaning this layout has no
        // such variable.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.notificationDetails.INotificationDetailsView Data) {
        // Only assigns the field; it marks nothing dirty and schedules no rebind.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner so its observers start and stop together
        // with this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the child pass, so changes arriving during
            // the pass trigger a fresh one.
            mDirtyFlags = 0;
        }
        // Runs the child's bindings, the only work done at this level.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
