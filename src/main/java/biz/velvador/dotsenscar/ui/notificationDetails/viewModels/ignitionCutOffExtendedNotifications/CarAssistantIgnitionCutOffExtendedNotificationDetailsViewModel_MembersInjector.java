/*
 * Supplies the ignition cut-off view model with its EventBus and DataHolder from Dagger providers.
 * injectMembers takes one fresh value from each provider per call and writes it straight to the
 * instance's fields. It shares the view model's package, which lets it set the package-private
 * dataHolder field directly.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffExtendedNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> dataHolderProvider;

    public CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    public static MembersInjector<CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        return new CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
    }

    @Override
    public void injectMembers(CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectDataHolder(instance, dataHolderProvider.get());
    }

    /**
     * Static per-field setters allow a single field to be set without an injector instance.
     */
    public static void injectEventBus(CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(CarAssistantIgnitionCutOffExtendedNotificationDetailsViewModel instance, DataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }
}
