/*
 * Gives CarAssistantTopFragmentViewModel its DataHolder. injectMembers pulls one instance from the
 * Provider per call and passes it to the static injectHolder. injectHolder assigns the
 * package-visible holder field and can also be called directly with a holder from elsewhere.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarAssistantTopFragmentViewModel_MembersInjector implements MembersInjector<CarAssistantTopFragmentViewModel> {
  private final Provider<DataHolder> holderProvider;

  public CarAssistantTopFragmentViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<CarAssistantTopFragmentViewModel> create(
      Provider<DataHolder> holderProvider) {
    return new CarAssistantTopFragmentViewModel_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(CarAssistantTopFragmentViewModel instance) {
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(CarAssistantTopFragmentViewModel instance, DataHolder holder) {
    instance.holder = holder;
  }
}
