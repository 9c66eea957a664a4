/*
 * Declares the four view handles and the bindable image-offer view model for the
 * content_image_offer_details layout, plus static factories that inflate that layout or wrap an
 * existing view. The inflate overloads go to ViewDataBinding.inflateInternal with this layout's
 * id, and the bind overloads go to the base bind. Each falls back to DataBindingUtil's default
 * component when none is passed. The subclass supplies the views through the protected constructor
 * and implements setData.
 */
package biz.velvador.dotsenscar.databinding;

import androidx.databinding.Bindable;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;

public abstract class ContentImageOfferDetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setData and read by getData. It holds null until set.
     */
    @Bindable
    protected CarAssistantImageOfferDetailsViewModel mData;
    public final android.widget.LinearLayout loginProgress;
    public final android.widget.Button offerButtonOld;
    public final android.widget.ImageView offerImageOld;
    public final android.widget.RelativeLayout parentViewImageOffer;
    /**
     * The fields are final, so each keeps the widget passed at construction. parentViewImageOffer
     * receives the root view from the subclass.
     */
    protected ContentImageOfferDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout loginProgress, android.widget.Button offerButtonOld, android.widget.ImageView offerImageOld
        , android.widget.RelativeLayout parentViewImageOffer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginProgress = loginProgress;
        this.offerButtonOld = offerButtonOld;
        this.offerImageOld = offerImageOld;
        this.parentViewImageOffer = parentViewImageOffer;
    }
    public abstract void setData(CarAssistantImageOfferDetailsViewModel Data);
    public CarAssistantImageOfferDetailsViewModel getData() {
        return mData;
    }
    public static ContentImageOfferDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentImageOfferDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ContentImageOfferDetailsBinding>inflateInternal(inflater, R.layout.content_image_offer_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view and does not attach the result to any view.
     */
    public static ContentImageOfferDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentImageOfferDetailsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ContentImageOfferDetailsBinding>inflateInternal(inflater, R.layout.content_image_offer_details, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static ContentImageOfferDetailsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentImageOfferDetailsBinding bind(android.view.View view, Object component) {
        return (ContentImageOfferDetailsBinding)bind(component, view, R.layout.content_image_offer_details);
    }
}
