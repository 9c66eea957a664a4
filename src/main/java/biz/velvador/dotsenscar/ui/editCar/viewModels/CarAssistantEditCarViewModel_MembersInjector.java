/*
 * Dagger members injector for CarAssistantEditCarViewModel. injectMembers takes one DataHolder and
 * one EventBus from their providers and writes them into the holder and eventBus fields through
 * the two static helpers. The helpers assign those fields directly, and holder is package-visible,
 * so they must stay in this package.
 */
package biz.velvador.dotsenscar.ui.editCar.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantEditCarViewModel_MembersInjector implements MembersInjector<CarAssistantEditCarViewModel> {
    private final Provider<DataHolder> holderProvider;
    private final Provider<EventBus> eventBusProvider;

    public CarAssistantEditCarViewModel_MembersInjector(Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {  
        this.holderProvider = holderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<CarAssistantEditCarViewModel> create(Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {  
        return new CarAssistantEditCarViewModel_MembersInjector(holderProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CarAssistantEditCarViewModel instance) {  
        // Both fields must be set before onViewsReady and bindEventBusWatcher run, since those
        // methods read holder and eventBus without null checks.
        injectHolder(instance, holderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectHolder(CarAssistantEditCarViewModel instance, DataHolder holder) {  
        instance.holder = holder;
    }

    public static void injectEventBus(CarAssistantEditCarViewModel instance, EventBus eventBus) {  
        instance.eventBus = eventBus;
    }

}
