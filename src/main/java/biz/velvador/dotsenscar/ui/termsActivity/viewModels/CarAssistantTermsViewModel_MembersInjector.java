/*
 * Dagger member injector for the terms view model. It holds one provider per @Inject field and, in
 * injectMembers, pulls a value from each and assigns it straight into the instance's field. The
 * static inject methods let the same assignments be made one field at a time.
 */
package biz.velvador.dotsenscar.ui.termsActivity.viewModels;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantTermsViewModel_MembersInjector implements MembersInjector<CarAssistantTermsViewModel> {
  private final Provider<UnauthenticatedConnection> apiConnectionProvider;

  private final Provider<DataHolder> dataHolderProvider;

  private final Provider<EventBus> eventBusProvider;

  public CarAssistantTermsViewModel_MembersInjector(
      Provider<UnauthenticatedConnection> apiConnectionProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CarAssistantTermsViewModel> create(
      Provider<UnauthenticatedConnection> apiConnectionProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<EventBus> eventBusProvider) {
    return new CarAssistantTermsViewModel_MembersInjector(apiConnectionProvider, dataHolderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CarAssistantTermsViewModel instance) {
    // Each call asks every provider again, and whether the same objects come back depends on how
    // they are scoped in the component.
    injectApiConnection(instance, apiConnectionProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Direct field writes work because the target fields are public or package-private and this
   * class shares their package.
   */
  public static void injectApiConnection(CarAssistantTermsViewModel instance,
      UnauthenticatedConnection apiConnection) {
    instance.apiConnection = apiConnection;
  }

  public static void injectDataHolder(CarAssistantTermsViewModel instance,
      DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectEventBus(CarAssistantTermsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
