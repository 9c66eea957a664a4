/*
 * Dagger members injector that fills the dataHolder and eventBus fields of an
 * UnauthenticatedConnection. injectMembers takes one value from each provider per call, dataHolder
 * first, and assigns the public fields through the static methods, which can also be called on
 * their own. Whether repeated calls share one instance depends on the providers passed to create.
 */
package biz.velvador.dotsenscar.connection;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthenticatedConnection_MembersInjector implements MembersInjector<UnauthenticatedConnection> {
  private final Provider<DataHolder> dataHolderProvider;
  private final Provider<EventBus> eventBusProvider;

  public UnauthenticatedConnection_MembersInjector(
      Provider<DataHolder> dataHolderProvider,
      Provider<EventBus> eventBusProvider) {
    this.dataHolderProvider = dataHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UnauthenticatedConnection> create(
      Provider<DataHolder> dataHolderProvider,
      Provider<EventBus> eventBusProvider) {
    return new UnauthenticatedConnection_MembersInjector(dataHolderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UnauthenticatedConnection instance) {
    injectDataHolder(instance, dataHolderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectDataHolder(
      UnauthenticatedConnection instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectEventBus(
      UnauthenticatedConnection instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
