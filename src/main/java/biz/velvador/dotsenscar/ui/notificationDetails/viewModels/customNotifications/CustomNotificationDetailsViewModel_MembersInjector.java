/*
 * Sets the two @Inject fields of CustomNotificationDetailsViewModel, eventBus and dataHolder,
 * taking one value from each Provider per injectMembers call. The static inject helpers do the
 * bare assignments and can also be used on their own. They reach dataHolder directly because that
 * field is package-private and this class is in the same package.
 */
package biz.velvador.dotsenscar.ui.notificationDetails.viewModels.customNotifications;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomNotificationDetailsViewModel_MembersInjector
    implements MembersInjector<CustomNotificationDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataHolder> dataHolderProvider;

  public CustomNotificationDetailsViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CustomNotificationDetailsViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> dataHolderProvider) {
    return new CustomNotificationDetailsViewModel_MembersInjector(
        eventBusProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(CustomNotificationDetailsViewModel instance) {
    // eventBus is set first, then dataHolder; whether get() returns a new or shared instance
    // depends on the Provider's binding.
    injectEventBus(instance, eventBusProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectEventBus(
      CustomNotificationDetailsViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataHolder(
      CustomNotificationDetailsViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
