/*
 * Sets the event bus and unauthenticated connection fields of a CarAssistantServerErrorViewModel
 * from their providers. On each call, injectMembers takes one value from each provider, event bus
 * first, and assigns it straight to the public field. The static methods set a single field.
 */
package biz.velvador.dotsenscar.ui.serverError.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantServerErrorViewModel_MembersInjector
    implements MembersInjector<CarAssistantServerErrorViewModel>
{
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UnauthenticatedConnection> apiConnectionProvider;

  /**
   * The providers are kept and asked again on every injectMembers call, so whether an instance is
   * fresh or shared depends on their scope.
   */
  public CarAssistantServerErrorViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UnauthenticatedConnection> apiConnectionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<CarAssistantServerErrorViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<UnauthenticatedConnection> apiConnectionProvider) {
    return new CarAssistantServerErrorViewModel_MembersInjector(eventBusProvider, apiConnectionProvider);
  }

  @Override
  public void injectMembers(CarAssistantServerErrorViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  public static void injectEventBus(CarAssistantServerErrorViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApiConnection(CarAssistantServerErrorViewModel instance,
      UnauthenticatedConnection apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
