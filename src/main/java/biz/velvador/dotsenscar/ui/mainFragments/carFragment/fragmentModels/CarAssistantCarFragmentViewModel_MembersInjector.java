/*
 * Gives a car fragment view model its event bus and data holder by writing its fields directly.
 * injectMembers asks each provider for a value at call time, so whether instances are shared
 * depends on the providers passed to create. The static inject methods let one field be set on its
 * own.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carFragment.fragmentModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCarFragmentViewModel_MembersInjector implements
        MembersInjector<CarAssistantCarFragmentViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> holderProvider;

  public CarAssistantCarFragmentViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DataHolder> holderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantCarFragmentViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {
    return new CarAssistantCarFragmentViewModel_MembersInjector(eventBusProvider, holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantCarFragmentViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectHolder(instance, holderProvider.get());
  }

  /**
   * Overwrites any earlier value without checks, and a null argument leaves the field null.
   */
  public static void injectEventBus(CarAssistantCarFragmentViewModel instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHolder(CarAssistantCarFragmentViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
