/*
 * Sets the two injected fields, eventBus and dataHolder, of a
 * CarAssistantPolicyNotificationDetailsViewModel from javax.inject providers. injectMembers takes
 * one value from each provider per call, the event bus first and then the data holder, and passes
 * them to the static setters. Those setters can also be called directly with ready values. Because
 * they write the fields directly, the fields must be visible from this package.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.policyNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantPolicyNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantPolicyNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantPolicyNotificationDetailsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantPolicyNotificationDetailsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantPolicyNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantPolicyNotificationDetailsViewModel instance) {
    // Each get() asks its provider again, so whether instances are shared between view models
    // depends on how the provider is scoped, not on this class.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(CarAssistantPolicyNotificationDetailsViewModel instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantPolicyNotificationDetailsViewModel instance,
      DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
