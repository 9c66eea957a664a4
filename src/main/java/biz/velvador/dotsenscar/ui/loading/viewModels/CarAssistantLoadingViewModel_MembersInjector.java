/*
 * Sets the three injected fields of the loading view model from Dagger providers. injectMembers
 * asks each provider once per call and passes the value to the matching static setter, which
 * assigns the public field directly. Whether a call yields a shared or a new object depends on
 * each provider's scope.
 */
package biz.velvador.dotsenscar.ui.loading.viewModels;

import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantLoadingViewModel_MembersInjector
    implements MembersInjector<CarAssistantLoadingViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> dataHolderProvider;

  private final Provider<ServiceChecker> serviceCheckerProvider;

  public CarAssistantLoadingViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<ServiceChecker> serviceCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
  }

  /**
   * Factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CarAssistantLoadingViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<ServiceChecker> serviceCheckerProvider) {
    return new CarAssistantLoadingViewModel_MembersInjector(
        eventBusProvider, dataHolderProvider, serviceCheckerProvider);
  }

  @Override
  public void injectMembers(CarAssistantLoadingViewModel instance) {
    // Fields are set in the order event bus, data holder, service checker. None of the setters
    // reads another field, so the order does not change the result.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
    injectServiceChecker(instance, serviceCheckerProvider.get());
  }

  /**
   * These static setters let a caller assign a single field without building an injector.
   */
  public static void injectEventBus(
      CarAssistantLoadingViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(
      CarAssistantLoadingViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectServiceChecker(
      CarAssistantLoadingViewModel instance, ServiceChecker serviceChecker) {
    instance.serviceChecker = serviceChecker;
  }
}
