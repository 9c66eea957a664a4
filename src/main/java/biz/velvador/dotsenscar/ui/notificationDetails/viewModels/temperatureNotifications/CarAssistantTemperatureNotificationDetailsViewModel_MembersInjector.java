/*
 * Supplies the event bus and data holder to a temperature details view model from two providers.
 * injectMembers asks each provider once per call and assigns the result straight into the
 * instance's fields. The static inject methods can write dataHolder even though it is
 * package-private, because this class sits in the same package.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.temperatureNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantTemperatureNotificationDetailsViewModel_MembersInjector
        implements MembersInjector<CarAssistantTemperatureNotificationDetailsViewModel> {

    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> dataHolderProvider;

    public CarAssistantTemperatureNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    /**
     * Wraps the two providers in a new injector; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<CarAssistantTemperatureNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        return new CarAssistantTemperatureNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
    }

    @Override
    public void injectMembers(CarAssistantTemperatureNotificationDetailsViewModel instance) {
        // The event bus is fetched and set first, then the data holder; each call asks the
        // providers again.
        injectEventBus(instance, eventBusProvider.get());
        injectDataHolder(instance, dataHolderProvider.get());
    }

    public static void injectEventBus(CarAssistantTemperatureNotificationDetailsViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(CarAssistantTemperatureNotificationDetailsViewModel instance, DataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }
}
