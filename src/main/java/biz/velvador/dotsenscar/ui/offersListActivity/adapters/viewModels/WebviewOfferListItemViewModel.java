/*
 * Builds one list row for a web offer. It inflates the row layout, shows the title, and enables
 * JavaScript on the embedded WebView. While attached, the row reloads the offer URL and updates
 * the title whenever those fields emit. Unlike the image row, every subscription is made only on
 * attach, and each attach also binds a click handler. All of them sit in one composite that is
 * cleared on detach. The click opens the details screen with only the offer id.
 */
package biz.velvador.dotsenscar.ui.offersListActivity.adapters.viewModels;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.WebViewOffer;
import biz.velvador.dotsenscar.ui.offerDetails.OfferDetailsView_;

import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class WebviewOfferListItemViewModel extends View {

    TextView title;

    Context context;

    public View view;

    WebViewOffer offer;
    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    public WebviewOfferListItemViewModel(Context context, IOffer offer) {
        super(context);

        this.context = context;
        this.offer = (WebViewOffer) offer;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.offer_list_item_webview, null);

        title = (TextView) view.findViewById(R.id.offer_title);
        title.setText(offer.getTitle().get());

        WebView webView = (WebView) view.findViewById(R.id.offer_site);
        // The observable is created once and subscribed again on every attach.
        Observable URLobs = RxUtility.toObservable(this.offer.getURL());
        // JavaScript is enabled here, before any page load, since loads only start once the row is
        // attached.
        webView.getSettings().setJavaScriptEnabled(true);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Each emission ignores its value and loads the URL currently held by the offer.
                buttonSubscriptions.add(URLobs
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> webView.loadUrl(WebviewOfferListItemViewModel.this.offer.getURL().get())));

                buttonSubscriptions.add(RxUtility.toObservable(WebviewOfferListItemViewModel.this.offer.getTitle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> title.setText(offer.getTitle().get())));

                // Binding the click on every attach does not stack handlers, because detach clears
                // the composite that holds the previous one.
                bindClick();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                buttonSubscriptions.clear();
            }
        });
    }

    /**
     * Looks for a view with id offer_image in the web row's layout; if none exists, no click
     * handler is bound.
     */
    private void bindClick() {
        View view = this.view.findViewById(R.id.offer_image);
        if (view != null) {
            Subscription s = RxView.clicks(view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        // Only the offer id is sent as an extra, read at click time.
                        Intent dt = new Intent(context, OfferDetailsView_.class);
                        dt.putExtra("offerId", offer.getId().get());
                        context.startActivity(dt);
                    });
            this.buttonSubscriptions.add(s);
        }
    }

    public static View build(Context context, IOffer offer) {
        return new WebviewOfferListItemViewModel(context, offer).view;
    }

}
