/*
 * Dagger members injector that fills OfferDetailsView's dataHolder field from a provider.
 * injectMembers asks the provider once per call, so whether instances are shared depends on the
 * provider's scope.
 */
package biz.velvador.dotsenscar.ui.offerDetails;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailsView_MembersInjector implements MembersInjector<OfferDetailsView> {
  private final Provider<DataHolder> dataHolderProvider;

  public OfferDetailsView_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<OfferDetailsView> create(Provider<DataHolder> dataHolderProvider) {
    return new OfferDetailsView_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(OfferDetailsView instance) {
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectDataHolder(OfferDetailsView instance, DataHolder dataHolder) {
    // This is a direct field write from the same package, which requires dataHolder to stay
    // non-private.
    instance.dataHolder = dataHolder;
  }
}
