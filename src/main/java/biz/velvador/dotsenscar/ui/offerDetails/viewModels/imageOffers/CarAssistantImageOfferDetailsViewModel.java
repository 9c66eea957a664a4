/*
 * View model for an image offer screen. It holds one ImageOffer and, once views are bound, shows
 * the offer's image, sets the toolbar title, and wires a button that opens the offer's URL in a
 * browser. View fields are filled from outside by the generated subclass and may be null when the
 * current layout lacks them, so each load step checks for null. An injected EventBus is subscribed
 * between bindEventBusWatcher and unbindEventBusWatcher, and any ICallback posted on it is
 * resolved on the main thread.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;
import biz.velvador.dotsenscar.ui.common.CommonSubscriptions;
import biz.velvador.dotsenscar.ui.offerDetails.IOfferDetailsView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.ViewById;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantImageOfferDetailsViewModel implements IOfferDetailsView {


    @Inject
    public EventBus eventBus;

    private Subscription eventBusSubscription;

    @ViewById(R.id.offer_image_old)
    public ImageView image;

    @ViewById(R.id.login_progress)
    public LinearLayout loginProgress;

    @ViewById(R.id.offer_button_old)
    public Button offerButton;

    @ViewById(R.id.toolbar)
    public Toolbar toolbar;

    @ViewById(R.id.parentView)
    public CoordinatorLayout parentView;

    @RootContext
    public Context context;

    private ImageOffer offer;

    private int viewId = R.layout.activity_image_offer_details;

    CommonMethods commonMethods = new CommonMethods();

    public PublishSubject<String> connectionError = PublishSubject.create();

    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private CommonSubscriptions commonSubscriptions = new CommonSubscriptions();

    /**
     * Injection in the constructor means eventBus is ready before any bind call.
     */
    public CarAssistantImageOfferDetailsViewModel(){
        DotSensCarApplication_ component = DotSensCarApplication_.getInstance();
        component.component().inject(this);
    }

    public String getButtonUrl(){
        return offer.getURL().get();
    }

    public void loadImage(){
        if(image != null){
            // Glide is given the application context, so the request is tied to the application
            // rather than to the activity.
            Glide.with(context.getApplicationContext())
                    .load(offer.getImageURL().get())
                    .into(image);
            image.setVisibility(View.VISIBLE);
        }
    }

    public IOffer getOffer(){
        return offer;
    }

    /**
     * Callers must pass an ImageOffer or null, since any other type fails the cast with
     * ClassCastException.
     */
    public void settOffer(IOffer offer){
        this.offer = (ImageOffer) offer;
    }

    private void bindViewMoreButton(){
        if(offerButton != null){
            // The URL is checked only once, at bind time. A null or empty URL hides the button,
            // and no click handler is added.
            if(offer.getURL().get() != null && !offer.getURL().get().equals("")){
                Subscription offerButtonSubscription = RxView.clicks(offerButton)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(click -> {
                            // The URL is read again on each click, and only a string URLUtil
                            // accepts opens a browser. Otherwise the URL is logged and a red
                            // snackbar with the generic error text is shown.
                            if(URLUtil.isValidUrl(offer.getURL().get())){
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getURL().get()));
                                context.startActivity(browserIntent);
                            }else{
                                Log.e("Wrong url", offer.getURL().get());
                                SnackbarUtils.popSnackbarWithButton(
                                        offerButton.getRootView(), context.getString(R.string.utility_error_description),
                                        Color.RED, Color.WHITE, 3000);
                            }
                        });
                buttonSubscriptions.add(offerButtonSubscription);
            }else{
                offerButton.setVisibility(View.GONE);
            }
        }
    }

    @AfterViews
    public void imageOfferAfterViews(){
        load();
    }

    /**
     * Each step checks for its own view first, so with none of these views in the layout load does
     * nothing. That matters because this model also receives view changes when the web view model
     * was the one selected.
     */
    public void load(){

        bindViewMoreButton();
        loadImage();
        setUpTitle();
    }

    public void setUpTitle(){
        if(toolbar != null && offer != null){
            toolbar.setTitle(offer.getTitle().get());
        }
    }

    public int getViewId(){
        return viewId;
    }

    /**
     * Only the latest subscription is kept, so calls must alternate with unbindEventBusWatcher.
     * Events that are not ICallback are ignored.
     */
    public void bindEventBusWatcher(){
        eventBusSubscription = eventBus
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (object instanceof ICallback){
                        ((ICallback)object).resolve();
                    }
                });
    }

    public void unbindEventBusWatcher(){
        // This requires a prior bindEventBusWatcher, because eventBusSubscription is null until
        // then.
        eventBusSubscription.unsubscribe();
    }
}
