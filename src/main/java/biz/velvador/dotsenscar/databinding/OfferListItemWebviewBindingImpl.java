/*
 * Binds an ImageOffer's observable title to the title TextView in both directions on a list item
 * that also contains a WebView. setData stores the offer, sets flag 0x2 and requests a rebind.
 * executeBindings reads data.title, registers it under local id 0, and writes its value into
 * offerTitle. Field changes return as flag 0x1 through onFieldChange, and text edits go back into
 * data.title through the inverse listener. offerSite is only looked up and handed to the
 * superclass, and nothing here loads content into it.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

@SuppressWarnings("unchecked")
public class OfferListItemWebviewBindingImpl extends OfferListItemWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 (offerSite) and 3 (arrow_offers) come from ids. The root RelativeLayout in
        // slot 0 and offerTitle in slot 1 fill the rest of the 4-slot array.
        sViewsWithIds.put(R.id.offer_site, 2);
        sViewsWithIds.put(R.id.arrow_offers, 3);
    }
    /**
     * Pushes the TextView's text into data.title. The edit is ignored when there is no offer or
     * the offer has no title field.
     */
    private androidx.databinding.InverseBindingListener offerTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title.get()
            //         is data.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(offerTitle);
            // data.title != null
            boolean dataTitleJavaLangObjectNull = false;
            // data.title
            androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            biz.velvador.dotsenscar.model.offers.ImageOffer data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTitle = data.getTitle();

                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {




                    // This set reports field id 0, which marks flag 0x1 and schedules a refresh of
                    // offerTitle.
                    dataTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public OfferListItemWebviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfferListItemWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (id 0) is reserved for data.title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.main.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag 0x4 is the only one that attaches the text watcher, so
                // the watcher is not installed again on every title change.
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
            setData((biz.velvador.dotsenscar.model.offers.ImageOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.model.offers.ImageOffer Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending title flag, so a single pass covers both changes.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property-change listeners that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for data.title.
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value change from ObservableField.set, marks the binding
            // dirty.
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
            // Snapshot and clear happen under one lock, so changes during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        biz.velvador.dotsenscar.model.offers.ImageOffer data = mData;
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;

        // Any of flags 0x1, 0x2 or 0x4 leads to reading the title again. For example, a title
        // change gives 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                // Moves the listener to the current offer's title field, or removes the old one
                // when dataTitle is null.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When data or its title is null, dataTitleGet is null and the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, dataTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener goes in the after-change slot, which is how edits reach the
            // offer.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.offerTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, offerTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data
    flag mapping end*/
}
