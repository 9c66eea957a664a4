/*
 * Contract an offer details screen relies on to fetch its offer and layout id, load its views, and
 * bind or unbind its event-bus handling.
 */
package biz.velvador.dotsenscar.ui.offerDetails;

import biz.velvador.dotsenscar.model.offers.IOffer;

public interface IOfferDetailsView {

    IOffer getOffer();

    void load();

    int getViewId();

    void bindEventBusWatcher();

    void unbindEventBusWatcher();
}
