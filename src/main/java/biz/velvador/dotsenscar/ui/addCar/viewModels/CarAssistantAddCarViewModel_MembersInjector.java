/*
 * Dagger members injector that fills the view model's eventBus and holder fields from two
 * providers.
 */
package biz.velvador.dotsenscar.ui.addCar.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantAddCarViewModel_MembersInjector implements MembersInjector<CarAssistantAddCarViewModel> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataHolder> holderProvider;

  public CarAssistantAddCarViewModel_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {  
      this.eventBusProvider = eventBusProvider;
      this.holderProvider = holderProvider;  }

  public static MembersInjector<CarAssistantAddCarViewModel> create(Provider<EventBus> eventBusProvider, Provider<DataHolder> holderProvider) {
      return new CarAssistantAddCarViewModel_MembersInjector(eventBusProvider, holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantAddCarViewModel instance) {  
      // Each provider is asked at injection time, so whether the instance is fresh or shared
      // depends on the provider. eventBus is assigned before holder.
      injectEventBus(instance, eventBusProvider.get());  
      injectHolder(instance, holderProvider.get());  }
  
  /**
   * The static setters let a caller assign each field directly, without creating an injector
   * instance.
   */
  public static void injectEventBus(CarAssistantAddCarViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHolder(CarAssistantAddCarViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
