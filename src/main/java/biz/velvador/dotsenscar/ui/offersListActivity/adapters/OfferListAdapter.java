/*
 * ListView adapter that turns each IOffer into a row view according to its type. getView stamps
 * the offer with its position as its id. It then builds a new ImageOfferListItemViewModel or
 * WebviewOfferListItemViewModel and returns that object's view. The recycled view argument is not
 * used.
 */
package biz.velvador.dotsenscar.ui.offersListActivity.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;
import biz.velvador.dotsenscar.model.offers.WebViewOffer;
import biz.velvador.dotsenscar.ui.offersListActivity.adapters.viewModels.ImageOfferListItemViewModel;
import biz.velvador.dotsenscar.ui.offersListActivity.adapters.viewModels.WebviewOfferListItemViewModel;

import java.util.List;

public class OfferListAdapter extends BaseAdapter {

    List<IOffer> offers;
    Context context;

    public OfferListAdapter(Context context, List<IOffer> offers) {
        this.offers = offers;
        this.context = context;
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Object getItem(int i) {
        return offers.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the list position, the same value getView sets on the offer.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        IOffer offer = offers.get(i);
        // setId changes the offer in the shared list on every call, so an offer's id follows its
        // current position.
        offer.setId(i);
        if (offer instanceof ImageOffer) {
            return new ImageOfferListItemViewModel(context, offer).view;
        } else if (offer instanceof WebViewOffer) {
            return new WebviewOfferListItemViewModel(context, offer).view;
        }
        // Offers of any other type get no view.
        return null;
    }
}
