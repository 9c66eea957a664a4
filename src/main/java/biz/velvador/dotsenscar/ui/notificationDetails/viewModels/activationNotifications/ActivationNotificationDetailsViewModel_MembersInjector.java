/*
 * Dagger members injector for ActivationNotificationDetailsViewModel. It sets the eventBus field
 * and then the dataHolder field, asking each provider anew on every injectMembers call.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.activationNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationNotificationDetailsViewModel_MembersInjector implements MembersInjector<ActivationNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  /**
   * Holds the two providers in the same order that injectMembers uses them.
   */
  public ActivationNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<ActivationNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new ActivationNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(ActivationNotificationDetailsViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * Static field setters let tests or other code inject a single dependency without running
   * injectMembers.
   */
  public static void injectEventBus(ActivationNotificationDetailsViewModel instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(ActivationNotificationDetailsViewModel instance,
      DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
