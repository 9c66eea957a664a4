/*
 * Ties the web view offer details layout to its base binding: mapBindings fills a two-slot array
 * from the root, the root RelativeLayout is kept here, and the WebView is handed to the
 * superclass. setData and setVariable store the view model. The dirty flags, read and written
 * under synchronized(this), drive requestRebind and executeBindings.
 */
package biz.velvador.dotsenscar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ContentWebviewOfferDetailsBindingImpl extends ContentWebviewOfferDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView needs an entry: R.id.offerWebView goes to slot 1, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.offerWebView, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public ContentWebviewOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in 0 and the WebView in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentWebviewOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        // Kept here because the superclass constructor takes only the WebView.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, making hasPendingBindings true until the requested rebind runs
                // executeBindings.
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
        // Id 1 is the only one accepted; any other returns false without touching mData.
        if (1 == variableId) {
            setData((biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel Data) {
        // Stores the model, null included, and neither sets a flag nor requests a rebind.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view is updated from mData.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // All bits set at first; the constructor's invalidateAll narrows this to 0x2.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
