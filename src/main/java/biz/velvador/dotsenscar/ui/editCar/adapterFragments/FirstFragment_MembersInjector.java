/*
 * Fills FirstFragment's package-visible holder field for the dependency-injection component.
 * injectMembers pulls a DataHolder from the stored provider on each call and hands it to the
 * static injectHolder, which can also be called directly with a ready instance.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFragment_MembersInjector implements MembersInjector<FirstFragment> {
  private final Provider<DataHolder> holderProvider;

  public FirstFragment_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<FirstFragment> create(Provider<DataHolder> holderProvider) {
    return new FirstFragment_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(FirstFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one DataHolder
    // depends on how the provider is bound.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(FirstFragment instance, DataHolder holder) {
    instance.holder = holder;
  }
}
