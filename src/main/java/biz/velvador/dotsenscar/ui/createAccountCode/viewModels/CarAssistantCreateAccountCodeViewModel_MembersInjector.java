/*
 * Dagger MembersInjector that fills the view model's apiConnection and eventBus fields.
 * injectMembers pulls one value from each Provider and writes it through the static helpers,
 * apiConnection first and then eventBus.
 */
package biz.velvador.dotsenscar.ui.createAccountCode.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCreateAccountCodeViewModel_MembersInjector implements MembersInjector<CarAssistantCreateAccountCodeViewModel> {
  private final Provider<UnauthenticatedConnection> apiConnectionProvider;

  private final Provider<EventBus> eventBusProvider;

  public CarAssistantCreateAccountCodeViewModel_MembersInjector(
      Provider<UnauthenticatedConnection> apiConnectionProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CarAssistantCreateAccountCodeViewModel> create(
      Provider<UnauthenticatedConnection> apiConnectionProvider,
      Provider<EventBus> eventBusProvider) {
    return new CarAssistantCreateAccountCodeViewModel_MembersInjector(apiConnectionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CarAssistantCreateAccountCodeViewModel instance) {
    // Provider.get is called on every injection, so whether two view models share a connection or
    // bus depends only on how the providers are scoped.
    injectApiConnection(instance, apiConnectionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * These static setters let code assign one field without building an injector; they write the
   * field directly, so it must stay visible from this package.
   */
  public static void injectApiConnection(CarAssistantCreateAccountCodeViewModel instance,
      UnauthenticatedConnection apiConnection) {
    instance.apiConnection = apiConnection;
  }

  public static void injectEventBus(CarAssistantCreateAccountCodeViewModel instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
