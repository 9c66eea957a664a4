/*
 * Dagger members injector for the forgot-account view model: it holds providers for the connection
 * and the event bus, and on each injectMembers call it fetches one value from each and writes it
 * into the instance's public fields.
 */
package biz.velvador.dotsenscar.ui.forgotAccount.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantForgotAccountViewModel_MembersInjector
        implements
        MembersInjector<CarAssistantForgotAccountViewModel> {
    private final Provider<UnauthenticatedConnection> apiConnectionProvider;

    private final Provider<EventBus> eventBusProvider;

    public CarAssistantForgotAccountViewModel_MembersInjector(
            Provider<UnauthenticatedConnection> apiConnectionProvider,
            Provider<EventBus> eventBusProvider) {
        this.apiConnectionProvider = apiConnectionProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<CarAssistantForgotAccountViewModel> create(
            Provider<UnauthenticatedConnection> apiConnectionProvider,
            Provider<EventBus> eventBusProvider) {
        return new CarAssistantForgotAccountViewModel_MembersInjector(
                apiConnectionProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CarAssistantForgotAccountViewModel instance) {
        // Each injection asks the providers again, so whether instances are shared depends on how
        // the providers were bound.
        injectApiConnection(instance, apiConnectionProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * These static setters assign the fields directly, which requires them to be non-private, as
     * apiConnection and eventBus are.
     */
    public static void injectApiConnection(
            CarAssistantForgotAccountViewModel instance,
            UnauthenticatedConnection apiConnection) {
        instance.apiConnection = apiConnection;
    }

    public static void injectEventBus(
            CarAssistantForgotAccountViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
