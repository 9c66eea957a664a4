/*
 * Concrete binding for the inspection notification details activity: a coordinator root, a toolbar
 * and one included content layout whose binding does the real work. mapBindings fills three slots
 * from the static tables, the constructor wires them and makes the included binding its child, and
 * invalidateAll queues the first pass. The only own state is a dirty-flag word. It is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which then runs the
 * child's bindings. The data variable is stored but read by no expression here.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ActivityInspectionNotificationDetailsBindingImpl extends ActivityInspectionNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view holding the include tag, and the included content layout's
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_inspection_notification_details"},
            new int[] {1},
            new int[] {biz.velvador.dotsenscar.R.layout.content_inspection_notification_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by id only and lands in slot 2.
        sViewsWithIds.put(biz.velvador.dotsenscar.R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final biz.velvador.dotsenscar.databinding.ContentInspectionNotificationDetailsBinding mboundView01;

    public ActivityInspectionNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into a three-element array, then delegates to the private
        // constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView01 = (biz.velvador.dotsenscar.databinding.ContentInspectionNotificationDetailsBinding) bindings[1];
        // Adopts the included binding as a child, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from that view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. The child is invalidated on its own, because its
                // flags live in its own object.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only id 1, the data variable, is accepted. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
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
        // Stores the reference without marking anything dirty, so the views do not change as a
        // result of this call.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observed values follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first under the lock, then runs pending bindings of the included layout
        // synchronously.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;
}
