/*
 * Fills the two injected fields of LoginView from providers. On every call, injectMembers gets a
 * ServiceChecker and then a DataHolder and assigns each one through its static helper. Each helper
 * can also be called alone with a ready object. Repeat calls overwrite both fields, and
 * LoginView.onCreate reads them right after its inject call.
 */
package biz.velvador.dotsenscar.ui.login;

import biz.velvador.dotsenscar.connection.service.ServiceChecker;
import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginView_MembersInjector implements MembersInjector<LoginView> {
  private final Provider<ServiceChecker> serviceCheckerProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public LoginView_MembersInjector(
      Provider<ServiceChecker> serviceCheckerProvider,
      Provider<DataHolder> dataHolderProvider) {
    this.serviceCheckerProvider = serviceCheckerProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<LoginView> create(
      Provider<ServiceChecker> serviceCheckerProvider,
      Provider<DataHolder> dataHolderProvider) {
    return new LoginView_MembersInjector(serviceCheckerProvider, dataHolderProvider);
  }

  @Override
  public void injectMembers(LoginView instance) {
    injectServiceChecker(instance, serviceCheckerProvider.get());
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectServiceChecker(LoginView instance, ServiceChecker serviceChecker) {
    instance.serviceChecker = serviceChecker;
  }

  public static void injectDataHolder(LoginView instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
