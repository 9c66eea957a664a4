/*
 * Builds the car-pager binding from an inflated view tree and keeps its pending-bind state. The
 * public constructor has mapBindings collect the root and the ten id views into an eleven-slot
 * array. The private constructor then casts each slot and hands it to the base class, and it keeps
 * the root itself. One dirty-flag word, locked on this, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. The model set through setVariable or setData
 * is stored but read by nothing here.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentCarViewpagerBindingImpl extends ContentCarViewpagerBinding {

    /**
     * There are no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids plus the root in slot 0 give the count of 11 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the slots the private constructor casts. mainViewPager takes
        // slot 1, and the root keeps slot 0.
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.buttonPreviousCar, 2);
        sViewsWithIds.put(R.id.buttonNextCar, 3);
        sViewsWithIds.put(R.id.btnAddCar, 4);
        sViewsWithIds.put(R.id.buttonDrive, 5);
        sViewsWithIds.put(R.id.carDEtailsText, 6);
        sViewsWithIds.put(R.id.contractExpiringView, 7);
        sViewsWithIds.put(R.id.contractExpiringTextView, 8);
        sViewsWithIds.put(R.id.noValidContractView, 9);
        sViewsWithIds.put(R.id.contractExpiredTextView, 10);
    }
    /**
     * The root ConstraintLayout from slot 0. It is not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll stores
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ContentCarViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the array unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentCarViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: btnAddCar is slot 4,
        // mainViewPager is slot 1 and noValidContractView is slot 9. The 0 means no observable
        // field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The base class has no field for the root, so it is kept here. A root that is not a
        // ConstraintLayout fails this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, so the flag is never read
        // half-updated.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requested after the lock is released, so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and setData never sets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets data, cast to ICarFragmentViewModel. Any other id returns false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.mainFragments.carFragment.ICarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No rebind is requested.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.mainFragments.carFragment.ICarFragmentViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing observable is registered.
        return false;
    }

    /**
     * No view takes a value from data, so this only clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
