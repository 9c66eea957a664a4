/*
 * Performs Dagger field injection for the login view model. It holds one provider per dependency,
 * and injectMembers asks each provider for a value and writes it into the matching field of the
 * given instance, in the order connection, event bus, data holder. The static inject methods each
 * set a single field and can be used without an injector instance.
 */
package biz.velvador.dotsenscar.ui.login.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantLoginViewModel_MembersInjector implements MembersInjector<CarAssistantLoginViewModel> {
  private final Provider<UnauthenticatedConnection> apiConnectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantLoginViewModel_MembersInjector(
      Provider<UnauthenticatedConnection> apiConnectionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> dataHolderProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CarAssistantLoginViewModel> create(
      Provider<UnauthenticatedConnection> apiConnectionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantLoginViewModel_MembersInjector(
        apiConnectionProvider, eventBusProvider, dataHolderProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether an instance receives a new or a
   * shared object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(CarAssistantLoginViewModel instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectApiConnection(
      CarAssistantLoginViewModel instance, UnauthenticatedConnection apiConnection) {
    instance.apiConnection = apiConnection;
  }

  public static void injectEventBus(
      CarAssistantLoginViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(
      CarAssistantLoginViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
