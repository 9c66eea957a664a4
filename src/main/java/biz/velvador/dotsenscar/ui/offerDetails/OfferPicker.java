package biz.velvador.dotsenscar.ui.offerDetails;

import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;

@Deprecated
public class OfferPicker {

    /**
     * Every offer type, ImageOffer or not, gets a fresh image view model built with new. It is not
     * registered for view binding here.
     */
    public static IOfferDetailsView getViewModel(IOffer offer){
        IOfferDetailsView result;
        if(offer instanceof ImageOffer){
            result = new CarAssistantImageOfferDetailsViewModel();
            ((CarAssistantImageOfferDetailsViewModel)result).settOffer(offer);
        }else {
            result = new CarAssistantImageOfferDetailsViewModel();
            ((CarAssistantImageOfferDetailsViewModel)result).settOffer(offer);
        }
        return result;
    }
}
