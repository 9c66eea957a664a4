/*
 * Dagger members injector for the temperatures view model. It takes a DataHolder and an EventBus
 * from its two providers and writes them into the bean's holder and eventBus fields. The static
 * inject methods let callers set either field directly, one at a time.
 */
package biz.velvador.dotsenscar.ui.mainFragments.carTemperaturesFragment.fragmentModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantCarTemperaturesFragmentViewModel_MembersInjector
    implements MembersInjector<CarAssistantCarTemperaturesFragmentViewModel>
{

    private final Provider<DataHolder> holderProvider;
    private final Provider<EventBus> eventBusProvider;

    public CarAssistantCarTemperaturesFragmentViewModel_MembersInjector(
            Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
        this.holderProvider = holderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<CarAssistantCarTemperaturesFragmentViewModel> create(
            Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
        return new CarAssistantCarTemperaturesFragmentViewModel_MembersInjector(holderProvider, eventBusProvider);
    }

    /**
     * Each call asks both providers again, so whether the same objects are shared across beans
     * depends on how the providers are scoped.
     */
    @Override
    public void injectMembers(CarAssistantCarTemperaturesFragmentViewModel instance) {
        injectHolder(instance, holderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Writes the package-visible holder field directly, which works because this class sits in the
     * view model's package.
     */
    public static void injectHolder(CarAssistantCarTemperaturesFragmentViewModel instance, DataHolder holder) {
        instance.holder = holder;
    }

    public static void injectEventBus(CarAssistantCarTemperaturesFragmentViewModel instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
