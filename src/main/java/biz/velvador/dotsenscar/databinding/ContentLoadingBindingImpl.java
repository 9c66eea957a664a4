/*
 * Keeps textView and the view model's progressText in sync in both directions. Changes are tracked
 * by three dirty bits: 0x1 when the observed progressText field fires, 0x2 when setData swaps the
 * model, and 0x4 on a full invalidate. executeBindings snapshots and clears those bits under the
 * lock, re-reads progressText, re-registers it as local field 0 so onFieldChange hears later set
 * calls, and writes its value into textView. The reverse path is textViewandroidTextAttrChanged,
 * installed as a text watcher only on full invalidation, which copies the shown text back into
 * progressText.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

public class ContentLoadingBindingImpl extends ContentLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView, slot 1, is not in this id table yet is reached through bindings[1] and has its
        // tag cleared in the constructor, as does the root in slot 0.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.appNameTextView, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.appVersionTextView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when textView's text changes; if data or its progressText is null the new text is
        // dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of data.progressText.get()
            //         is data.progressText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // data.progressText != null
            boolean dataProgressTextJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.progressText
            androidx.databinding.ObservableField<java.lang.String> dataProgressText = null;
            // data
            biz.velvador.dotsenscar.ui.loading.ILoadingViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataProgressText = data.getProgressText();

                dataProgressTextJavaLangObjectNull = (dataProgressText) != (null);
                if (dataProgressTextJavaLangObjectNull) {

                    dataProgressText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ContentLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, textView, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the progressText observable tracked through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings both writes the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.loading.ILoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model marks 0x2, reports property id 1 changed, and schedules a rebind that re-reads
     * progressText; passing null leads to textView's text being set to null.
     */
    public void setData(@Nullable biz.velvador.dotsenscar.ui.loading.ILoadingViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change ObservableField.set reports; any other id is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeDataProgressText(androidx.databinding.ObservableField<java.lang.String> DataProgressText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataProgressText = null;
        java.lang.String dataProgressTextGet = null;
        biz.velvador.dotsenscar.ui.loading.ILoadingViewModel data = mData;

        // 0x7 covers all three bits, so any change re-reads the model; e.g. after setData only 0x2
        // is set, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.progressText
                    dataProgressText = data.getProgressText();
                }
            // Called even when dataProgressText is null so a previous model's field is
            // unregistered and stops marking this binding dirty.
            updateRegistration(0, dataProgressText);

            if (dataProgressText != null) {
                    // read data.progressText.get()
                    dataProgressTextGet = dataProgressText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null field yields null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataProgressTextGet);
        }
        // Only a full invalidate (0x4) reinstalls the watcher; setData and field changes leave it
        // in place, and since the watcher reads mData when it fires it always writes to the
        // current model.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.progressText
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
