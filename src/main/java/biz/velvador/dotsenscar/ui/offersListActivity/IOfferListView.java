/*
 * Contract an offer-list view model fulfils for the list activity.
 */
package biz.velvador.dotsenscar.ui.offersListActivity;

public interface IOfferListView {
    void load();

    int getViewId();

    void bindEventBusWatcher();

    void setDealerId(int dealerId);

    void unbindEventBusWatcher();
}
