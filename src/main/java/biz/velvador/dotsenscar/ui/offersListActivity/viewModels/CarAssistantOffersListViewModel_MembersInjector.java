/*
 * Dagger members injector that fills the dataHolder and eventBus fields of
 * CarAssistantOffersListViewModel from two providers. injectMembers takes a fresh value from each
 * provider on every call and sets the data holder first, then the event bus. Each static inject
 * method sets a single field and can be called on its own with a value already in hand.
 */
package biz.velvador.dotsenscar.ui.offersListActivity.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantOffersListViewModel_MembersInjector implements MembersInjector<CarAssistantOffersListViewModel> {
  private final Provider<DataHolder> dataHolderProvider;
  private final Provider<EventBus> eventBusProvider;

  public CarAssistantOffersListViewModel_MembersInjector(Provider<DataHolder> dataHolderProvider,
      Provider<EventBus> eventBusProvider) {
    this.dataHolderProvider = dataHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CarAssistantOffersListViewModel> create(
      Provider<DataHolder> dataHolderProvider, Provider<EventBus> eventBusProvider) {
    return new CarAssistantOffersListViewModel_MembersInjector(dataHolderProvider, eventBusProvider);}

  @Override
  public void injectMembers(CarAssistantOffersListViewModel instance) {
    injectDataHolder(instance, dataHolderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the public field directly, replacing whatever value it held before.
   */
  public static void injectDataHolder(CarAssistantOffersListViewModel instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  /**
   * Same direct assignment for the event bus, independent of whether dataHolder has been set.
   */
  public static void injectEventBus(CarAssistantOffersListViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
