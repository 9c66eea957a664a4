/*
 * Fills the two injected fields of CarAssistantCarDetailsViewModel from Dagger providers.
 * injectMembers calls each provider once per call, holder first and then eventBus, and writes the
 * results straight into the fields through the static helpers, which other code can also call to
 * set a single field.
 */
package biz.velvador.dotsenscar.ui.carDetails.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCarDetailsViewModel_MembersInjector
    implements MembersInjector<CarAssistantCarDetailsViewModel> {

  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  public CarAssistantCarDetailsViewModel_MembersInjector(
      Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {

    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CarAssistantCarDetailsViewModel> create(
      Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {

    return new CarAssistantCarDetailsViewModel_MembersInjector(holderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CarAssistantCarDetailsViewModel instance) {

    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHolder(
      CarAssistantCarDetailsViewModel instance, DataHolder holder) {

    instance.holder = holder;
  }

  public static void injectEventBus(
      CarAssistantCarDetailsViewModel instance, EventBus eventBus) {

    instance.eventBus = eventBus;
  }
}
