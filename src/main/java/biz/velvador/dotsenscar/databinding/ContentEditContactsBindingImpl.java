/*
 * Concrete binding for the edit contacts layout. It finds its sixteen views once, holds the
 * IEditContactsViewModel and keeps pending-work state in mDirtyFlags. The constructor maps the
 * tree into a slot array with sViewsWithIds, passes the slots to the parent in parameter order,
 * then tags the root and schedules the first pass. Passes only reset the flag. setData stores the
 * model without raising the flag.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentEditContactsBindingImpl extends ContentEditContactsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
     * R.id.personThreeSpinner takes slot 1 and ends up in personThreeSpinner.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personThreeSpinner, 1);
        sViewsWithIds.put(R.id.personTwoSpinner, 2);
        sViewsWithIds.put(R.id.personOneSpinner, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.personOnePhone, 5);
        sViewsWithIds.put(R.id.personOneEmail, 6);
        sViewsWithIds.put(R.id.person_one_contact_add, 7);
        sViewsWithIds.put(R.id.personTwoPhone, 8);
        sViewsWithIds.put(R.id.personTwoEmail, 9);
        sViewsWithIds.put(R.id.person_two_contact_add, 10);
        sViewsWithIds.put(R.id.personThreePhone, 11);
        sViewsWithIds.put(R.id.personThreeEmail, 12);
        sViewsWithIds.put(R.id.person_three_contact_add, 13);
        sViewsWithIds.put(R.id.submit_button, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public ContentEditContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are needed: the root at 0 and the fifteen ids above at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentEditContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked; bindings[0] is the root ConstraintLayout passed as
        // editContactsMain, and bindings[7] is the Button passed as personOneContactAdd.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tag that let mapBindings identify the root; setRootTag then attaches
        // this binding to the root for later lookup.
        this.editContactsMain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero mDirtyFlags makes hasPendingBindings return true; every access happens under
        // this object's lock.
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
        // Only id 1 is handled. Its value is cast to IEditContactsViewModel, so a wrong type
        // throws ClassCastException. Other ids return false with mData unchanged.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.editContacts.IEditContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.editContacts.IEditContactsViewModel Data) {
        // Only records the model; no rebind is requested and the flag is left as it is.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists of resetting the flag, so hasPendingBindings turns false until
            // invalidateAll raises it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
