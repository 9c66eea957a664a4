/*
 * Concrete binding for content_forgot_account that keeps loginEditText's text and the view model's
 * phoneNumber ObservableField in step in both directions. Setting data, or a change to
 * phoneNumber, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, registers the current phoneNumber field as local field 0, and
 * writes its value into loginEditText. In the other direction, the text watcher installed on the
 * first pass calls loginEditTextandroidTextAttrChanged, which copies edited text back into
 * phoneNumber; a null data or phoneNumber is skipped at each step.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentForgotAccountBindingImpl extends ContentForgotAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from ids. loginEditText (slot 1) and the root (slot 0) have no entry
        // here, yet the constructor still reads them from bindings[1] and bindings[0].
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.dialNumberEditText, 3);
        sViewsWithIds.put(R.id.forgotAccountButton, 4);
        sViewsWithIds.put(R.id.progressBarButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when loginEditText's text changes: it reads the text as a String and stores it in
     * data.phoneNumber. If data or phoneNumber is null, the edit is not stored anywhere.
     */
    private InverseBindingListener loginEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phoneNumber.get()
            //         is data.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEditText);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // data.phoneNumber != null
                boolean dataPhoneNumberJavaLangObjectNull = false;
                // data.phoneNumber
                androidx.databinding.ObservableField<java.lang.String> dataPhoneNumber = null;

                // Read from the model on every change, so the edit goes into whichever field the
                // current model returns.
                dataPhoneNumber = data.getPhoneNumber();

                dataPhoneNumberJavaLangObjectNull = (dataPhoneNumber) != (null);
                if (dataPhoneNumberJavaLangObjectNull) {




                    // ObservableField.set notifies with field id 0, so onChangeDataPhoneNumber
                    // sets 0x1 and a rebind writes this value back through setText.
                    dataPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ContentForgotAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, loginEditText at 1, and the four id entries at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentForgotAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the phoneNumber registration made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.loginEditText.setTag(null);
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just 0x4, the bit that installs the
                // text watcher; 0x7 includes it, so the same pass also writes the text.
                mDirtyFlags = 0x4L;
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
        // Id 1 is routed to setData; any other id returns false so the caller can tell it was not
        // handled.
        boolean variableSet = true;
        // variable id 1 is "data"
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the next pass re-reads phoneNumber from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 1 changed, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the phoneNumber field registered in executeBindings; no other slot is
        // used, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPhoneNumber(androidx.databinding.ObservableField<java.lang.String> DataPhoneNumber, int fieldId) {
        // field id 0 means the whole object changed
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
        // Copies and clears the flags under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhoneNumberGet = null;
        biz.velvador.dotsenscar.ui.forgotAccount.IForgotAccountViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataPhoneNumber = null;

        // 0x7 covers all three flags, so any change re-reads phoneNumber. Example: after setData
        // alone the flags are 0x2; 0x2 & 0x7 = 0x2 updates the text, while 0x2 & 0x4 = 0 skips
        // reinstalling the watcher.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                }
                // Runs even when dataPhoneNumber is null, which drops an earlier registration, so
                // the field of a replaced model stops triggering rebinds.
                updateRegistration(0, dataPhoneNumber);


                if (dataPhoneNumber != null) {
                    // read data.phoneNumber.get()
                    dataPhoneNumberGet = dataPhoneNumber.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as above; dataPhoneNumberGet is still null here when data or
            // phoneNumber is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEditText, dataPhoneNumberGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on passes that carry 0x4 (the first pass, or after invalidateAll). The
            // three null callbacks leave only the inverse listener, which pushes edits to
            // phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.phoneNumber
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
