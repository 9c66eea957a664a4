/*
 * Binds the profile screen layout. It maps the inflated view tree into five slots, wraps the
 * binding of the included content layout, and forwards the IProfileView data to it. setData sets a
 * dirty bit and asks for a rebind. executeBindings later reads and clears mDirtyFlags under the
 * lock, then pushes mData into the included binding when the data bit or the full-refresh bit is
 * set. Lifecycle owner, invalidation and pending-binding checks are all passed on to the included
 * binding, so both levels stay in step.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.profile.IProfileView;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five slots are: 0 the root ConstraintLayout, 1 the CoordinatorLayout holding the
        // include, 2 the included binding, 3 the toolbar and 4 the logout text. The include
        // declared on slot 1 places its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"content_profile_activity"}, new int[]{2}, new int[]{R.layout.content_profile_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.logout, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeContentProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * marks a change in the included binding, bit 0x2 new data and bit 0x4 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // binding methods
    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 observes the included binding, and onFieldChange
        // routes that slot to onChangeIncludeContentProfile.
        super(bindingComponent, root, 1
            , (ContentProfileActivityBinding) bindings[2]
            , (TextView) bindings[4]
            , (CoordinatorLayout) bindings[1]
            , (Toolbar) bindings[3]
            );
        setContainedBinding(this.includeContentProfile);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to place these views in the array.
        this.mboundView0.setTag(null);
        this.parentViewProfile.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes mData into the included
        // binding even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches its own
        // views.
        includeContentProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContentProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((IProfileView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable IProfileView Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the new data on.
            // notifyPropertyChanged(1) uses the same id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContentProfile((ContentProfileActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContentProfile(ContentProfileActivityBinding IncludeContentProfile, int fieldId) {
        // Only field id 0 of the included binding counts here. It sets bit 0x1 and returns true,
        // and any other id returns false with no flag change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setData that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        IProfileView Data = mData;
        // The mask 0x6 covers data or full refresh. After setData the flags are 0x2, and 0x2 & 0x6
        // = 2, so the included binding gets the data. If only 0x1 is set, 0x1 & 0x6 = 0 and this
        // call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeContentProfile.setData(Data);
        }
        // Runs the included binding's pending work in this same pass, whether or not this
        // binding's own flags were set.
        executeBindingsOn(includeContentProfile);
    }
        /* flag mapping
            flag 0 (0x1L): IncludeContentProfile
            flag 1 (0x2L): data
        flag mapping end*/
}
