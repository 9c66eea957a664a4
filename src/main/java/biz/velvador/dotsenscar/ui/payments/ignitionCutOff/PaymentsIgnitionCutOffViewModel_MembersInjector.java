/*
 * Supplies the holder field of the payment view model from a Provider of DataHolder. injectMembers
 * asks the provider for a value on every call and passes it to injectHolder, which writes the
 * package-private field directly. Whether repeated calls get the same DataHolder depends on the
 * provider.
 */
package biz.velvador.dotsenscar.ui.payments.ignitionCutOff;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsIgnitionCutOffViewModel_MembersInjector implements MembersInjector<PaymentsIgnitionCutOffViewModel> {
  private final Provider<DataHolder> holderProvider;

  public PaymentsIgnitionCutOffViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<PaymentsIgnitionCutOffViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new PaymentsIgnitionCutOffViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(PaymentsIgnitionCutOffViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(PaymentsIgnitionCutOffViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
