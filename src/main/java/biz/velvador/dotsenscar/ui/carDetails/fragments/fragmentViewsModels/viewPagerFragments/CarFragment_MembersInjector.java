/*
 * Assigns the fragment's DataHolder field from a Dagger provider. injectMembers asks the provider
 * for a holder each time it is called. The static injectHolder does the assignment alone and
 * simply overwrites whatever the field held before.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
  private final Provider<DataHolder> holderProvider;

  public CarFragment_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarFragment> create(Provider<DataHolder> holderProvider) {
    return new CarFragment_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    // The provider decides whether repeated calls return the same holder or a new one.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(CarFragment instance, DataHolder holder) {
    instance.holder = holder;
  }
}
