/*
 * Puts a DataHolder into a PaymentsViewModel's package-private holder field, which only code in
 * the same package can reach.
 */
package biz.velvador.dotsenscar.ui.payments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsViewModel_MembersInjector implements MembersInjector<PaymentsViewModel> {
  private final Provider<DataHolder> holderProvider;

  public PaymentsViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<PaymentsViewModel> create(Provider<DataHolder> holderProvider) {
    return new PaymentsViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(PaymentsViewModel instance) {
    // Asks the provider on each call, so the provider's scoping decides whether instances share
    // one holder.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(PaymentsViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
