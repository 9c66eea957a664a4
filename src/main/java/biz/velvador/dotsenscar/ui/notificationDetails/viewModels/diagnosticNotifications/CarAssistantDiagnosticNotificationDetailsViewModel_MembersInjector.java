/*
 * Sets the two @Inject fields of CarAssistantDiagnosticNotificationDetailsViewModel, eventBus and
 * dataHolder, taking one value from each Provider per injectMembers call. The static helpers do
 * the bare field assignments and can also be used directly. They can write dataHolder because that
 * field is package-private and this class is in the same package.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.diagnosticNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantDiagnosticNotificationDetailsViewModel_MembersInjector
    implements MembersInjector<CarAssistantDiagnosticNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataHolder> dataHolderProvider;

  public CarAssistantDiagnosticNotificationDetailsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantDiagnosticNotificationDetailsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantDiagnosticNotificationDetailsViewModel_MembersInjector(
        eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantDiagnosticNotificationDetailsViewModel instance) {
    // eventBus is set before dataHolder; whether get() yields a new or shared instance depends on
    // each Provider's binding.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(
      CarAssistantDiagnosticNotificationDetailsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * load reads car details through this field, so it must be set before load runs with a
   * notification.
   */
  public static void injectDataHolder(
      CarAssistantDiagnosticNotificationDetailsViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
