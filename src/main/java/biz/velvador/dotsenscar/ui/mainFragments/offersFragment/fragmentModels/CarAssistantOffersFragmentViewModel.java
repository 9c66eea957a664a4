/*
 * View model for the offers tab. It holds an observable offer count, title and image, keeps the
 * tab's views, and reacts when the device changes. deviceChanged asks the offers helper whether
 * the device has offers. If it does, it clears the data subscriptions, subscribes each observable
 * to update its view through the helper, wires the tab click, fills the panel and shows the
 * layout; otherwise it hides the layout. The subclass fills the view fields when the view is
 * created, and injection fills holder, so both must be set before deviceChanged is called.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.DotSensCarApplication;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.RxUtility;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.ui.mainFragments.IMainFragments;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.IOffersFragmentViewModel;
import biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.common.CommonMethods;
import biz.velvador.dotsenscar.ui.offersListActivity.OfferListView_;

import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CarAssistantOffersFragmentViewModel implements IOffersFragmentViewModel, IMainFragments {
    public Context context;
    /**
     * Package-private so the generated members injector can assign it.
     */
    @Inject
    DataHolder holder;
    private CommonMethods commonMethods = new CommonMethods(context);
    public LinearLayout offers_button;
    public ImageView offer_image;
    public TextView offer_title;
    public Button offers_count;
    public ImageView offerImage;
    public ConstraintLayout offerLayout;

    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();
    private CompositeSubscription carsSubscriptions = new CompositeSubscription();
    private int viewId = R.layout.content_offers_tab;
    /**
     * Initial values held until a device's data is applied.
     */
    private ObservableField<Integer> numberOfOffersObservable = new ObservableField<>(20);
    private ObservableField<String> offerTitleObservable = new ObservableField<>("Nazwa Oferty");
    private ObservableField<String> offerImageObservable = new ObservableField<>("http://media.example:8080/fileapi/attachment/p9qyqJ6wMlLEI6cQUg25KD7aHJIf0ZeI");
    private int dealerId = 0;

    public void onViewsReady() {
        ConstraintSet constraints = new ConstraintSet();
        // Sets offerLayout's height constraint to 30 pixels and applies it. offerLayout must
        // already be found; onViewChanged ensures this by calling here after its lookups.
        constraints.constrainHeight(offerLayout.getId(), 30);
        constraints.applyTo(offerLayout);
    }


    public void onInjectDependencies() {
        // Rebuilt with the context the subclass has just assigned, before injection fills holder.
        commonMethods = new CommonMethods(context);
        ((DotSensCarApplication) context.getApplicationContext()).component().inject(this);
    }


    public void bindNumberOfOffers(Integer dealerId) {
        // Skipped when the dealer id is null. On each emission of the count, the field and the
        // button go to the helper.
        if (dealerId != null) {
            Subscription carsListSubscription = RxUtility.toObservable(numberOfOffersObservable)
                    .subscribe(number -> commonMethods.onNumberOfOffersChangeWatcher(numberOfOffersObservable, offers_count));
            carsSubscriptions.add(carsListSubscription);
        }
    }

    public void bindOfferTabTitle(Integer dealerId) {
        if (dealerId != null) {
            Subscription carTitleSubscription = RxUtility.toObservable(offerTitleObservable)
                    .subscribe(carName -> commonMethods.bindOfferTabTitle(offerTitleObservable, offer_title));
            carsSubscriptions.add(carTitleSubscription);
        }
    }


    /**
     * Clicks are ignored while Connectivity reports no connection; otherwise the helper opens
     * OfferListView_ with the dealer id captured when the subscription was made.
     */
    public void bindOnOffersTabClickWatcher(Integer dealerId) {
        Subscription offersTabSubscription = RxView.clicks(offerLayout)
                .subscribe(view -> {
                    if (Connectivity.isConnected(context)) {
                        commonMethods.bindOffersTabClickWatcher(context, OfferListView_.class, dealerId);
                    }
                });
        buttonSubscriptions.add(offersTabSubscription);
    }

    public void bindOfferImage(Integer dealerId) {
        if (dealerId != null) {
            Subscription carImageSubscription = RxUtility.toObservable(offerImageObservable)
                    .subscribe(link -> commonMethods.bindOfferimage(offerImageObservable.get(), offerImage));
            carsSubscriptions.add(carImageSubscription);
        }
    }

    @Override
    public ObservableField<Integer> getNumberOfOffers() {
        return numberOfOffersObservable;
    }

    @Override
    public ObservableField<String> getOfferTitle() {
        return offerTitleObservable;
    }

    @Override
    public ObservableField<String> getOfferImage() {
        return offerImageObservable;
    }


    @Override
    public int getViewId() {
        return viewId;
    }


    @Override
    public void deviceChanged(DotsensCar device) {
        if (device != null) {
            // Offers count as active whenever the helper returns a non-null result for this device
            // and holder.
            boolean offersActive = commonMethods.getCurrentCarOffers(device, holder) != null;
            if (offersActive) {
                // Clearing first drops the data subscriptions made for the previous device before
                // new ones are added.
                carsSubscriptions.clear();
                // dealerId is unboxed to int and boxed again by the bind calls, so their null
                // checks always pass on this path.
                dealerId = device.dealerId.get();
                bindOnOffersTabClickWatcher(dealerId);
                bindNumberOfOffers(dealerId);
                bindOfferTabTitle(dealerId);
                bindOfferImage(dealerId);

                commonMethods.setImageOfferPanelData(device,
                        offerImageObservable,
                        offer_title,
                        offers_count, holder);

                offerLayout.setVisibility(View.VISIBLE);
            } else {
                offerLayout.setVisibility(View.GONE);
            }
        } else {
            offerLayout.setVisibility(View.GONE);
        }
    }
}
