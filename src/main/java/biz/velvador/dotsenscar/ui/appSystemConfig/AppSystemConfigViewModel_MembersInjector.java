/*
 * Injects a DataHolder into the view model's holder field, taking a value from the provider on
 * each injectMembers call; the static injectHolder assigns a given instance directly.
 */
package biz.velvador.dotsenscar.ui.appSystemConfig;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSystemConfigViewModel_MembersInjector implements MembersInjector<AppSystemConfigViewModel> {
  private final Provider<DataHolder> holderProvider;

  public AppSystemConfigViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<AppSystemConfigViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new AppSystemConfigViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(AppSystemConfigViewModel instance) {
    // The provider decides whether each call gets a shared or a new holder.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(AppSystemConfigViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
