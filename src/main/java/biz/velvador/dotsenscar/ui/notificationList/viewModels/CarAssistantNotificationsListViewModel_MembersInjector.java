/*
 * Fills the two injected fields of the notification list view model from Dagger providers.
 * injectMembers takes one value from each provider per call and assigns it. The static inject
 * methods perform the same assignment for a caller that already holds the value. These field
 * writes rely on this class sharing the view model's package, since holder has package access.
 */
package biz.velvador.dotsenscar.ui.notificationList.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantNotificationsListViewModel_MembersInjector
    implements MembersInjector<CarAssistantNotificationsListViewModel>
{

    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> holderProvider;

    public CarAssistantNotificationsListViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
                                                                  Provider<DataHolder> holderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<CarAssistantNotificationsListViewModel> create(Provider<EventBus> eventBusProvider,
                                                                                 Provider<DataHolder> holderProvider) {
        return new CarAssistantNotificationsListViewModel_MembersInjector(eventBusProvider, holderProvider);
    }

    @Override
    public void injectMembers(CarAssistantNotificationsListViewModel instance) {
        // The event bus is assigned before the data holder; neither assignment checks for null.
        injectEventBus(instance, eventBusProvider.get());
        injectHolder(instance, holderProvider.get());
    }

    public static void injectEventBus(CarAssistantNotificationsListViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectHolder(CarAssistantNotificationsListViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }

}
