/*
 * Sets the view model's holder field from a DataHolder provider, which is asked for a value on
 * every injectMembers call.
 */
package biz.velvador.dotsenscar.ui.limit.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantLimitViewModel_MembersInjector implements MembersInjector<CarAssistantLimitViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantLimitViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantLimitViewModel> create(Provider<DataHolder> holderProvider) {
      return new CarAssistantLimitViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantLimitViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the view model's
   * package.
   */
  public static void injectHolder(CarAssistantLimitViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
