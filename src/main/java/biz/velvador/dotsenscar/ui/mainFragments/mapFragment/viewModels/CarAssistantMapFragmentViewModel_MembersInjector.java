/*
 * Dagger members injector for the map view model. injectMembers takes one DataHolder from the
 * provider and assigns it to the instance's package-visible holder field; whether that is a shared
 * instance depends on the provider's scope.
 */
package biz.velvador.dotsenscar.ui.mainFragments.mapFragment.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantMapFragmentViewModel_MembersInjector
    implements MembersInjector<CarAssistantMapFragmentViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantMapFragmentViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantMapFragmentViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new CarAssistantMapFragmentViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantMapFragmentViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  /**
   * holder is package-private, so this class must stay in the view model's package to assign it.
   */
  public static void injectHolder(CarAssistantMapFragmentViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
