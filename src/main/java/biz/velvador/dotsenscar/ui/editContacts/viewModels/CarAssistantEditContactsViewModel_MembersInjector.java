/*
 * Dagger member injector for the view model: injectMembers takes one EventBus and one DataHolder
 * from its providers and assigns them to the public eventBus and holder fields.
 */
package biz.velvador.dotsenscar.ui.editContacts.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantEditContactsViewModel_MembersInjector
    implements MembersInjector<CarAssistantEditContactsViewModel>
{

    private final Provider<EventBus> eventBusProvider;
    private final Provider<DataHolder> holderProvider;

    public CarAssistantEditContactsViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {
        this.eventBusProvider = eventBusProvider;
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<CarAssistantEditContactsViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {
        return new CarAssistantEditContactsViewModel_MembersInjector(eventBusProvider, holderProvider);
    }

    /**
     * Calls get() on each provider for every injection, so whether instances are shared depends on
     * how the providers are scoped.
     */
    @Override
    public void injectMembers(CarAssistantEditContactsViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectHolder(instance, holderProvider.get());
    }

    /**
     * The static setters allow single fields to be injected without an injector instance.
     */
    public static void injectEventBus(CarAssistantEditContactsViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectHolder(CarAssistantEditContactsViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }

}
