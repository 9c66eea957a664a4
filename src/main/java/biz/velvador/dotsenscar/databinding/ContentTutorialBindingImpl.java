/*
 * Locates the tutorial layout's views once and tracks only whether a rebind is pending. The public
 * constructor has the library fill a six-slot array, with slot 0 for the root and slots 1 to 5
 * from the id table. The private constructor casts the slots into the fields. The root has no id,
 * so it is kept only in a private field here. Setting the model stores it without touching any
 * view or flag.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.tutorial.ITutorialViewModel;

public class ContentTutorialBindingImpl extends ContentTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, nextButton maps to slot 5, which the constructor casts to ImageView and
        // passes as nextButton.
        sViewsWithIds.put(R.id.tutorialViewPager, 1);
        sViewsWithIds.put(R.id.flexibleIndicator, 2);
        sViewsWithIds.put(R.id.previousButton, 3);
        sViewsWithIds.put(R.id.cancelTutorialButton, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.merhold.extensiblepageindicator.ExtensiblePageIndicator) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root has no public field, so it is held here just long enough to clear the plain tag
        // that placed it in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the flags non-zero, so hasPendingBindings is true until executeBindings clears
        // them.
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
            // The initial -1 also counts as pending.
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
            // A wrong type throws ClassCastException; null is accepted and clears the model.
            setData((ITutorialViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ITutorialViewModel Data) {
        // Stores the model only: no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the rebind pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
