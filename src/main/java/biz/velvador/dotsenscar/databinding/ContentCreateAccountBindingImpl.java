/*
 * Keeps five form inputs and five ObservableField<String> values of the create account view model
 * in sync in both directions. Forward: each field is registered in its own slot (0 to 4), a change
 * sets that field's bit in mDirtyFlags, and executeBindings re-reads only the dirty fields and
 * writes them into the matching EditText. Backward: one InverseBindingListener per input,
 * installed through setTextWatcher, copies typed text into its field on each edit. setData (bit
 * 0x20) refreshes all five fields; invalidateAll (bit 0x40) refreshes them too and also installs
 * the watchers.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentCreateAccountBindingImpl extends ContentCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 18 hold views that have ids but no bound value; slots 1 to 5 go to the five
        // bound inputs and slot 0 to the root, which mapBindings places by their marker tags
        // instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutFirstName, 6);
        sViewsWithIds.put(R.id.textInputLayoutLastName, 7);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.hint_text, 10);
        sViewsWithIds.put(R.id.dialNumberEditText, 11);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 12);
        sViewsWithIds.put(R.id.textInputLayout2, 13);
        sViewsWithIds.put(R.id.textInputLayout3, 14);
        sViewsWithIds.put(R.id.passwordConfirmEditText, 15);
        sViewsWithIds.put(R.id.createAccountButton, 16);
        sViewsWithIds.put(R.id.progressBarButton, 17);
        sViewsWithIds.put(R.id.newsLetterCheckBox, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of the email input and pushes the text into
        // data.getUserEmail(). If the view model or its field is null, the edit is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of data.getUserEmail()
            //         is data.getUserEmail().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // data
            biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel data = mData;
            // data.getUserEmail()
            androidx.databinding.ObservableField<java.lang.String> dataUserEmail = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // mData is read at each callback, so the text goes to whichever view model is current
            // when the user types, not the one present when the watcher was installed.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUserEmail = data.getUserEmail();

                if (dataUserEmail != null) {
                    // Setting the field notifies its observers, so onFieldChange sets bit 0x4 and
                    // the next rebind writes the text back. The library's setText compares old and
                    // new text and skips equal text, which stops this from looping.
                    dataUserEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the email listener, but copies the first name input into data.getFirstName(); the
     * resulting field change sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getFirstName()
            //         is data.getFirstName().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // data
            biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getFirstName()
            androidx.databinding.ObservableField<java.lang.String> dataFirstName = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataFirstName = data.getFirstName();

                if (dataFirstName != null) {
                    dataFirstName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the email listener, but copies the last name input into data.getLastName(); the
     * resulting field change sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getLastName()
            //         is data.getLastName().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            // data
            biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getLastName()
            androidx.databinding.ObservableField<java.lang.String> dataLastName = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataLastName = data.getLastName();

                if (dataLastName != null) {
                    dataLastName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the email listener, but copies the password input into data.getUserPassword();
     * the resulting field change sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getUserPassword()
            //         is data.getUserPassword().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // data.getUserPassword()
            androidx.databinding.ObservableField<java.lang.String> dataUserPassword = null;
            // data
            biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUserPassword = data.getUserPassword();

                if (dataUserPassword != null) {
                    dataUserPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the email listener, but copies the phone input into data.getUserPhone(); the
     * resulting field change sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getUserPhone()
            //         is data.getUserPhone().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // data.getUserPhone()
            androidx.databinding.ObservableField<java.lang.String> dataUserPhone = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUserPhone = data.getUserPhone();

                if (dataUserPhone != null) {
                    dataUserPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ContentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 19 slots: 0 for the root, 1 to 5 for the bound inputs, and 6 to 18 from
        // sViewsWithIds, so the size must exceed 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observable slot per watched field; slot numbers 0 to 4 in
        // updateRegistration and onFieldChange must stay below it. The casts follow the parent's
        // parameter order: bindings[3] is emailEditText and bindings[1] is firstNameEditText, for
        // example.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tags that let mapBindings place these views in slots 0 to 5, now that
        // the views are held in fields.
        this.emailEditText.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        // The parent declares no field for the root, so it is kept here only so that its tag can
        // be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first executeBindings installs the text watchers and also reads
        // all five fields, because every field mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already selects everything; for
                // example, 0x40 & 0x61 is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; for any other id this returns false and nothing
        // changes.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel Data) {
        // Bit 0x20 appears in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next rebind
        // re-reads all five fields from the new view model and moves the observers onto them. The
        // watchers are not reinstalled because 0x40 stays clear. notifyPropertyChanged(1) reports
        // the data property change to anyone observing this binding.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, for example 2 for
        // data.getUserEmail(). Returning true tells the parent class to schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserPhone(androidx.databinding.ObservableField<java.lang.String> DataUserPhone, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports; any
        // other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFirstName(androidx.databinding.ObservableField<java.lang.String> DataFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserEmail(androidx.databinding.ObservableField<java.lang.String> DataUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserPassword(androidx.databinding.ObservableField<java.lang.String> DataUserPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLastName(androidx.databinding.ObservableField<java.lang.String> DataLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserPhoneGet = null;
        java.lang.String dataUserEmailGet = null;
        java.lang.String dataLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataUserPassword = null;
        androidx.databinding.ObservableField<java.lang.String> dataFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> dataUserEmail = null;
        java.lang.String dataFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataLastName = null;
        java.lang.String dataUserPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataUserPhone = null;
        biz.velvador.dotsenscar.ui.createAccount.ICreateAccountViewModel data = mData;

        // 0x7f covers all seven bits; when none is set, no field is read and every later write is
        // skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is view model change (0x20), invalidate (0x40) or phone change (0x1). For
            // example, after the user edits only the email the flags are 0x4, so this block is
            // skipped and only the 0x64 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.getUserPhone()
                        dataUserPhone = data.getUserPhone();
                    }
                    // Runs even when data or its field is null: registering null drops the
                    // observer from the field the previous view model held, so that field's
                    // changes stop reaching this binding.
                    updateRegistration(0, dataUserPhone);


                    // A null field leaves dataUserPhoneGet null, and setText then clears the
                    // input.
                    if (dataUserPhone != null) {
                        // read data.getUserPhone().get()
                        dataUserPhoneGet = dataUserPhone.get();
                    }
            }
            // This block and the three after it repeat the phone step for first name (slot 1, mask
            // 0x62), email (slot 2, 0x64), password (slot 3, 0x68) and last name (slot 4, 0x70).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.getFirstName()
                        dataFirstName = data.getFirstName();
                    }
                    updateRegistration(1, dataFirstName);


                    if (dataFirstName != null) {
                        // read data.getFirstName().get()
                        dataFirstNameGet = dataFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.getUserEmail()
                        dataUserEmail = data.getUserEmail();
                    }
                    updateRegistration(2, dataUserEmail);


                    if (dataUserEmail != null) {
                        // read data.getUserEmail().get()
                        dataUserEmailGet = dataUserEmail.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.getUserPassword()
                        dataUserPassword = data.getUserPassword();
                    }
                    updateRegistration(3, dataUserPassword);


                    if (dataUserPassword != null) {
                        // read data.getUserPassword().get()
                        dataUserPasswordGet = dataUserPassword.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.getLastName()
                        dataLastName = data.getLastName();
                    }
                    updateRegistration(4, dataLastName);


                    if (dataLastName != null) {
                        // read data.getLastName().get()
                        dataLastNameGet = dataLastName.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so an input is only touched when its own
        // field, the view model or an invalidate is dirty, and the value read above is then always
        // current.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, dataUserEmailGet);
        }
        // Only invalidateAll sets 0x40, so the watchers are installed once after construction or a
        // full invalidate; setData alone never replaces them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, dataFirstNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, dataLastNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, dataUserPasswordGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, dataUserPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.userPhone
        flag 1 (0x2L): data.firstName
        flag 2 (0x4L): data.userEmail
        flag 3 (0x8L): data.userPassword
        flag 4 (0x10L): data.lastName
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
