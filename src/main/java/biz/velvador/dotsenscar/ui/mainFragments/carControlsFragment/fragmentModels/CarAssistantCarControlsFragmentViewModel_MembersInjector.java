/*
 * Dagger members injector that sets the holder and eventBus fields of a
 * CarAssistantCarControlsFragmentViewModel from two providers. injectMembers takes one value from
 * each provider per call, holder first. The static inject methods let a caller set either field
 * directly without the providers.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carControlsFragment.fragmentModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCarControlsFragmentViewModel_MembersInjector implements MembersInjector<CarAssistantCarControlsFragmentViewModel> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  public CarAssistantCarControlsFragmentViewModel_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CarAssistantCarControlsFragmentViewModel> create(
      Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
    return new CarAssistantCarControlsFragmentViewModel_MembersInjector(holderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CarAssistantCarControlsFragmentViewModel instance) {
    // Each call asks the provider again. Whether that yields a shared object or a new one depends
    // on how the provider is bound.
    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHolder(CarAssistantCarControlsFragmentViewModel instance,
      DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectEventBus(CarAssistantCarControlsFragmentViewModel instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
