/*
 * Concrete binding for content_extend_contract. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor hands those slots to the parent's
 * final fields. Slot 0 is the root, which has no entry in the table. The layout has no variables
 * and no observed fields, so setVariable, onFieldChange and executeBindings never touch a view.
 * The dirty-flag methods only set and clear one pending-rebind bit while holding the object's
 * lock.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentExtendContractBindingImpl extends ContentExtendContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each value is an index into the mapBindings array; for example carImageView is put at 5
        // and read back as bindings[5] for the parent's carImageView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contractExtendDescription, 1);
        sViewsWithIds.put(R.id.view18, 2);
        sViewsWithIds.put(R.id.view19, 3);
        sViewsWithIds.put(R.id.textView20, 4);
        sViewsWithIds.put(R.id.carImageView, 5);
        sViewsWithIds.put(R.id.carNameTextView, 6);
        sViewsWithIds.put(R.id.registrationNumberTextView, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.serialNumberTextView, 9);
        sViewsWithIds.put(R.id.textView25, 10);
        sViewsWithIds.put(R.id.textView26, 11);
        sViewsWithIds.put(R.id.periodTextView, 12);
        sViewsWithIds.put(R.id.contractValidToTextView, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.paymentButton, 15);
        sViewsWithIds.put(R.id.priceTextView, 16);
        sViewsWithIds.put(R.id.textView34, 17);
        sViewsWithIds.put(R.id.textView33, 18);
        sViewsWithIds.put(R.id.webView, 19);
    }

    public ContentExtendContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the 19 id entries at indices 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentExtendContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is ever registered. The arguments follow the
        // parent constructor's order, not index order; for example constraintLayout2 takes
        // bindings[14].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[19]
            );
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.parentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
