/*
 * Assigns the two injected fields of the ignition cut-off view model from Dagger providers.
 * injectMembers asks each provider once per call, eventBus first, then dataHolder. The static
 * inject methods let a component set a single field directly; they can reach dataHolder because it
 * is package-private in this same package.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffFalseSuccessfulNotification;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_MembersInjector implements MembersInjector<CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
      return new CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel instance) {
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * A plain field write with no check, so a null value is stored unchanged.
   */
  public static void injectEventBus(CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantIgnitionCutOffFalseSuccessfulNotificationViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
