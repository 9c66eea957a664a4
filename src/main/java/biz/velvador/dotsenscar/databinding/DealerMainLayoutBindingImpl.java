/*
 * Fills the dealer main layout binding. mapBindings puts each view with a listed id into its slot
 * of a 15-entry array; the private constructor casts the slots into the superclass's alphabetical
 * parameter order and keeps the root ScrollView itself. setData and setVariable store the
 * ICarDetailsViewModel. Dirty flags guarded by synchronized(this) drive requestRebind,
 * hasPendingBindings and executeBindings.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

@SuppressWarnings({"unchecked","deprecation"})
public class DealerMainLayoutBindingImpl extends DealerMainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, not field order. For example
        // R.id.phoneButton maps to 5, and bindings[5] becomes the tenth constructor argument,
        // phoneButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dealerImage, 1);
        sViewsWithIds.put(R.id.dealer_name, 2);
        sViewsWithIds.put(R.id.dealer_address, 3);
        sViewsWithIds.put(R.id.dealer_post, 4);
        sViewsWithIds.put(R.id.phoneButton, 5);
        sViewsWithIds.put(R.id.emailButton, 6);
        sViewsWithIds.put(R.id.wwwButton, 7);
        sViewsWithIds.put(R.id.mapButton, 8);
        sViewsWithIds.put(R.id.dealer_description, 9);
        sViewsWithIds.put(R.id.phoneTextView, 10);
        sViewsWithIds.put(R.id.mailTextView, 11);
        sViewsWithIds.put(R.id.wwwTextView, 12);
        sViewsWithIds.put(R.id.navigateTextView, 13);
        sViewsWithIds.put(R.id.view6, 14);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public DealerMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus id slots 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DealerMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id entry above. The first argument, dealerAddress, comes from
        // slot 3 because the superclass order is alphabetical.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root is kept privately; the superclass constructor has no parameter for it.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root so setRootTag can record this binding there.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false. A non-ICarDetailsViewModel value throws
        // ClassCastException.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.carDetails.ICarDetailsViewModel Data) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags; no view is written from mData.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    // Starts with every bit set, which the constructor's invalidateAll overwrites.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
