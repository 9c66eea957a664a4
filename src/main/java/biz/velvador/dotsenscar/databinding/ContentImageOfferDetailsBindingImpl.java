/*
 * Concrete image-offer binding. Three view ids get slots 1 to 3, and mapBindings fills a 4-slot
 * array with the root RelativeLayout at slot 0. The constructor passes the slots to the parent in
 * its parameter order, so slot 3 becomes offerButtonOld and slot 2 becomes offerImageOld. A long
 * of dirty flags, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings. The stored view model is not written to any view.
 */
package biz.velvador.dotsenscar.databinding;

import biz.velvador.dotsenscar.R;

public class ContentImageOfferDetailsBindingImpl extends ContentImageOfferDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_progress, 1);
        sViewsWithIds.put(R.id.offer_image_old, 2);
        sViewsWithIds.put(R.id.offer_button_old, 3);
    }
    
    private long mDirtyFlags = -1L;

    public ContentImageOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             android.view.View root) {
        // Array size 4 covers the three listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentImageOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(android.widget.LinearLayout) bindings[1]
                ,(android.widget.Button) bindings[3]
                ,(android.widget.ImageView) bindings[2]
                ,(android.widget.RelativeLayout) bindings[0]
        );
        // Clears the root's mapping tag. setRootTag then attaches this binding to root, and
        // invalidateAll schedules the first pass.
        this.parentViewImageOffer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            return false;
        }
    }

    /**
     * Accepts only id 1, cast to the image-offer view model. A wrong type throws
     * ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
