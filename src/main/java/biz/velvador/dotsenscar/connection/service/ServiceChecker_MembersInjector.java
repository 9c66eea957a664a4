/*
 * Sets ServiceChecker's dataHolder from a Dagger provider; injectMembers reads the provider on
 * each call and assigns through the static injectDataHolder.
 */
package biz.velvador.dotsenscar.connection.service;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceChecker_MembersInjector implements MembersInjector<ServiceChecker> {
  private final Provider<DataHolder> dataHolderProvider;

  public ServiceChecker_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<ServiceChecker> create(Provider<DataHolder> dataHolderProvider) {
    return new ServiceChecker_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(ServiceChecker instance) {
    injectDataHolder(instance, dataHolderProvider.get());
  }

  /**
   * Assigns the public field directly, so it is set only when injection runs, which
   * ServiceChecker's constructor triggers.
   */
  public static void injectDataHolder(ServiceChecker instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
