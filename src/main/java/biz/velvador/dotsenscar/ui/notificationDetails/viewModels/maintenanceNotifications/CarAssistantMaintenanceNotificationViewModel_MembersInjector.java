/*
 * Dagger members injector for the maintenance view model: it holds a provider for each injected
 * field and copies their values into an instance. injectMembers sets both fields at once, and the
 * static helpers set a single field each.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.maintenanceNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantMaintenanceNotificationViewModel_MembersInjector implements MembersInjector<CarAssistantMaintenanceNotificationViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantMaintenanceNotificationViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantMaintenanceNotificationViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {  
      return new CarAssistantMaintenanceNotificationViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  /**
   * Calls each provider on every injection, so whether instances share an EventBus or DataHolder
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(CarAssistantMaintenanceNotificationViewModel instance) {  
    instance.eventBus = eventBusProvider.get();
    instance.dataHolder = dataHolderProvider.get();
  }

  /**
   * Writes the field directly, which works because the view model and this injector share a
   * package.
   */
  public static void injectEventBus(CarAssistantMaintenanceNotificationViewModel instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantMaintenanceNotificationViewModel instance, DataHolder dataHolder) {  
    instance.dataHolder = dataHolder;
  }
}
