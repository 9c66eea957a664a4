/*
 * Activity that reads an offer id and a dealer id from its launching intent, looks the offer up in
 * the injected DataHolder, and hands it to one of two IOfferDetailsView view models chosen by
 * offer type. The chosen model supplies the layout id, so both the model and its offer must be
 * settled before the content view is set. The two candidate models are fields that a subclass
 * fills before onCreate runs. The activity then ties the model's event-bus subscription to onStart
 * and onStop.
 */
package biz.velvador.dotsenscar.ui.offerDetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;
import biz.velvador.dotsenscar.model.offers.WebViewOffer;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers.CarAssistantImageOfferDetailsViewModel;
import biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers.CarAssistantWebViewOfferDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfferDetailsView extends AppCompatActivity {


    public static final String OFFER_ID = "offerId";
    public static final String DEALER_ID = "dealerId";

    @Inject
    public DataHolder dataHolder;

    /**
     * Injection runs in the constructor so dataHolder is already set when onCreate looks up the
     * offer.
     */
    public OfferDetailsView(){
        DotSensCarApplication_ component = DotSensCarApplication_.getInstance();
        component.component().inject(this);
    }

    private ViewDataBinding mBinding;

    public IOfferDetailsView viewModel;

    public IOfferDetailsView imageOfferView;
    public IOfferDetailsView webViewOfferView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra defaults to 0 for both ids, and that 0 is then used as a real lookup
        // key.
        int offerId = intent.getIntExtra(OFFER_ID, 0);
        int dealerId = intent.getIntExtra(DEALER_ID, 0);
        IOffer offer = getOfferById(offerId, dealerId);
        // The offer and model are picked before the layout is inflated because in
        // OfferDetailsView_ setting the content view triggers the model's view lookup and load,
        // which read the offer.
        viewModel = selectViewModel(offer);
        mBinding = DataBindingUtil.setContentView(this, viewModel.getViewId());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setUpToolbar(toolbar);
        }
    }

    /**
     * An ImageOffer goes to imageOfferView, a WebViewOffer goes to webViewOfferView, and anything
     * else, including a null offer, goes to imageOfferView. settOffer is called on the shared
     * instance, so each selection replaces whatever offer it held before.
     */
    IOfferDetailsView selectViewModel(IOffer offer){
        IOfferDetailsView result;
        if(offer instanceof ImageOffer){
            result = imageOfferView;
            ((CarAssistantImageOfferDetailsViewModel)result).settOffer(offer);
        }else if(offer instanceof WebViewOffer){
            result = webViewOfferView;
            ((CarAssistantWebViewOfferDetailsViewModel)result).settOffer(offer);
        }else {
            result = imageOfferView;
            ((CarAssistantImageOfferDetailsViewModel)result).settOffer(offer);
        }
        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.bindEventBusWatcher();
    }

    public void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void onStop() {
        // Bus callbacks stop before the activity finishes stopping. This relies on onStart having
        // bound the watcher first.
        viewModel.unbindEventBusWatcher();
        super.onStop();
    }

    private IOffer getOfferById(int offerId, int dealerId){
        List<IOffer> offers = new ArrayList<>();
        IOffer offer = dataHolder.getOffersByDealerid(dealerId).get(offerId);
        return offer;
    }
}
