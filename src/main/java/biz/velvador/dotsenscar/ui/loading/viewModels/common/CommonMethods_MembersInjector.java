/*
 * Fills the dataHolder field of CommonMethods. injectMembers asks the provider for a DataHolder on
 * every call and assigns it through the static injectDataHolder, which can also be called directly
 * with a ready object. Repeat calls overwrite the field.
 */
package biz.velvador.dotsenscar.ui.loading.viewModels.common;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMethods_MembersInjector implements MembersInjector<CommonMethods> {
  private final Provider<DataHolder> dataHolderProvider;

  public CommonMethods_MembersInjector(Provider<DataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  public static MembersInjector<CommonMethods> create(
      Provider<DataHolder> dataHolderProvider) {
    return new CommonMethods_MembersInjector(dataHolderProvider);
  }

  @Override
  public void injectMembers(CommonMethods instance) {
    injectDataHolder(instance, dataHolderProvider.get());
  }

  public static void injectDataHolder(CommonMethods instance, DataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }
}
