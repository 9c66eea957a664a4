/*
 * Dagger injector for the car list view model. It keeps a provider of DataHolder and, on each
 * injectMembers call, takes one instance from that provider and stores it in the model's holder
 * field.
 */
package biz.velvador.dotsenscar.ui.carsListActivity.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAssistantCarsListViewModel_MembersInjector implements MembersInjector<CarAssistantCarsListViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantCarsListViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantCarsListViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new CarAssistantCarsListViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantCarsListViewModel instance) {
    // The provider is queried on every injection, so its scoping decides whether instances are
    // shared.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(CarAssistantCarsListViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
