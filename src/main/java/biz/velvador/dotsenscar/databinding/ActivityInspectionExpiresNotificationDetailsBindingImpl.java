/*
 * Binds an activity layout made of a coordinator root, a toolbar and one included content layout,
 * and hands every binding pass on to the included layout's binding. The static tables tell
 * mapBindings where each piece goes in a three-slot array: root view in slot 0, included binding
 * in slot 1, toolbar in slot 2. The constructor wires those slots, adopts the included binding as
 * its child, then calls invalidateAll so a first pass gets scheduled. The dirty flags are the only
 * state this class owns, and executeBindings reads no variable, so each pass just clears them and
 * runs the child's bindings.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class ActivityInspectionExpiresNotificationDetailsBindingImpl extends ActivityInspectionExpiresNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The view in slot 0 holds the include tag, and the included
        // layout's binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_inspection_expires_notification_details"},
            new int[] {1},
            new int[] {biz.velvador.dotsenscar.R.layout.content_inspection_expires_notification_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar carries no expressions, so it is found by its id alone and put in slot 2 for
        // the base class's toolbar field.
        sViewsWithIds.put(biz.velvador.dotsenscar.R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final biz.velvador.dotsenscar.databinding.ContentInspectionExpiresNotificationDetailsBinding mboundView01;

    public ActivityInspectionExpiresNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionExpiresNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView01 = (biz.velvador.dotsenscar.databinding.ContentInspectionExpiresNotificationDetailsBinding) bindings[1];
        // Registers this binding as the child's container, so a rebind the child asks for is
        // routed through this binding and run by executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that data binding puts on the root view to find it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: bit 0x2 alone marks a full rebind, and the child
                // is invalidated separately on the next line.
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
        // A clean parent can still have pending work in the included layout, so the child is
        // checked too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable. Any other id leaves everything unchanged and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the child runs, so an invalidateAll that
            // arrives during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;
}
