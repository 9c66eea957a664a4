/*
 * Binds the toolbar_main_view layout: a static table maps sixteen view ids to slots in a 17-entry
 * array filled by mapBindings, and slot 0 holds the root LinearLayout. The public constructor
 * collects the views, then the private one casts each slot, hands the views to the parent
 * constructor in its parameter order, tags the root and marks everything dirty. Dirty state lives
 * in mDirtyFlags under synchronized(this): invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The only variable, data, arrives through setVariable or setData and
 * is stored without writing to any view.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ToolbarMainViewBindingImpl extends ToolbarMainViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor, for example
        // mainButton is put at 3 and cast from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainButtonParent, 1);
        sViewsWithIds.put(R.id.textView31, 2);
        sViewsWithIds.put(R.id.mainButton, 3);
        sViewsWithIds.put(R.id.carsListButtonParent, 4);
        sViewsWithIds.put(R.id.textView37, 5);
        sViewsWithIds.put(R.id.carsListButton, 6);
        sViewsWithIds.put(R.id.notificationListButtonParent, 7);
        sViewsWithIds.put(R.id.textView38, 8);
        sViewsWithIds.put(R.id.notificationListButton, 9);
        sViewsWithIds.put(R.id.unreadNotificationsView, 10);
        sViewsWithIds.put(R.id.mapButtonParent, 11);
        sViewsWithIds.put(R.id.textView39, 12);
        sViewsWithIds.put(R.id.mapButton, 13);
        sViewsWithIds.put(R.id.profileButtonParent, 14);
        sViewsWithIds.put(R.id.textView43, 15);
        sViewsWithIds.put(R.id.profileButton, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarMainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is one root slot plus the sixteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolbarMainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the root identified by setRootTag alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Variable id 1 is the data variable; any other id returns false so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.ICarToolbarFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.ICarToolbarFragmentViewModel Data) {
        // Neither a dirty flag nor a rebind request follows, so the views change only through
        // their own fields.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variable is read here; running just resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
