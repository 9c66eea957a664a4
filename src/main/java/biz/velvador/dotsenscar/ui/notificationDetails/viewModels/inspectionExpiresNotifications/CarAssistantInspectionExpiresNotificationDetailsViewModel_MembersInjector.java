/*
 * Assigns the event bus and data holder to a view model instance from two providers. injectMembers
 * pulls a value from each provider and writes it into the matching field. The static setters do
 * the same for a single field when the value is already at hand.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionExpiresNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantInspectionExpiresNotificationDetailsViewModel_MembersInjector
    implements MembersInjector<CarAssistantInspectionExpiresNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantInspectionExpiresNotificationDetailsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantInspectionExpiresNotificationDetailsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantInspectionExpiresNotificationDetailsViewModel_MembersInjector(
        eventBusProvider, dataHolderProvider);
  }

  /**
   * Each call asks each provider afresh, so whether instances are shared depends on the providers.
   * eventBus is set before dataHolder.
   */
  @Override
  public void injectMembers(
      CarAssistantInspectionExpiresNotificationDetailsViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * Writes the field directly; this works because the field is public and the class shares the
   * view model's package.
   */
  public static void injectEventBus(
      CarAssistantInspectionExpiresNotificationDetailsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(
      CarAssistantInspectionExpiresNotificationDetailsViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
