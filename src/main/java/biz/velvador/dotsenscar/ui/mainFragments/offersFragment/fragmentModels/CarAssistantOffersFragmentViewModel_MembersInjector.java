/*
 * Dagger members injector that sets the view model's holder field from a provider. Each
 * injectMembers call fetches one DataHolder from the provider and assigns it through injectHolder.
 */
package biz.velvador.dotsenscar.ui.mainFragments.offersFragment.fragmentModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantOffersFragmentViewModel_MembersInjector
        implements MembersInjector<CarAssistantOffersFragmentViewModel> {
    private final Provider<DataHolder> holderProvider;

    public CarAssistantOffersFragmentViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<CarAssistantOffersFragmentViewModel> create(
            Provider<DataHolder> holderProvider) {
        return new CarAssistantOffersFragmentViewModel_MembersInjector(holderProvider);
    }

    @Override
    public void injectMembers(CarAssistantOffersFragmentViewModel instance) {
        injectHolder(instance, holderProvider.get());
    }

    /**
     * Assigning the field directly works because this class is in the same package as the
     * package-private holder field.
     */
    public static void injectHolder(CarAssistantOffersFragmentViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }
}
