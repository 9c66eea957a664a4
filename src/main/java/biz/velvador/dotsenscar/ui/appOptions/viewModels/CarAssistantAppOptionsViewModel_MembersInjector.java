/*
 * Dagger members injector for the options view model; its only job is to fill the package-private
 * holder field. injectMembers takes one DataHolder from the provider on each call, so whether that
 * instance is shared depends on how the provider is bound.
 */
package biz.velvador.dotsenscar.ui.appOptions.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantAppOptionsViewModel_MembersInjector
    implements MembersInjector<CarAssistantAppOptionsViewModel> {

    private final Provider<DataHolder> holderProvider;

    public CarAssistantAppOptionsViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<CarAssistantAppOptionsViewModel> create(Provider<DataHolder> holderProvider) {
        return new CarAssistantAppOptionsViewModel_MembersInjector(holderProvider);
    }

    @Override
    public void injectMembers(CarAssistantAppOptionsViewModel instance) {
        injectHolder(instance, holderProvider.get());
    }

    @SuppressWarnings("all")
    public static void injectHolder(CarAssistantAppOptionsViewModel injectedInstance, DataHolder value) {
        injectedInstance.holder = value;
    }
}
