/*
 * Sets MainView's injected fields from Dagger providers: injectMembers takes one value from each
 * provider per call and writes holder first, then serviceChecker. The static inject methods set a
 * single field each, which works because both fields are package-private and this class is in the
 * same package.
 */
package biz.velvador.dotsenscar.ui.main;

import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainView_MembersInjector implements MembersInjector<MainView> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<ServiceChecker> serviceCheckerProvider;

  public MainView_MembersInjector(
      Provider<DataHolder> holderProvider, Provider<ServiceChecker> serviceCheckerProvider) {
    this.holderProvider = holderProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
  }

  public static MembersInjector<MainView> create(
      Provider<DataHolder> holderProvider, Provider<ServiceChecker> serviceCheckerProvider) {
    return new MainView_MembersInjector(holderProvider, serviceCheckerProvider);
  }

  @Override
  public void injectMembers(MainView instance) {
    // Each call asks the providers again, so whether the same objects come back depends on the
    // providers' scope.
    injectHolder(instance, holderProvider.get());
    injectServiceChecker(instance, serviceCheckerProvider.get());
  }

  public static void injectHolder(MainView instance, DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectServiceChecker(MainView instance, ServiceChecker serviceChecker) {
    instance.serviceChecker = serviceChecker;
  }
}
