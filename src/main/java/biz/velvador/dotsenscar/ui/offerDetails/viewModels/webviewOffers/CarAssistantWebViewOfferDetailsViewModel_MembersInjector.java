/*
 * Dagger members injector for CarAssistantWebViewOfferDetailsViewModel. On every call,
 * injectMembers takes an EventBus from the provider and stores it in the public eventBus field
 * through injectEventBus. The static injectEventBus also lets a given bus be set directly, without
 * the provider.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.webviewOffers;

import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantWebViewOfferDetailsViewModel_MembersInjector
        implements MembersInjector<CarAssistantWebViewOfferDetailsViewModel> {
    private final Provider<EventBus> eventBusProvider;

    public CarAssistantWebViewOfferDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<CarAssistantWebViewOfferDetailsViewModel> create(Provider<EventBus> eventBusProvider) {
        return new CarAssistantWebViewOfferDetailsViewModel_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(CarAssistantWebViewOfferDetailsViewModel instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(CarAssistantWebViewOfferDetailsViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
