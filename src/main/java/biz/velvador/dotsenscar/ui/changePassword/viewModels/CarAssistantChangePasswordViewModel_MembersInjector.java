/*
 * Injects a DataHolder and an EventBus into a CarAssistantChangePasswordViewModel by writing its
 * holder and eventBus fields directly, taking each value from a Provider given to the constructor
 * or to create.
 */
package biz.velvador.dotsenscar.ui.changePassword.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantChangePasswordViewModel_MembersInjector
    implements MembersInjector<CarAssistantChangePasswordViewModel> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  public CarAssistantChangePasswordViewModel_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CarAssistantChangePasswordViewModel> create(
      Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
    return new CarAssistantChangePasswordViewModel_MembersInjector(holderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CarAssistantChangePasswordViewModel instance) {
    // Asks each provider for a value on every call, holder first and event bus second; whether the
    // same object comes back each time depends on the provider itself.
    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static so a caller can set a single field without building an injector; this needs the target
   * field to be visible from this package.
   */
  public static void injectHolder(CarAssistantChangePasswordViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectEventBus(CarAssistantChangePasswordViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
