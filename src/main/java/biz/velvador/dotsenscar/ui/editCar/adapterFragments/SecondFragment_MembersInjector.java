/*
 * Fills SecondFragment's package-visible holder field for the dependency-injection component.
 * injectMembers pulls a DataHolder from the stored provider on each call and hands it to the
 * static injectHolder, which can also be called directly with a ready instance.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondFragment_MembersInjector implements MembersInjector<SecondFragment> {
  private final Provider<DataHolder> holderProvider;

  public SecondFragment_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<SecondFragment> create(Provider<DataHolder> holderProvider) {
    return new SecondFragment_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(SecondFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one DataHolder
    // depends on how the provider is bound.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(SecondFragment instance, DataHolder holder) {
    instance.holder = holder;
  }
}
