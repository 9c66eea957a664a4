/*
 * Dagger members injector for the main view model. injectMembers takes one instance from each
 * provider and writes it into holder and eventBus. The static create method wraps the two
 * providers, and each inject helper sets a single field directly without going through a provider.
 */
package biz.velvador.dotsenscar.ui.main.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantMainViewModel_MembersInjector implements
    MembersInjector<CarAssistantMainViewModel> {

  private final Provider<DataHolder>holderProvider;

  private final Provider<EventBus>eventBusProvider;

  public CarAssistantMainViewModel_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider=eventBusProvider;
  }

  @Override
  public void injectMembers(CarAssistantMainViewModel instance) {
    // Providers are queried on every call, so whether instances are shared depends on their scope.
    instance.holder = holderProvider.get();
    instance.eventBus=eventBusProvider.get();
  }

  public static MembersInjector<CarAssistantMainViewModel> create(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    return new CarAssistantMainViewModel_MembersInjector(holderProvider,eventBusProvider);
  }

  /**
   * Sets one field directly; no provider is involved.
   */
  public static void injectHolder(CarAssistantMainViewModel instance, DataHolder holder) {
    instance.holder =holder;
  }
  public static void injectEventBus(CarAssistantMainViewModel instance, EventBus eventBus) {
    instance.eventBus =eventBus;
  }
}
