/*
 * Connects the content_create_account_code views to an ICreateAccountCodeViewModel through a
 * two-way binding of the authorization key field. setData and changes to the model's
 * ObservableField set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads the field, moves its listener to it and pushes the string into the
 * edit text. The text watcher installed on a full rebind sends each edit back through
 * authorizationKeyTextChanged into the same ObservableField. Bit 0x1 means the field changed, 0x2
 * the model was replaced, and 0x4 a full invalidation.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

public class ContentCreateAccountCodeBindingImpl extends ContentCreateAccountCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDescription, 2);
        sViewsWithIds.put(R.id.activateAccount, 3);
        sViewsWithIds.put(R.id.activeAccountResend, 4);
        sViewsWithIds.put(R.id.progressBarButtonActivation, 5);
        sViewsWithIds.put(R.id.progressBarButtonResend, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Inverse side of the two-way binding: reads the field's current text and stores it in
     * data.getAuthorizationKey(). If the model or its field is null, the edit is dropped. The set
     * then reaches onFieldChange, which marks bit 0x1 and rebinds the same text into the view.
     */
    private InverseBindingListener authorizationKeyTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.authorizationKey.get()
            //         is data.getAuthorizationKey().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authorizationKey);
            // localize variables for thread safety
            // data
            biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.getAuthorizationKey()
            androidx.databinding.ObservableField<java.lang.String> dataAuthorizationKey = null;
            // data.getAuthorizationKey() != null
            boolean dataAuthorizationKeyJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataAuthorizationKey = data.getAuthorizationKey();

                dataAuthorizationKeyJavaLangObjectNull = (dataAuthorizationKey) != (null);
                if (dataAuthorizationKeyJavaLangObjectNull) {




                    dataAuthorizationKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ContentCreateAccountCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentCreateAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, so bindings[3] is activateAccount; the 1 reserves the
        // single observable slot, which the authorization key field uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.authorizationKey.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings both set the text and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone; it is the only bit that makes executeBindings attach the
                // watcher, and the 0x7 mask still covers it, so the text is rebound too.
                mDirtyFlags = 4L;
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
        // Variable id 1 is the only one handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass re-reads its field and
            // registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the authorization key field registered in executeBindings.
                return onChangeDataAuthorizationKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAuthorizationKey(androidx.databinding.ObservableField<java.lang.String> DataAuthorizationKey, int fieldId) {
        // An ObservableField reports a set with field id 0, so each new value lands here and marks
        // bit 0x1.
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
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAuthorizationKeyGet = null;
        biz.velvador.dotsenscar.ui.createAccountCode.ICreateAccountCodeViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataAuthorizationKey = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.authorizationKey
                    dataAuthorizationKey = data.getAuthorizationKey();
                }
                // Moves the slot-0 listener to the field of the current model; with a null field
                // this only drops the old registration.
                updateRegistration(0, dataAuthorizationKey);


                if (dataAuthorizationKey != null) {
                    // read data.authorizationKey.get()
                    dataAuthorizationKeyGet = dataAuthorizationKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the user types 482913, the watcher stores it in the field, bit 0x1 is set,
            // and this pass writes 482913 back; with a null model, null text is passed instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorizationKey, dataAuthorizationKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, so the watcher is attached once per full invalidation
            // rather than on every change; only the inverse listener is passed, and the three
            // callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authorizationKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authorizationKeyTextChanged);
        }
    }
}
