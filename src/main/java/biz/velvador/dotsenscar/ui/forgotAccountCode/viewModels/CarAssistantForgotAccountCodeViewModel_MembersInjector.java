/*
 * Dagger members injector for the view model. It holds providers for the unauthenticated
 * connection and the event bus and writes one value from each into the view model's public @Inject
 * fields. The static inject methods let a component set each field directly; injectMembers calls
 * both, connection first.
 */
package biz.velvador.dotsenscar.ui.forgotAccountCode.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantForgotAccountCodeViewModel_MembersInjector implements MembersInjector<CarAssistantForgotAccountCodeViewModel> {
	private final Provider<UnauthenticatedConnection> apiConnectionProvider;

	private final Provider<EventBus> eventBusProvider;

	public CarAssistantForgotAccountCodeViewModel_MembersInjector(Provider<UnauthenticatedConnection> apiConnectionProvider, Provider<EventBus> eventBusProvider) {
		this.apiConnectionProvider = apiConnectionProvider;
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<CarAssistantForgotAccountCodeViewModel> create(Provider<UnauthenticatedConnection> apiConnectionProvider, Provider<EventBus> eventBusProvider) {
		return new CarAssistantForgotAccountCodeViewModel_MembersInjector(apiConnectionProvider, eventBusProvider);
	}

	@Override
	public void injectMembers(CarAssistantForgotAccountCodeViewModel instance) {
		// Each call asks both providers again; whether the same instances come back depends on the
		// bindings behind them.
		injectApiConnection(instance, apiConnectionProvider.get());
		injectEventBus(instance, eventBusProvider.get());
	}

	public static void injectApiConnection(CarAssistantForgotAccountCodeViewModel instance, UnauthenticatedConnection apiConnection) {
		instance.apiConnection = apiConnection;
	}

	public static void injectEventBus(CarAssistantForgotAccountCodeViewModel instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}
}
