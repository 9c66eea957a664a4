/*
 * Keeps a login form and an ILoginViewModel in two-way sync: the model's userLogin and
 * userPassword strings fill the email and password fields, and rememberPasswordStatus sets the
 * checkbox, while three inverse listeners copy user edits back into those observables. One long of
 * dirty bits records what changed: 0x1 password, 0x2 login, 0x4 remember flag, 0x8 a new model and
 * 0x10 a full invalidation. setData, onFieldChange and invalidateAll set bits and request a
 * rebind. executeBindings later takes those bits under the same lock and updates only the views
 * whose mask overlaps them.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.login.ILoginViewModel;

public class ContentLoginBindingImpl extends ContentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 4 to 23 of the bindings array; slots 0 to 3 hold the root and
        // the views with bound expressions, and mapBindings finds those by their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyButton, 4);
        sViewsWithIds.put(R.id.treesat, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.focus_thief, 8);
        sViewsWithIds.put(R.id.login_progress, 9);
        sViewsWithIds.put(R.id.login_form, 10);
        sViewsWithIds.put(R.id.padlock, 11);
        sViewsWithIds.put(R.id.userIcon, 12);
        sViewsWithIds.put(R.id.signInButton, 13);
        sViewsWithIds.put(R.id.emailForgot, 14);
        sViewsWithIds.put(R.id.newAccoutButton, 15);
        sViewsWithIds.put(R.id.textInputLayout2, 16);
        sViewsWithIds.put(R.id.emailInputLayout, 17);
        sViewsWithIds.put(R.id.dialNumberTextInput, 18);
        sViewsWithIds.put(R.id.loginVeritcalLine, 19);
        sViewsWithIds.put(R.id.progressBarButton, 20);
        sViewsWithIds.put(R.id.demoButton, 21);
        sViewsWithIds.put(R.id.versionText, 22);
        sViewsWithIds.put(R.id.appVersionTextView, 23);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.userLogin.get()
            //         is mData.userLogin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // mData.userLogin
            androidx.databinding.ObservableField<java.lang.String> mDataUserLogin = null;
            // mData
            ILoginViewModel mData = ContentLoginBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.userLogin != null
            boolean mDataUserLoginJavaLangObjectNull = false;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataUserLogin = mData.getUserLogin();

                mDataUserLoginJavaLangObjectNull = (mDataUserLogin) != (null);
                if (mDataUserLoginJavaLangObjectNull) {




                    // Setting the observable comes back to this binding through
                    // onChangeDataUserLogin, which raises bit 0x2 and schedules a rebind; setText
                    // then finds the same text already in the view and leaves it, so the edit does
                    // not loop.
                    mDataUserLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the password field, feeding mData.userPassword; a null model or null
     * observable discards the typed value.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.userPassword.get()
            //         is mData.userPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // mData.userPassword
            androidx.databinding.ObservableField<java.lang.String> mDataUserPassword = null;
            // mData
            ILoginViewModel mData = ContentLoginBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData.userPassword != null
            boolean mDataUserPasswordJavaLangObjectNull = false;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataUserPassword = mData.getUserPassword();

                mDataUserPasswordJavaLangObjectNull = (mDataUserPassword) != (null);
                if (mDataUserPasswordJavaLangObjectNull) {




                    mDataUserPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the checkbox state into mData.rememberPasswordStatus; when the value changes, the
     * ObservableBoolean notifies back through onChangeDataRememberPasswordStatus, which raises bit
     * 0x4.
     */
    private InverseBindingListener rememberCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.rememberPasswordStatus.get()
            //         is mData.rememberPasswordStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rememberCheck.isChecked();
            // localize variables for thread safety
            // mData.rememberPasswordStatus
            androidx.databinding.ObservableBoolean mDataRememberPasswordStatus = null;
            // mData.rememberPasswordStatus != null
            boolean mDataRememberPasswordStatusJavaLangObjectNull = false;
            // mData
            ILoginViewModel mData = ContentLoginBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {


                mDataRememberPasswordStatus = mData.getRememberPasswordStatus();

                mDataRememberPasswordStatusJavaLangObjectNull = (mDataRememberPasswordStatus) != (null);
                if (mDataRememberPasswordStatusJavaLangObjectNull) {




                    mDataRememberPasswordStatus.set(callbackArg_0);
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;

    public ContentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a 24-slot array, indices 0 to 23, and the
        // private constructor unpacks it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ContentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching the local
        // field ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // The four views reached by tag have their binding tags cleared, and setRootTag then
        // records this binding on the root so a later bind of the same view can return it.
        this.email.setTag(null);
        this.loginViewParent.setTag(null);
        this.password.setTag(null);
        this.rememberCheck.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it the views would keep their layout defaults and no
        // watchers would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 alone already selects every update in executeBindings,
                // including the one-time watcher setup, so any bits pending before are redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one raised by a field change since the last pass, has
            // not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts and routes to setData; any other id
        // returns false, so the caller knows the variable was not applied.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.login.ILoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.login.ILoginViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so a new model, or null, makes the next
            // pass re-read and re-register every observable on it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own bindable property id 1 that the model changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the password, 1
        // the login and 2 the remember flag; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataUserLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataRememberPasswordStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserPassword(androidx.databinding.ObservableField<java.lang.String> DataUserPassword, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, dirties the binding; any other
        // property id on the same object is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the password branch (mask 0x19) without touching the email
                    // field or the checkbox.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserLogin(androidx.databinding.ObservableField<java.lang.String> DataUserLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside mask 0x1a, the login branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRememberPasswordStatus(androidx.databinding.ObservableBoolean DataRememberPasswordStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only inside mask 0x1c, the checkbox branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // are being updated sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserPasswordGet = null;
        java.lang.String dataUserLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataUserPassword = null;
        androidx.databinding.ObservableBoolean dataRememberPasswordStatus = null;
        androidx.databinding.ObservableField<java.lang.String> dataUserLogin = null;
        biz.velvador.dotsenscar.ui.login.ILoginViewModel Data = mData;
        boolean dataRememberPasswordStatusGet = false;

        // 0x1f covers all five bits; each inner mask joins one field's own bit with 0x8 and 0x10,
        // for example 0x19 = 0x10 | 0x08 | 0x01.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (Data != null) {
                    // read Data.userPassword
                    dataUserPassword = Data.getUserPassword();
                }
                // Registration runs even when the observable is null, which moves the slot-0
                // listener off the old model's field; the password view then receives null text.
                updateRegistration(0, dataUserPassword);


                if (dataUserPassword != null) {
                    // read Data.userPassword.get()
                    dataUserPasswordGet = dataUserPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Data != null) {
                    // read Data.userLogin
                    dataUserLogin = Data.getUserLogin();
                }
                // Slot 1 is re-pointed at the current userLogin observable, or released when there
                // is none.
                updateRegistration(1, dataUserLogin);


                if (dataUserLogin != null) {
                    // read Data.userLogin.get()
                    dataUserLoginGet = dataUserLogin.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Data != null) {
                    // read Data.rememberPasswordStatus
                    dataRememberPasswordStatus = Data.getRememberPasswordStatus();
                }
                // Slot 2 tracks rememberPasswordStatus; without a model or observable, the value
                // passed on stays false.
                updateRegistration(2, dataRememberPasswordStatus);


                if (dataRememberPasswordStatus != null) {
                    // read Data.rememberPasswordStatus.get()
                    dataRememberPasswordStatusGet = dataRememberPasswordStatus.get();
                }
            }
        }
        // Example: after the user types an email, only bit 0x2 is set, so 0x2 & 0x1a is non-zero
        // here while the 0x19 and 0x1c branches below are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataUserLoginGet);
        }
        // Only invalidateAll sets 0x10, so the text watchers and the checked listener are attached
        // on a full rebind, not on every model or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // The null leaves no plain OnCheckedChangeListener; the inverse listener alone reports
            // toggles back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, dataUserPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or no observable this unchecks the box, since the local keeps its
            // default of false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheck, dataRememberPasswordStatusGet);
        }
    }
}
