/*
 * Dagger members injector that sets the eventBus and dataHolder fields on an ignition cut-off view
 * model from two providers. injectMembers takes one value from each provider on every call, event
 * bus first, and passes them to the static setters. These setters can also be called directly.
 * create only wraps the two providers in a new injector.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.ignitionCutOffUnsuccesfulNotification;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_MembersInjector implements MembersInjector<CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> dataHolderProvider;

    public CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.dataHolderProvider = dataHolderProvider;
    }

    @Override
    public void injectMembers(CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel instance) {
        // Provider.get runs on every injection, so whether view models share one EventBus or
        // DataHolder depends on the providers' scoping.
        injectEventBus(instance, this.eventBusProvider.get());
        injectDataHolder(instance, this.dataHolderProvider.get());
    }

    public static MembersInjector<CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
        return new CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
    }

    public static void injectEventBus(CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectDataHolder(CarAssistantIgnitionCutOffUnsuccessfulNotificationViewModel instance, DataHolder dataHolder) {
        // Writes the package-private field directly, which requires this class to sit in the view
        // model's package.
        instance.dataHolder = dataHolder;
    }
}
