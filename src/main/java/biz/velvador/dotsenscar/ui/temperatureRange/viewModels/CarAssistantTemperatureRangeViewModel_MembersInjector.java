/*
 * Dagger members injector that sets the view model's holder field from a DataHolder provider.
 */
package biz.velvador.dotsenscar.ui.temperatureRange.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantTemperatureRangeViewModel_MembersInjector
        implements MembersInjector<CarAssistantTemperatureRangeViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantTemperatureRangeViewModel_MembersInjector(Provider<DataHolder> holderProvider) {

    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantTemperatureRangeViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new CarAssistantTemperatureRangeViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantTemperatureRangeViewModel instance) {
    // Asks the provider on each injection, so whether instances share one DataHolder depends on
    // the provider's binding.
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(
      CarAssistantTemperatureRangeViewModel instance, DataHolder holder) {
    // Assigns the package-private field directly, so the field must stay non-private and in this
    // package.
    instance.holder = holder;
  }
}
