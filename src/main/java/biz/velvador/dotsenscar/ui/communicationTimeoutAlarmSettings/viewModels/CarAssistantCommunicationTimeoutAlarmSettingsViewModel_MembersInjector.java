/*
 * Fills a view model's eventBus and holder fields from two providers. injectMembers asks each
 * provider for a value at call time, the event bus first and then the data holder, and assigns the
 * public fields. The static helpers set one field on its own.
 */
package biz.velvador.dotsenscar.ui.communicationTimeoutAlarmSettings.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCommunicationTimeoutAlarmSettingsViewModel_MembersInjector implements MembersInjector<CarAssistantCommunicationTimeoutAlarmSettingsViewModel> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever its provider
   * returns at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> holderProvider;

  public CarAssistantCommunicationTimeoutAlarmSettingsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.holderProvider = holderProvider;
  }

  /**
   * Factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<CarAssistantCommunicationTimeoutAlarmSettingsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {
    return new CarAssistantCommunicationTimeoutAlarmSettingsViewModel_MembersInjector(eventBusProvider, holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantCommunicationTimeoutAlarmSettingsViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectHolder(instance, holderProvider.get());
  }

  public static void injectEventBus(CarAssistantCommunicationTimeoutAlarmSettingsViewModel instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHolder(CarAssistantCommunicationTimeoutAlarmSettingsViewModel instance,
      DataHolder holder) {
    instance.holder = holder;
  }
}
