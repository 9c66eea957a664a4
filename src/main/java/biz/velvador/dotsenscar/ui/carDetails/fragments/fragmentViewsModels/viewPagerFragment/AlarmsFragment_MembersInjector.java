/*
 * Dagger MembersInjector that writes a DataHolder and an EventBus into an AlarmsFragment's fields.
 * injectMembers takes one value from each provider per call, holder first, then event bus. The
 * static inject methods set a single field directly.
 */
package biz.velvador.dotsenscar.ui.carDetails.fragments.fragmentViewsModels.viewPagerFragment;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmsFragment_MembersInjector implements MembersInjector<AlarmsFragment> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  public AlarmsFragment_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AlarmsFragment> create(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    return new AlarmsFragment_MembersInjector(holderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(AlarmsFragment instance) {
    // get() is called on every injection, so whether fragments share one instance depends on how
    // the provider is scoped.
    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHolder(AlarmsFragment instance, DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectEventBus(AlarmsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
