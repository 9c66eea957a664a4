/*
 * Maps the change-password layout's views to typed fields and holds its view model, but writes no
 * value into any view. The public constructor has mapBindings gather the root and seven views with
 * ids into an array. The private constructor then hands slots 1 to 7 to the superclass and keeps
 * slot 0 itself. Its last step, invalidateAll, sets a dirty flag and schedules executeBindings,
 * which only clears that flag. setVariable and setData store the model without scheduling
 * anything.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentChangePasswordBindingImpl extends ContentChangePasswordBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPassword, 1);
        sViewsWithIds.put(R.id.newPasswordLayout, 2);
        sViewsWithIds.put(R.id.newPassword, 3);
        sViewsWithIds.put(R.id.newPasswordConfirmLayout, 4);
        sViewsWithIds.put(R.id.newPasswordConfirm, 5);
        sViewsWithIds.put(R.id.submitPasswordChangeButton, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must stay one above the highest slot in sViewsWithIds, 7, or that view has no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 3
        // (newPassword) goes first and slot 1 (oldPassword) fifth. The 0 is the local field count,
        // which matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        // Slot 0 is the root view; it is kept here instead of being passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since it leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags; any nonzero value keeps
                // hasPendingBindings true until executeBindings writes 0.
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
        // An unknown variable id returns false, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.changePassword.IChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.changePassword.IChangePasswordViewModel Data) {
        // Stores the value only. No view reads it, so no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
