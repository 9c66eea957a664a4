/*
 * Dagger members injector that sets ThirdFragment's holder field. injectMembers calls the
 * DataHolder provider once per injection and passes the result to the static injectHolder, which
 * can also be called directly with a given holder.
 */
package biz.velvador.dotsenscar.ui.editCar.adapterFragments;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdFragment_MembersInjector implements MembersInjector<ThirdFragment> {
    private final Provider<DataHolder> holderProvider;

    public ThirdFragment_MembersInjector(Provider<DataHolder> holderProvider) {  
        this.holderProvider = holderProvider;
    }

    public static MembersInjector<ThirdFragment> create(Provider<DataHolder> holderProvider) {  
        return new ThirdFragment_MembersInjector(holderProvider);
    }

    @Override
    public void injectMembers(ThirdFragment instance) {  
        injectHolder(instance, holderProvider.get());
    }

    public static void injectHolder(ThirdFragment instance, DataHolder holder) {  
        instance.holder = holder;
    }

}
