/*
 * Hands a DataHolder from a Dagger Provider to a ViewPagerView by writing its package-visible
 * holder field. injectMembers fetches one instance per call, and the static injectHolder lets a
 * caller assign a holder it already has.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewPagerView_MembersInjector implements MembersInjector<ViewPagerView> {
  private final Provider<DataHolder> holderProvider;

  public ViewPagerView_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<ViewPagerView> create(Provider<DataHolder> holderProvider) {
    return new ViewPagerView_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(ViewPagerView instance) {
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(ViewPagerView instance, DataHolder holder) {
    instance.holder = holder;
  }
}
