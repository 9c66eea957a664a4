/*
 * Sets the event bus and data holder on a sabotage view model from two providers, event bus first.
 * The constructor and create only store the providers. Each injectMembers call takes one value
 * from each provider at that moment, and the two static methods each write a single field
 * directly.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.sabotageNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantSabotageNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantSabotageNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantSabotageNotificationDetailsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantSabotageNotificationDetailsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantSabotageNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  /**
   * Whatever each provider returns at call time is stored, so if a provider builds new objects,
   * each instance gets its own.
   */
  @Override
  public void injectMembers(CarAssistantSabotageNotificationDetailsViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(
      CarAssistantSabotageNotificationDetailsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(
      CarAssistantSabotageNotificationDetailsViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
