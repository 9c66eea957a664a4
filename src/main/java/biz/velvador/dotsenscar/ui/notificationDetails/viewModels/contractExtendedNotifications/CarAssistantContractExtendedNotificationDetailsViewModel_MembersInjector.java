/*
 * Fills the two injected fields of the contract-extended view model. injectMembers takes a value
 * from each provider at call time and assigns eventBus, then dataHolder. The static inject methods
 * each set a single field directly, and create builds an injector from the two providers.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.contractExtendedNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarAssistantContractExtendedNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantContractExtendedNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantContractExtendedNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantContractExtendedNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
      return new CarAssistantContractExtendedNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantContractExtendedNotificationDetailsViewModel instance) {
    // Each call asks the providers again, so any sharing of EventBus or DataHolder instances comes
    // from how the providers are bound.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(CarAssistantContractExtendedNotificationDetailsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantContractExtendedNotificationDetailsViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
