/*
 * Holds the helpers that fill the offers panel for the current car. They look up the car's offers
 * in DataHolder by the car's dealer id, and pick either the last or a random offer. The first
 * image offer's thumbnail, title and offer count are pushed into the given observable field and
 * views. The remaining methods copy observable values into widgets, load a thumbnail URL with
 * Glide, and open a given activity with the dealer id as an extra. Only the image loader uses the
 * stored context; the tab-click helper takes its own.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels.common;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.devices.DotsensCar;
import biz.velvador.dotsenscar.model.offers.IOffer;
import biz.velvador.dotsenscar.model.offers.ImageOffer;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Random;

public class CommonMethods {
    private Context context;

    public CommonMethods(Context context) {
        this.context = context;
    }

    public void onNumberOfOffersChangeWatcher(ObservableField<Integer> offersNumber, Button button) {
        button.setText(String.valueOf(offersNumber.get()));
    }

    public void bindOfferTabTitle(ObservableField<String> offerTabTitle, TextView textView) {
        textView.setText(offerTabTitle.get());
    }

    /**
     * Starts nextActivity from the passed context, not the stored one, and puts the dealer id
     * under the "dealerId" extra for the target screen to read.
     */
    public void bindOffersTabClickWatcher(Context context, Class nextActivity, int dealerId) {
        Intent intent = new Intent(context, nextActivity);
        intent.putExtra("dealerId", dealerId);
        context.startActivity(intent);
    }

    /**
     * Glide is given the application context, so the load follows the application's lifecycle
     * rather than that of any single activity.
     */
    public void bindOfferimage(String thumbnailURL, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(thumbnailURL)
                .into(imageView);
    }

    /**
     * Changes the views only when all of these hold: the car is non-null, it has at least one
     * offer, the last offer is an ImageOffer, and that offer's thumbnail value is non-null. In
     * every other case the thumbnail field, title and count keep their previous contents. The
     * count is the size of the whole offer list for the car's dealer, not only image offers.
     */
    public void setImageOfferPanelData(DotsensCar curretCar, ObservableField thumbnailUrl,
                                       TextView title, Button offerCount, DataHolder holder) {
        if (curretCar != null) {
            IOffer lastOffer = getLastOfferCurrentCar(curretCar, holder);
            IOffer randomOffer = getRandomOfferCurrentCar(curretCar, holder);

            if (lastOffer != null) {
                if (lastOffer instanceof ImageOffer) {
                    ImageOffer currentOffer = (ImageOffer) lastOffer;

                    if (currentOffer.getThumbnailURL().get() != null) {
                        thumbnailUrl.set(currentOffer.getThumbnailURL().get());
                        title.setText(lastOffer.getTitle().get());
                        offerCount.setText(String.valueOf(getCarOffersCount(curretCar, holder)));
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of an empty list when the dealer has no offers, so every caller must
     * test for null. The dealer id is read from an observable and cast to int before the lookup.
     */
    public List<IOffer> getCurrentCarOffers(DotsensCar currentCar, DataHolder holder) {
        List<IOffer> currentCarOffers = holder.getOffersByDealerid((int) currentCar.dealerId.get());

        if (currentCarOffers.size() > 0) {
            return currentCarOffers;
        } else {
            return null;
        }
    }

    /**
     * Gives 0 for a null car and for a dealer with no offers. Otherwise it gives the list size,
     * for example 3 when the dealer has three offers.
     */
    public int getCarOffersCount(DotsensCar currentCar, DataHolder holder) {
        if (currentCar != null) {
            if (getCurrentCarOffers(currentCar, holder) != null) {
                return getCurrentCarOffers(currentCar, holder).size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Picks the final element of the dealer's list. With 3 offers, size - 1 = 2, so it returns
     * index 2. It returns null when the list lookup gives null.
     */
    public IOffer getLastOfferCurrentCar(DotsensCar currentCar, DataHolder holder) {
        List<IOffer> currentCarOffers = getCurrentCarOffers(currentCar, holder);

        if (currentCarOffers != null) {
            if (currentCarOffers.size() - 1 >= 0) {
                return currentCarOffers.get(currentCarOffers.size() - 1);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Builds a new Random for each call and draws an index from 0 to size - 1. For example, size 4
     * yields 0, 1, 2 or 3. It returns null when the dealer has no offers.
     */
    public IOffer getRandomOfferCurrentCar(DotsensCar currentCar, DataHolder holder) {
        List<IOffer> currentCarOffers = getCurrentCarOffers(currentCar, holder);

        if ((currentCarOffers != null) && (currentCarOffers.size() > 0)) {
            return currentCarOffers.get(new Random().nextInt(currentCarOffers.size()));
        }

        return null;
    }
}
