/*
 * Dagger members injector that fills the DataHolder field of a TutorialViewModel. injectMembers
 * takes one holder from the provider on each call and assigns it through injectHolder.
 * injectHolder can also set a holder directly, without a provider.
 */
package biz.velvador.dotsenscar.ui.tutorial;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialViewModel_MembersInjector
        implements MembersInjector<TutorialViewModel> {
    private final Provider<DataHolder> holderProvider;

    public TutorialViewModel_MembersInjector(Provider<DataHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<TutorialViewModel> create(Provider<DataHolder> holderProvider) {
        return new TutorialViewModel_MembersInjector(holderProvider);
    }

    @Override
    public void injectMembers(TutorialViewModel instance) {
        injectHolder(instance, holderProvider.get());
    }

    public static void injectHolder(TutorialViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }
}
