/*
 * Contract the offers fragment binds its layout to: an observable offer count, title and image,
 * plus the layout resource id.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment;

import androidx.databinding.ObservableField;

public interface IOffersFragmentViewModel {
    ObservableField<Integer> getNumberOfOffers();

    ObservableField<String> getOfferTitle();

    ObservableField<String> getOfferImage();

    int getViewId();
}
