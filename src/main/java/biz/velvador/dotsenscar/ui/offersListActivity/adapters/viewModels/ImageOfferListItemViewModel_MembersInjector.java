/*
 * Dagger members injector that sets the holder field of ImageOfferListItemViewModel. injectMembers
 * asks the provider for a value on every call and passes it to injectHolder. injectHolder can also
 * be called directly with a holder already in hand.
 */
package biz.velvador.dotsenscar.ui.offersListActivity.adapters.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageOfferListItemViewModel_MembersInjector implements MembersInjector<ImageOfferListItemViewModel> {
  private final Provider<DataHolder> holderProvider;

  public ImageOfferListItemViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<ImageOfferListItemViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new ImageOfferListItemViewModel_MembersInjector(holderProvider);}

  @Override
  public void injectMembers(ImageOfferListItemViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the view
   * model's package.
   */
  public static void injectHolder(ImageOfferListItemViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
