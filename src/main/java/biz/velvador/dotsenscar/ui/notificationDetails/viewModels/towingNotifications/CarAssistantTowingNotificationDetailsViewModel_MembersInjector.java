/*
 * Fills a towing view model's two injected fields. injectMembers pulls an EventBus and a
 * DataHolder from their providers and assigns them through the static setters, which can also be
 * called on their own. It must live in the view model's package, because dataHolder is
 * package-private.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.towingNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantTowingNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantTowingNotificationDetailsViewModel> {
  /**
   * Asked once per injectMembers call. Whether that yields a new object or a shared one depends on
   * the provider.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantTowingNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {  
      this.eventBusProvider = eventBusProvider;
      this.dataHolderProvider = dataHolderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CarAssistantTowingNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
      return new CarAssistantTowingNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantTowingNotificationDetailsViewModel instance) {  
    // eventBus is assigned before dataHolder, and neither setter checks for null.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(CarAssistantTowingNotificationDetailsViewModel instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantTowingNotificationDetailsViewModel instance, DataHolder dataHolder) {  
    instance.dataHolder = dataHolder;
  }
}
