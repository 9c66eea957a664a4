/*
 * Dependency-injection helper that fills the view model's holder field. Each injectMembers call
 * takes a value from the provider at that moment and assigns it directly to the package-private
 * field.
 */
package biz.velvador.dotsenscar.ui.addCarSuccess.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantAddCarSuccessViewModel_MembersInjector
    implements MembersInjector<CarAssistantAddCarSuccessViewModel>
{
    private final Provider<DataHolder> holderProvider;

    public CarAssistantAddCarSuccessViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<CarAssistantAddCarSuccessViewModel> create(Provider<DataHolder> holderProvider) {
        return new CarAssistantAddCarSuccessViewModel_MembersInjector(holderProvider);
    }

    @Override
    public void injectMembers(CarAssistantAddCarSuccessViewModel instance) {
        injectHolder(instance, holderProvider.get());
    }

    /**
     * Static, so the field can be set without creating an injector.
     */
    public static void injectHolder(CarAssistantAddCarSuccessViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }

}
