/*
 * Fills the two injected fields of the Din2 view model from Dagger providers. Each injectMembers
 * call takes one value from each provider and assigns it straight to the field. It is in the same
 * package so it can write the package-private dataHolder field.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.din2Notifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantDin2NotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantDin2NotificationDetailsViewModel> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> dataHolderProvider;

    public CarAssistantDin2NotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    public static MembersInjector<CarAssistantDin2NotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        return new CarAssistantDin2NotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
    }

    @Override
    public void injectMembers(CarAssistantDin2NotificationDetailsViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectDataHolder(instance, dataHolderProvider.get());
    }

    /**
     * Static setters let injection code set a single field without building an injector.
     */
    public static void injectEventBus(CarAssistantDin2NotificationDetailsViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(CarAssistantDin2NotificationDetailsViewModel instance, DataHolder dataHolder) {
        instance.dataHolder = dataHolder;
    }
}
