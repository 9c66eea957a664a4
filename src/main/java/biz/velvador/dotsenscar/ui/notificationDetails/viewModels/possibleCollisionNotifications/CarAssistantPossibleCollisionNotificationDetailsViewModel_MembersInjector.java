/*
 * Sets eventBus and dataHolder on a CarAssistantPossibleCollisionNotificationDetailsViewModel from
 * javax.inject providers. injectMembers takes one value from each provider per call, the event bus
 * first, and passes them to the static setters, which write the fields directly. dataHolder is
 * package-private in the view model, so this injector has to stay in the same package. The view
 * model's constructor requests injection, so these values are in place before load reads
 * dataHolder.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.possibleCollisionNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantPossibleCollisionNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantPossibleCollisionNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantPossibleCollisionNotificationDetailsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantPossibleCollisionNotificationDetailsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantPossibleCollisionNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(
      CarAssistantPossibleCollisionNotificationDetailsViewModel instance) {
    // Each get() asks its provider again, so sharing of the bus or data holder between view models
    // depends on the provider's scope.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(
      CarAssistantPossibleCollisionNotificationDetailsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(
      CarAssistantPossibleCollisionNotificationDetailsViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
