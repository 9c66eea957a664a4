/*
 * Fills a voltage view model's two injected fields. injectMembers takes an EventBus and a
 * DataHolder from their providers and assigns them through static setters that can also be called
 * directly. It sits in the view model's package because dataHolder is package-private.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.voltageNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantVoltageNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantVoltageNotificationDetailsViewModel> {
  /**
   * Queried once per injectMembers call. Whether that returns a shared or a new instance is up to
   * the provider.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantVoltageNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {  
      this.eventBusProvider = eventBusProvider;
      this.dataHolderProvider = dataHolderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CarAssistantVoltageNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
      return new CarAssistantVoltageNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantVoltageNotificationDetailsViewModel instance) {  
    // eventBus is assigned before dataHolder, and neither setter checks for null.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(CarAssistantVoltageNotificationDetailsViewModel instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantVoltageNotificationDetailsViewModel instance, DataHolder dataHolder) {  
    instance.dataHolder = dataHolder;
  }
}
