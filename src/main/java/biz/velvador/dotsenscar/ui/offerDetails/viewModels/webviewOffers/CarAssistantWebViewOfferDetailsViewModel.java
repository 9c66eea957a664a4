/*
 * Shows a web-page offer in a WebView, with the offer's title on a toolbar, and resolves callbacks
 * posted on the event bus while it is bound. The constructor pulls the EventBus from the
 * application's Dagger component. settOffer must receive a WebViewOffer before load runs, because
 * loadPage reads its URL whenever the WebView is set. The view fields are filled from outside,
 * after which webViewAfterViews triggers load. bindEventBusWatcher and unbindEventBusWatcher are
 * called as a pair around the subscription.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.WebViewOffer;
import biz.velvador.dotsenscar.ui.offerDetails.IOfferDetailsView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CarAssistantWebViewOfferDetailsViewModel implements IOfferDetailsView {
    private int viewId = R.layout.activity_webview_offer_details;
    public Toolbar toolbar;
    public WebView webView;
    @Inject
    public EventBus eventBus;

    private WebViewOffer offer;

    private Subscription eventBusSubscription;

    public Context context;

    public CarAssistantWebViewOfferDetailsViewModel() {
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @Override
    public IOffer getOffer() {
        return offer;
    }

    public void settOffer(IOffer offer) {
        // The cast throws ClassCastException for any IOffer that is not a WebViewOffer.
        this.offer = (WebViewOffer) offer;
    }

    public void webViewAfterViews() {
        load();
    }

    @Override
    public void load() {
        loadPage();
        setUpTitle();
    }

    private void loadPage() {
        if (webView != null) {
            // JavaScript is enabled before loadUrl, so the page's scripts run from the first load.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(offer.getURL().get());
        }
    }

    public void setUpTitle() {
        if (toolbar != null && this.offer != null) {
            toolbar.setTitle(this.offer.getTitle().get());
        }
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public void bindEventBusWatcher() {
        // Both subscribing and observing use the main thread, so resolve runs on the UI thread.
        eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only ICallback events are acted on; every other object on the bus is
                    // ignored.
                    if (o instanceof ICallback) {
                        ICallback callback = (ICallback) o;
                        callback.resolve();
                    }
                });
    }

    @Override
    public void unbindEventBusWatcher() {
        eventBusSubscription.unsubscribe();
    }
}
