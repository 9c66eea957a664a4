/*
 * Dagger members injector that fills the holder and eventBus fields of a
 * CarAssistantToolbarFragmentViewModel from two providers. create wraps the providers, and
 * injectMembers fetches one value from each and assigns them through the static setters, holder
 * first.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carToolbarFragment.fragmentViewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantToolbarFragmentViewModel_MembersInjector
    implements MembersInjector<CarAssistantToolbarFragmentViewModel>
{

    /**
     * Kept as providers rather than values, so nothing is fetched until injectMembers runs.
     */
    private final Provider<DataHolder> holderProvider;
    private final Provider<EventBus> eventBusProvider;

    public CarAssistantToolbarFragmentViewModel_MembersInjector(
            Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
        this.holderProvider = holderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Same as the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<CarAssistantToolbarFragmentViewModel> create(
            Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
        return new CarAssistantToolbarFragmentViewModel_MembersInjector(holderProvider, eventBusProvider);
    }

    /**
     * Each call asks the providers again. Whether instances share one DataHolder and EventBus
     * depends on how the component scopes them.
     */
    @Override
    public void injectMembers(CarAssistantToolbarFragmentViewModel instance) {
        injectHolder(instance, holderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * The static setters let the component assign the package-private field directly.
     */
    public static void injectHolder(CarAssistantToolbarFragmentViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }

    public static void injectEventBus(CarAssistantToolbarFragmentViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
