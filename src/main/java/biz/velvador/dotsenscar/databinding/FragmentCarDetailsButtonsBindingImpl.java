/*
 * Fills the car details buttons binding. mapBindings places the three buttons in slots 1 to 3 of a
 * 4-entry array with the root LinearLayout in slot 0. The constructor reorders the buttons for the
 * superclass and keeps the root here. setData and setVariable store the IButtonsFragmentView.
 * Synchronized dirty flags drive requestRebind and executeBindings.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentCarDetailsButtonsBindingImpl extends FragmentCarDetailsButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: service 1, assistance 2, emergency 3. The constructor
        // therefore passes slots 2, 3, 1 to match the superclass's assistance, emergency, service
        // parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonService, 1);
        sViewsWithIds.put(R.id.buttonAssistance, 2);
        sViewsWithIds.put(R.id.buttonEmergency, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FragmentCarDetailsButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCarDetailsButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // The root stays here because the superclass constructor takes only the buttons.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding on it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 in place of the initial all-ones value and schedules the first rebind.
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
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1; any other id returns false and leaves mData as it was.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.carDetails.fragments.IButtonsFragmentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.carDetails.fragments.IButtonsFragmentView Data) {
        // Stores the value, null included, without marking anything dirty or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no button is updated from mData.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    // All bits set until the constructor's invalidateAll replaces them with 0x2.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
