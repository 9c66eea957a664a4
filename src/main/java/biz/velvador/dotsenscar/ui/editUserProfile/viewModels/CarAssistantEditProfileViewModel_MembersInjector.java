/*
 * Dagger members injector for CarAssistantEditProfileViewModel. injectMembers takes one DataHolder
 * and one EventBus from the providers it was built with and writes them directly into the
 * instance's holder and eventBus fields. The static inject methods do the same single assignment
 * and can be called on their own. Those fields must be visible within this package for the direct
 * writes to compile.
 */
package biz.velvador.dotsenscar.ui.editUserProfile.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CarAssistantEditProfileViewModel_MembersInjector implements MembersInjector<CarAssistantEditProfileViewModel> {
    private final Provider<DataHolder> holderProvider;

    private final Provider<EventBus> eventBusProvider;

    public CarAssistantEditProfileViewModel_MembersInjector(Provider<DataHolder> holderProvider,
                                                            Provider<EventBus> eventBusProvider) {
        this.holderProvider = holderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<CarAssistantEditProfileViewModel> create(
            Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
        return new CarAssistantEditProfileViewModel_MembersInjector(holderProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CarAssistantEditProfileViewModel instance) {
        // The holder is injected before the eventBus, and each provider is queried once per call.
        injectHolder(instance, holderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectHolder(CarAssistantEditProfileViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }

    public static void injectEventBus(CarAssistantEditProfileViewModel instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
