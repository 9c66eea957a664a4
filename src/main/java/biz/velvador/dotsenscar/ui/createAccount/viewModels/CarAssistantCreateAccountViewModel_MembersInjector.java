/*
 * Dagger-generated injector that sets the account view model's connection, event bus and data
 * holder fields from three providers. injectMembers asks each provider for a value on every call,
 * so whether instances are shared depends on the providers' bindings. It assigns the fields in a
 * fixed order: connection, event bus, data holder. The static inject methods each set one field
 * and need no injector instance.
 */
package biz.velvador.dotsenscar.ui.createAccount.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCreateAccountViewModel_MembersInjector implements MembersInjector<CarAssistantCreateAccountViewModel> {
  private final Provider<UnauthenticatedConnection> apiConnectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantCreateAccountViewModel_MembersInjector(
      Provider<UnauthenticatedConnection> apiConnectionProvider, Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantCreateAccountViewModel> create(
      Provider<UnauthenticatedConnection> apiConnectionProvider, Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantCreateAccountViewModel_MembersInjector(apiConnectionProvider, eventBusProvider, dataHolderProvider);
  }

  /**
   * Fields are written directly, so the target must be non-null and the fields must not be
   * private.
   */
  @Override
  public void injectMembers(CarAssistantCreateAccountViewModel instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectApiConnection(CarAssistantCreateAccountViewModel instance, UnauthenticatedConnection apiConnection) {
    instance.apiConnection = apiConnection;
  }

  public static void injectEventBus(CarAssistantCreateAccountViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantCreateAccountViewModel instance,
      DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
