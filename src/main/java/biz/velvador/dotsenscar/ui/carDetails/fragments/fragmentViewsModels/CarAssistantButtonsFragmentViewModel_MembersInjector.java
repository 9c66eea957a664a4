/*
 * Supplies CarAssistantButtonsFragmentViewModel with its DataHolder. injectMembers takes one
 * holder from the Provider per call and stores it through the static injectHolder. injectHolder
 * writes the package-visible holder field directly and can also be called with a holder obtained
 * elsewhere.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAssistantButtonsFragmentViewModel_MembersInjector implements MembersInjector<CarAssistantButtonsFragmentViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantButtonsFragmentViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantButtonsFragmentViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new CarAssistantButtonsFragmentViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantButtonsFragmentViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(CarAssistantButtonsFragmentViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
