/*
 * Keeps the offer title TextView and an ImageOffer's observable title in sync in both directions.
 * setData stores the offer, sets flag 0x2 and requests a rebind. executeBindings then reads
 * data.title, listens to that ObservableField under local id 0, and writes its value into
 * offerTitle. Later changes to the field come back through onFieldChange as flag 0x1, while text
 * edits flow the other way through the inverse listener into data.title. Flags 0x1 (title), 0x2
 * (data) and 0x4 (full invalidate) share mDirtyFlags, which is always read and changed under the
 * instance lock.
 */
package biz.velvador.dotsenscar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.R;

@SuppressWarnings("unchecked")
public class OfferListItemImageBindingImpl extends OfferListItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from this id table. Slot 0 (the root ConstraintLayout) and slot 1
        // (offerTitle) have no entry here, but are still filled into the 6-slot array.
        sViewsWithIds.put(R.id.offer_image, 2);
        sViewsWithIds.put(R.id.view9, 3);
        sViewsWithIds.put(R.id.arrow_offers, 4);
        sViewsWithIds.put(R.id.offers_button, 5);
    }
    /**
     * Copies the TextView's current text back into data.title. If either data or its title field
     * is null, the edit is dropped silently.
     */
    private androidx.databinding.InverseBindingListener offerTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.title.get()
            //         is data.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(offerTitle);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.title != null
            boolean dataTitleJavaLangObjectNull = false;
            // data.title
            androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
            // data
            biz.velvador.dotsenscar.model.offers.ImageOffer data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTitle = data.getTitle();

                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {




                    // Setting the field reports a change with field id 0, which reaches
                    // onChangeDataTitle as flag 0x1 and leads to another binding pass.
                    dataTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public OfferListItemImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfferListItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot 0, which updateRegistration
        // later points at data.title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.main.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the data and title flags. Only this full invalidation installs
                // the text watcher in executeBindings, which happens at construction and on any
                // later invalidateAll.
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
            // OR-ing keeps any title change that is already pending, so one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that variable 1 changed, before the
        // views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings registers with updateRegistration(0,
                // dataTitle). Unknown ids are ignored.
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that ObservableField.set reports, and no other
            // id marks the binding dirty.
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
            // The flags are copied and cleared together, so a change that arrives during this pass
            // sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        biz.velvador.dotsenscar.model.offers.ImageOffer data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;

        // 0x7 covers all three flags. For example, after setData the flags are 0x2, 0x2 & 0x7 is
        // nonzero, and the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                // Registration follows the current title field. A new offer moves the listener to
                // its field, and a null dataTitle drops the old registration.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When data or its title is null, dataTitleGet is still null, so the text is set from
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, dataTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change slot is given a listener, and it is the inverse listener that
            // feeds edits back into data.title.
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
