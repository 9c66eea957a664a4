/*
 * Implements the content_add_car_success binding by taking the root and two buttons out of the
 * inflated tree and keeping the model reference. Construction maps the views, clears the root's
 * layout tag, records this binding on the root and marks itself dirty, which schedules a pass.
 * When that pass runs, executeBindings only clears the dirty flags, because no expression in this
 * layout reads the model. Setting the model through setData, or through setVariable with id 1,
 * stores it without asking for another pass.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

/**
 * Binding for content_add_car_success. It maps views and stores the model, but binds no values into
 * views.
 */
public class ContentAddCarSuccessBindingImpl extends ContentAddCarSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonFillData, 1);
        sViewsWithIds.put(R.id.buttonLater, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentAddCarSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 3 using the slot numbers in sViewsWithIds. The
        // private constructor then casts each slot, so a view of another type in the layout throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentAddCarSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable of the model is bound in this layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find this root. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the only bit this class sets. Any
                // non-zero value keeps hasPendingBindings true until executeBindings resets it to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll and executeBindings, so flag writes made under
        // those locks are seen here.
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
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.addCarSuccess.IAddCarSuccessViewModel) variable);
        }
        else {
            // Any id other than 1 returns false and leaves mData as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.addCarSuccess.IAddCarSuccessViewModel Data) {
        // Only the field is written. No flag is set, no pass is requested, and no view changes
        // because nothing in the layout reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable is tracked and the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
