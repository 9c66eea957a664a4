/*
 * Wires the notifications list content layout to its binding fields. mapBindings gathers the root
 * LinearLayout and five views with ids into six slots. The private constructor passes five of them
 * to the superclass and keeps the root in mboundView0. After the root is tagged with this binding,
 * invalidateAll schedules one pass, which only clears mDirtyFlags. setData stores the list view
 * model and nothing more.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.notificationList.INotificationsListViewModel;

/**
 * Concrete binding for the notifications list content. The view model fills the list and drives
 * the remove panel itself, so no expressions run here.
 */
public class ContentNotificationsListBindingImpl extends ContentNotificationsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 5 ids take slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeNotificationHintTextView, 1);
        sViewsWithIds.put(R.id.notification_list_view, 2);
        sViewsWithIds.put(R.id.removeNotificationsBottomLayout, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        sViewsWithIds.put(R.id.removeButton, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContentNotificationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views in its own parameter order: cancelButton (slot 4), the
     * ListView (slot 2), removeButton (slot 5), the hint text (slot 1), then the bottom layout
     * (slot 3). A view whose type differs from its cast throws ClassCastException.
     */
    private ContentNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ListView) bindings[2]
            , (Button) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // The root LinearLayout has no superclass field, so it is held here. Its layout tag is
        // cleared before setRootTag attaches this binding to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags value from the initializer is overwritten with 0x2 before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps this write from racing the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nonzero flags let the scheduled pass get past hasPendingBindings and call
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            // A null value passes the cast, and another type throws ClassCastException. Other ids
            // return false and leave mData unchanged.
            setData((INotificationsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable INotificationsListViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
