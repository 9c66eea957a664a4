/*
 * Sets DealerFragment's holder field from a DataHolder provider, asking the provider once per
 * injectMembers call.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerFragment_MembersInjector implements MembersInjector<DealerFragment> {
  private final Provider<DataHolder> holderProvider;

  public DealerFragment_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<DealerFragment> create(Provider<DataHolder> holderProvider) {
    return new DealerFragment_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(DealerFragment instance) {
    injectHolder(instance, holderProvider.get());
  }

  /**
   * Being static, this lets a caller assign a holder it already has without a provider. It writes
   * the field directly, which needs holder to be visible within this package.
   */
  public static void injectHolder(DealerFragment instance, DataHolder holder) {
    instance.holder = holder;
  }
}
