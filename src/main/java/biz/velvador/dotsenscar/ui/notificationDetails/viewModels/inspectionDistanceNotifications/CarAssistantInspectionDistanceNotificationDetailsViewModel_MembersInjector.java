/*
 * Dagger members injector that sets the eventBus and dataHolder fields on an inspection-distance
 * view model from two providers. injectMembers takes one value from each provider on every call,
 * event bus first, and passes them to the static setters. These setters can also be used on their
 * own. create only wraps the providers in a new injector.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionDistanceNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantInspectionDistanceNotificationDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantInspectionDistanceNotificationDetailsViewModel> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> dataHolderProvider;

    public CarAssistantInspectionDistanceNotificationDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    @Override
    public void injectMembers(CarAssistantInspectionDistanceNotificationDetailsViewModel instance) {
        // Provider.get runs on every injection, so sharing of the EventBus and DataHolder depends
        // on how the providers are scoped.
        injectEventBus(instance, this.eventBusProvider.get());
        injectDataHolder(instance, this.dataHolderProvider.get());
    }

    public static MembersInjector<CarAssistantInspectionDistanceNotificationDetailsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        return new CarAssistantInspectionDistanceNotificationDetailsViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
    }

    public static void injectEventBus(CarAssistantInspectionDistanceNotificationDetailsViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(CarAssistantInspectionDistanceNotificationDetailsViewModel instance, DataHolder dataHolder) {
        // Assigns the package-private field directly, which only works because this class is in
        // the same package as the view model.
        instance.dataHolder = dataHolder;
    }
}
