/*
 * Builds one list row for an image offer. It inflates the row layout, shows the offer title, and
 * keeps the thumbnail and title in step with the offer's observable fields while the row is
 * attached to a window. Field subscriptions are made at construction, dropped on detach and made
 * again on the next attach. Tapping the image logs an "offer_clicked" analytics event with the
 * title and opens the offer details screen with the offer and dealer ids. Callers use build, which
 * hands back only the inflated row and not this View subclass.
 */
package biz.velvador.dotsenscar.ui.offersListActivity.adapters.viewModels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;
import biz.velvador.dotsenscar.ui.offerDetails.OfferDetailsView_;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ImageOfferListItemViewModel extends View {

    TextView title;

    Context context;

    @Inject
    DataHolder holder;

    public View view;

    ImageOffer offer;

    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private CompositeSubscription fieldSubscriptions = new CompositeSubscription();

    public ImageOfferListItemViewModel(Context context, IOffer offer) {
        super(context);

        this.context = context;
        this.offer = (ImageOffer) offer;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so the returned view is the layout root on its own, not yet
        // attached anywhere.
        view = inflater.inflate(R.layout.offer_list_item_image, null);

        title = (TextView) view.findViewById(R.id.offer_title);
        // The current title is shown at once, without waiting for the subscription below to
        // deliver a value.
        title.setText(offer.getTitle().get());

        ImageView imageView = (ImageView) view.findViewById(R.id.offer_image);

        subscribeFields(imageView);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // subscribeFields already ran in the constructor, so on the first attach the
                // composite is non-empty and this check prevents a second set of subscriptions.
                // After a detach has cleared it, a re-attach subscribes again.
                if (!fieldSubscriptions.hasSubscriptions()) {
                    subscribeFields(imageView);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // clear() unsubscribes and empties the composite but keeps it usable. Later adds
                // on re-attach therefore work, which would not hold after unsubscribe().
                fieldSubscriptions.clear();
            }
        });

        bindClick(offer);
    }

    private void subscribeFields(ImageView imageView) {
        // Each emission ignores its value and rereads the current URL from the offer. The image is
        // loaded through the application context, so the load is not tied to an activity's
        // lifecycle.
        fieldSubscriptions.add(RxUtility.toObservable(this.offer.getThumbnailURL())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(s-> Glide.with(context.getApplicationContext()).load(this.offer.getThumbnailURL().get()).into(imageView)));

        fieldSubscriptions.add(RxUtility.toObservable(this.offer.getTitle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(s-> title.setText(this.offer.getTitle().get())));
    }

    /**
     * The click subscription goes into buttonSubscriptions, which detach never clears, so the
     * handler lasts as long as the row. If the layout has no offer_image view, the image is not
     * clickable.
     */
    private void bindClick(IOffer offer) {
        View view = this.view.findViewById(R.id.offer_image);
        if (view != null) {
            Subscription s = RxView.clicks(view)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        // provide analytics
                        final Bundle params = new Bundle();
                        // The title is read at click time, so analytics records the latest value
                        // rather than the one shown at construction.
                        params.putString("name", offer.getTitle().get());
                        FirebaseAnalytics.getInstance(context).logEvent("offer_clicked", params);

                        Intent dt = new Intent(context, OfferDetailsView_.class);
                        // Both ids are read from the offer when the click happens and passed as
                        // extras under these keys.
                        dt.putExtra("offerId", offer.getId().get());
                        dt.putExtra("dealerId", offer.getDealerId().get());
                        context.startActivity(dt);
                    });
            this.buttonSubscriptions.add(s);
        }
    }

    /**
     * Only the inflated row escapes; the view model stays reachable through the listeners and
     * subscriptions that reference it.
     */
    public static View build(Context context, IOffer offer) {
        return new ImageOfferListItemViewModel(context, offer).view;
    }


}
