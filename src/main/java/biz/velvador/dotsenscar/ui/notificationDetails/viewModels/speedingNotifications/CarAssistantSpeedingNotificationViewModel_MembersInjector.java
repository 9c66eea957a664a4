/*
 * Fills the eventBus and dataHolder fields of a speeding view model from two providers, event bus
 * first. The constructor and create only keep the providers. injectMembers asks each provider for
 * a value on every call, and the static helpers each assign one field directly.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.speedingNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantSpeedingNotificationViewModel_MembersInjector
        implements MembersInjector<CarAssistantSpeedingNotificationViewModel> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<DataHolder> dataHolderProvider;

    public CarAssistantSpeedingNotificationViewModel_MembersInjector(
            Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    public static MembersInjector<CarAssistantSpeedingNotificationViewModel> create(
            Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        return new CarAssistantSpeedingNotificationViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
    }

    /**
     * Values are fetched from the providers on every call and are not cached in this injector.
     */
    @Override
    public void injectMembers(CarAssistantSpeedingNotificationViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectDataHolder(instance, dataHolderProvider.get());
    }

    public static void injectEventBus(
            CarAssistantSpeedingNotificationViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(
            CarAssistantSpeedingNotificationViewModel instance, DataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }
}
