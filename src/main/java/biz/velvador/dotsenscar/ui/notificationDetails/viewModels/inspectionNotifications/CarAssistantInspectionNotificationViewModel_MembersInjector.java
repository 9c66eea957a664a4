/*
 * Fills the view model's `@Inject` fields. It holds one provider for `EventBus` and one for
 * `DataHolder`. `injectMembers` takes one value from each and assigns `eventBus` first, then
 * `dataHolder`. The static inject methods set a single field directly, which works because both
 * fields are reachable from this package.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.inspectionNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantInspectionNotificationViewModel_MembersInjector
    implements MembersInjector<CarAssistantInspectionNotificationViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataHolder> dataHolderProvider;


  public CarAssistantInspectionNotificationViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CarAssistantInspectionNotificationViewModel> create(
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> dataHolderProvider) {
    return new CarAssistantInspectionNotificationViewModel_MembersInjector(eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CarAssistantInspectionNotificationViewModel instance) {
    // Each call to `injectMembers` asks both providers again, so the instances passed depend on
    // how those providers are scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());

  }

  public static void injectEventBus(CarAssistantInspectionNotificationViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(CarAssistantInspectionNotificationViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

}
