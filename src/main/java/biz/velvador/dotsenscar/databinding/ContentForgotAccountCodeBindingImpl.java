/*
 * Binds a password-reset form to an IForgotAccountCodeViewModel in both directions. Three text
 * fields are filled from the view model's observable string fields, and typing in them writes back
 * into those same fields. Changes are kept as bits in mDirtyFlags, which setData, invalidateAll
 * and the field-change callbacks set while holding a lock on this object. executeBindings takes
 * and clears those bits, re-reads only the fields they cover and pushes the values into the views.
 * The watchers that carry edits back are attached only on a full invalidation, which the
 * constructor triggers, so they are in place after the first binding pass.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.BR;
import biz.velvador.dotsenscar.R;

public class ContentForgotAccountCodeBindingImpl extends ContentForgotAccountCodeBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped from its resource id to its
     * slot in the array that mapBindings fills. Slots 0 to 3 are left for the root and the three
     * tagged text fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 must match the indices the private constructor reads: 4 and 5 are the two
        // TextInputLayouts, 6 is the Button and 7 is the ProgressBar.
        sViewsWithIds.put(R.id.passwordInputLayout, 4);
        sViewsWithIds.put(R.id.confirmPasswordInputLayout, 5);
        sViewsWithIds.put(R.id.forgotAccountButton, 6);
        sViewsWithIds.put(R.id.progressBarButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the confirm-password view's text changes: it reads the current text as a
            // String and stores it in data.getConfirmPassword(). If no view model is set yet, or
            // it returns no field, the edit is dropped instead of throwing.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // data.getConfirmPassword() != null
                boolean dataConfirmPasswordJavaLangObjectNull = false;
                // data.getConfirmPassword()
                androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;

                dataConfirmPassword = data.getConfirmPassword();

                dataConfirmPasswordJavaLangObjectNull = (dataConfirmPassword) != (null);
                if (dataConfirmPasswordJavaLangObjectNull) {



                    // When the field notifies, this binding hears it through registration slot 2
                    // and sets flag 0x4, so the next pass pushes the value back into the view.
                    dataConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener forgotCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the confirm-password listener, but for forgotCode and
            // data.getAuthorizationCode(), whose changes come back through slot 0 and flag 0x1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getAuthorizationCode() != null
            boolean dataAuthorizationCodeJavaLangObjectNull = false;
            // data
            biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel data = mData;
            // data.getAuthorizationCode()
            androidx.databinding.ObservableField<java.lang.String> dataAuthorizationCode = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataAuthorizationCode = data.getAuthorizationCode();

                dataAuthorizationCodeJavaLangObjectNull = (dataAuthorizationCode) != (null);
                if (dataAuthorizationCodeJavaLangObjectNull) {



                    dataAuthorizationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener forgotPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for forgotPassword and data.getPassword(), which are observed through slot
            // 1 and flag 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgotPassword);
            // localize variables for thread safety
            // data.getPassword() != null
            boolean dataPasswordJavaLangObjectNull = false;
            // data
            biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getPassword()
            androidx.databinding.ObservableField<java.lang.String> dataPassword = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataPassword = data.getPassword();

                dataPasswordJavaLangObjectNull = (dataPassword) != (null);
                if (dataPasswordJavaLangObjectNull) {



                    dataPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ContentForgotAccountCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and collects 8 views into an array. It finds
        // the three bound text fields by their tags and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentForgotAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the base class is the number of observable slots, matching registration
        // ids 0, 1 and 2 in executeBindings and onFieldChange. The array entries are cast in the
        // parameter order of ContentForgotAccountCodeBinding's constructor.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Clears the tags that mapBindings relied on, now that the views are held in fields.
        this.confirmPassword.setTag(null);
        this.forgotCode.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the binding for the root view finds
        // this instance.
        setRootTag(root);
        // Schedules the first pass with flag 0x10 set, which both reads all three fields and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because flag 0x10 alone is enough: every mask in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) includes it, so the next pass redoes
                // everything. During construction this also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked, since it holds no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setData announces through notifyPropertyChanged. Any other id
        // returns false and the value is ignored, while a non-null value of the wrong type fails
        // the cast with ClassCastException.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel Data) {
        // The view model is stored before flag 0x8 is marked, so the rebind sees the new object.
        // Null is accepted; the next pass then writes null to all three text fields and passes
        // null to each updateRegistration call.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered in a slot notifies. localFieldId
        // is that slot number and picks the dirty bit to set, and returning true asks for a
        // rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAuthorizationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAuthorizationCode(androidx.databinding.ObservableField<java.lang.String> DataAuthorizationCode, int fieldId) {
        // Only a whole-object change marks the bit: BR._all, which is what a plain
        // ObservableField.set reports. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPassword(androidx.databinding.ObservableField<java.lang.String> DataPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataConfirmPassword(androidx.databinding.ObservableField<java.lang.String> DataConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copies and clears the flags in one locked step, so changes that arrive during the
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getPassword()
        androidx.databinding.ObservableField<java.lang.String> dataPassword = null;
        // data.getAuthorizationCode().get()
        java.lang.String dataAuthorizationCodeGet = null;
        // data
        biz.velvador.dotsenscar.ui.forgotAccountCode.IForgotAccountCodeViewModel data = mData;
        // data.getAuthorizationCode()
        androidx.databinding.ObservableField<java.lang.String> dataAuthorizationCode = null;
        // data.getConfirmPassword()
        androidx.databinding.ObservableField<java.lang.String> dataConfirmPassword = null;
        // data.getPassword().get()
        java.lang.String dataPasswordGet = null;
        // data.getConfirmPassword().get()
        java.lang.String dataConfirmPasswordGet = null;

        // 0x1f covers all five flags. Each inner mask combines one field bit with 0x8 (a new view
        // model) and 0x10 (a full invalidation). For example, setData leaves 0x08, which hits all
        // three masks, while an edit to the password field leaves 0x02, which hits only 0x1a, so
        // only forgotPassword is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.getAuthorizationCode()
                    dataAuthorizationCode = data.getAuthorizationCode();
                }
                // Moves slot 0 onto whichever field the current view model returns, so a field
                // from a replaced view model stops marking this binding dirty. With no view model
                // the slot gets null.
                updateRegistration(0, dataAuthorizationCode);
                if (dataAuthorizationCode != null) {
                    // read data.getAuthorizationCode().get()
                    dataAuthorizationCodeGet = dataAuthorizationCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.getPassword()
                    dataPassword = data.getPassword();
                }
                updateRegistration(1, dataPassword);
                if (dataPassword != null) {
                    // read data.getPassword().get()
                    dataPasswordGet = dataPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    // read data.getConfirmPassword()
                    dataConfirmPassword = data.getConfirmPassword();
                }
                updateRegistration(2, dataConfirmPassword);
                if (dataConfirmPassword != null) {
                    // read data.getConfirmPassword().get()
                    dataConfirmPasswordGet = dataConfirmPassword.get();
                }
            }
        }
        // Each setText runs under the same mask that loaded its value, so a view is touched only
        // when its source may have changed. Locals outside the matched masks stay null and are
        // never written to a view.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, dataConfirmPasswordGet);
        }
        // Runs only on a full invalidation. The listeners read mData each time they fire, so they
        // keep working after setData without being attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgotPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgotPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotCode, dataAuthorizationCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPassword, dataPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.authorizationCode
        flag 1 (0x2L): data.password
        flag 2 (0x4L): data.confirmPassword
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
