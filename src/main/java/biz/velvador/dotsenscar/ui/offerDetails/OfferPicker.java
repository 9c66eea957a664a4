package biz.velvador.dotsenscar.ui.offerDetails;

import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel;

@Deprecated
public class OfferPicker {

    /**
     * An ImageOffer gets a fresh image view model built with new, any other offer (a WebViewOffer)
     * a fresh web view model. It is not registered for view binding here.
     */
    public static IOfferDetailsView getViewModel(IOffer offer){
        IOfferDetailsView result;
        if(offer instanceof ImageOffer){
            result = new CarAssistantImageOfferDetailsViewModel();
            ((CarAssistantImageOfferDetailsViewModel)result).settOffer(offer);
        }else {
            result = new CarAssistantWebViewOfferDetailsViewModel();
            ((CarAssistantWebViewOfferDetailsViewModel)result).settOffer(offer);
        }
        return result;
    }
}
