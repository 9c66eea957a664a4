/*
 * Injects a DataHolder into the holder field of a CarAssistantMapViewModel. injectMembers takes
 * one value from the provider on each call and passes it to the static injectHolder, which writes
 * the field directly.
 */
package biz.velvador.dotsenscar.ui.maps.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantMapViewModel_MembersInjector implements MembersInjector<CarAssistantMapViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantMapViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantMapViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new CarAssistantMapViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantMapViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  /**
   * The field is assigned directly, so it must be reachable from this package; any holder passed
   * in, including null, is stored as is.
   */
  public static void injectHolder(CarAssistantMapViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
