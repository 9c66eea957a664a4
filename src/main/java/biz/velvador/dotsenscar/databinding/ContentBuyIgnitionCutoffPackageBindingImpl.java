/*
 * Implements view lookup and rebind bookkeeping for the buy ignition cutoff package layout. The
 * public constructor has mapBindings walk the root's view tree and fill an array whose slots
 * follow sViewsWithIds. It then casts the entries into the superclass fields. A single dirty flag
 * word records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. With no variables or observed fields, executeBindings writes nothing
 * to any view.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentBuyIgnitionCutoffPackageBindingImpl extends ContentBuyIgnitionCutoffPackageBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyIgnitionLockPackageDescription, 1);
        sViewsWithIds.put(R.id.view18, 2);
        sViewsWithIds.put(R.id.view19, 3);
        sViewsWithIds.put(R.id.textView20, 4);
        sViewsWithIds.put(R.id.carImageView, 5);
        sViewsWithIds.put(R.id.carNameTextView, 6);
        sViewsWithIds.put(R.id.registrationNumberTextView, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.serialNumberTextView, 9);
        sViewsWithIds.put(R.id.textView26, 10);
        sViewsWithIds.put(R.id.numberOfIgnitionLocksTextView, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.paymentButton, 13);
        sViewsWithIds.put(R.id.priceTextView, 14);
        sViewsWithIds.put(R.id.textView34, 15);
        sViewsWithIds.put(R.id.textView33, 16);
        sViewsWithIds.put(R.id.webView, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them, so the binding counts
     * as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ContentBuyIgnitionCutoffPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentBuyIgnitionCutoffPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // buyIgnitionLockPackageDescription comes first and is read from slot 1, while
        // carImageView comes second from slot 5. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[17]
            );
        // Clears the plain tag on the root once mapping is done; setRootTag then records this
        // binding on that root view.
        this.parentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. The flag is set before
                // requestRebind so that a pass triggered by it finds pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing that can change, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock used by invalidateAll, so
            // hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
