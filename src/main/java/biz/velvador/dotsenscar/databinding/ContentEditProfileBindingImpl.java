/*
 * Concrete binding for the edit profile layout. It finds its nineteen views once, keeps the
 * IEditProfileViewModel and tracks pending work in mDirtyFlags. The constructor turns the view
 * tree into a slot array via sViewsWithIds and casts each slot to the type of the matching parent
 * constructor parameter. It then tags the root and schedules a first pass. setData only stores the
 * model, and a pass only clears the flag.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentEditProfileBindingImpl extends ContentEditProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array, beginning at 1 since slot 0 is the root;
     * R.id.userNameTextInput takes slot 3 and R.id.userNameEditText slot 4, which the constructor
     * casts into those two fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editInfoView, 1);
        sViewsWithIds.put(R.id.newsLetterCheckBox, 2);
        sViewsWithIds.put(R.id.userNameTextInput, 3);
        sViewsWithIds.put(R.id.userNameEditText, 4);
        sViewsWithIds.put(R.id.userPhoneTextInput, 5);
        sViewsWithIds.put(R.id.userPhoneEditText, 6);
        sViewsWithIds.put(R.id.dialAndNumberSeparator, 7);
        sViewsWithIds.put(R.id.userDialTextInput, 8);
        sViewsWithIds.put(R.id.userDialEditText, 9);
        sViewsWithIds.put(R.id.saveProfile, 10);
        sViewsWithIds.put(R.id.userEmailTextInput, 11);
        sViewsWithIds.put(R.id.userEmailEditText, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.profile_change_password, 14);
        sViewsWithIds.put(R.id.userLastNameTextInput, 15);
        sViewsWithIds.put(R.id.userLastNameEditText, 16);
        sViewsWithIds.put(R.id.roundedImageView, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
    }

    public ContentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 and the eighteen ids above at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). Slot 0, the tree root, becomes
        // profileEditRootLayout, while editInfoView comes from slot 1 even though it is also a
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (biz.velvador.dotsenscar.account.RoundedImageView) bindings[17]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Drops the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view so it can be retrieved from it.
        this.profileEditRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched only inside synchronized(this); a nonzero value means a pass is
        // still pending.
        synchronized(this) {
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
        // Variable id 1 is the only one accepted. Its value is cast to IEditProfileViewModel, so
        // another type throws ClassCastException. Any other id returns false and mData is not
        // changed.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.editUserProfile.IEditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.editUserProfile.IEditProfileViewModel Data) {
        // Stores the model; mDirtyFlags is not raised and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all the pass does, so hasPendingBindings reports false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
