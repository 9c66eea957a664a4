/*
 * Finds the views of content_main and hands them to ContentMainBinding, yet binds no expressions.
 * No observable fields are watched, setData only stores the model, and executeBindings just clears
 * the pending flags. The dirty-flag steps are kept, so the framework's invalidate, pending-check
 * and execute calls still behave the same way. Views are looked up by fixed slot index, so a
 * changed layout must keep sViewsWithIds, the slot count and the constructor's casts in step.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentMainBindingImpl extends ContentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 20; slot 0 is the root LinearLayout and slot 1 the
        // ConstraintLayout, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_progress, 2);
        sViewsWithIds.put(R.id.offers, 3);
        sViewsWithIds.put(R.id.buttons_layout, 4);
        sViewsWithIds.put(R.id.termometers_layout, 5);
        sViewsWithIds.put(R.id.carPanel, 6);
        sViewsWithIds.put(R.id.bubble, 7);
        sViewsWithIds.put(R.id.button_add, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.notificationdDisabledView, 11);
        sViewsWithIds.put(R.id.enableNotificationsButton, 12);
        sViewsWithIds.put(R.id.textView46, 13);
        sViewsWithIds.put(R.id.shareLayout, 14);
        sViewsWithIds.put(R.id.shareTextView, 15);
        sViewsWithIds.put(R.id.shareImageView, 16);
        sViewsWithIds.put(R.id.navigateLayout, 17);
        sViewsWithIds.put(R.id.navigateTextView, 18);
        sViewsWithIds.put(R.id.navigateImageView, 19);
        sViewsWithIds.put(R.id.dev_mode_main, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General
    private long mDirtyFlags = -1L;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is ever registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.constraint.setTag(null);
        // The root LinearLayout has no field in the base class, so it is kept here, and its tag is
        // cleared along with the ConstraintLayout's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only needs to be non-zero, so that hasPendingBindings reports true until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        // Id 1 is the only variable accepted; anything else returns false.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.main.IMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.main.IMainViewModel Data) {
        // Stores the model without setting a flag or requesting a rebind, so no view changes
        // follow; getData returns it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
