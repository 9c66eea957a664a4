/*
 * Fills DotsensService's injected fields from Dagger providers. injectMembers asks each provider
 * for a value on every call, in the order model, event bus, service checker, and assigns them
 * through the static inject methods, which can also be called one field at a time.
 */
package biz.velvador.dotsenscar.connection.service;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotsensService_MembersInjector implements MembersInjector<DotsensService> {
  private final Provider<DataHolder> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceChecker> serviceCheckerProvider;

  /**
   * Keeps providers rather than values, so each injection gets what the provider returns at that
   * moment.
   */
  public DotsensService_MembersInjector(Provider<DataHolder> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<ServiceChecker> serviceCheckerProvider) {
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
  }

  public static MembersInjector<DotsensService> create(Provider<DataHolder> modelProvider,
      Provider<EventBus> eventBusProvider, Provider<ServiceChecker> serviceCheckerProvider) {
    return new DotsensService_MembersInjector(modelProvider, eventBusProvider, serviceCheckerProvider);
  }

  @Override
  public void injectMembers(DotsensService instance) {
    injectModel(instance, modelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectServiceChecker(instance, serviceCheckerProvider.get());
  }

  /**
   * Writes the fields directly; eventBus and serviceChecker are package-private, so this class
   * must stay in DotsensService's package.
   */
  public static void injectModel(DotsensService instance, DataHolder model) {
    instance.model = model;
  }

  public static void injectEventBus(DotsensService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectServiceChecker(DotsensService instance, ServiceChecker serviceChecker) {
    instance.serviceChecker = serviceChecker;
  }
}
