/*
 * Backs the offers list screen. It holds one dealer's offers, taken from the shared DataHolder,
 * and shows them in a ListView through OfferListAdapter. Dependencies are injected in the
 * constructor. context and offerListView must be assigned from outside, since nothing here sets
 * them. setDealerId should come before load, or the adapter gets an empty list. Between
 * bindEventBusWatcher and unbindEventBusWatcher, each ICallback arriving on the event bus is
 * resolved on the main thread.
 */
package biz.velvador.dotsenscar.ui.offersListActivity.viewModels;

import android.content.Context;
import android.widget.ListView;

import biz.velvador.dotsenscar.DotSensCarApplication_;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.ICallback;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.ui.offersListActivity.IOfferListView;
import biz.velvador.dotsenscar.ui.offersListActivity.adapters.OfferListAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@EBean
public class CarAssistantOffersListViewModel implements IOfferListView {

    public Context context;

    @Inject
    public DataHolder dataHolder;

    @Inject
    public EventBus eventBus;

    private Subscription eventBusSubscription;

    public ListView offerListView;

    private final int viewId = R.layout.activity_offers_list;

    @Override
    public int getViewId() {
        return viewId;
    }

    private CompositeSubscription buttonSubscriptions = new CompositeSubscription();

    private List<IOffer> offers = new ArrayList<IOffer>();

    private int dealerId;

    public CarAssistantOffersListViewModel() {
        // Injecting here means dataHolder and eventBus are ready before setDealerId or
        // bindEventBusWatcher can use them.
        DotSensCarApplication_.getInstance().component().inject(this);
    }

    @AfterViews
    public void afterViews() {
        load();
    }

    @Override
    public void setDealerId(int id) {
        this.dealerId = id;
        // Only the list is replaced; the on-screen adapter keeps the old list until load runs
        // again.
        this.offers = dataHolder.getOffersByDealerid(id);
    }

    @Override
    public void load() {
        // When no list view has been assigned yet, load does nothing.
        if (offerListView != null) {
            offerListView.setAdapter(new OfferListAdapter(context, this.offers));
        }
    }

    @Override
    public void bindEventBusWatcher() {
         this.eventBusSubscription = eventBus.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o->{
                    // Events of any other type are ignored.
                    if (o instanceof ICallback) {
                        ((ICallback)o).resolve();
                    }});
    }

    @Override
    public void unbindEventBusWatcher() {
        // Must follow bindEventBusWatcher; otherwise eventBusSubscription is still null and this
        // call throws.
        this.eventBusSubscription.unsubscribe();
    }
}
