/*
 * Fills the holder and eventBus fields of a ProfileOtherAppsFragment from two providers.
 * injectMembers calls each provider on every run and assigns the holder before the event bus. The
 * static inject methods set a single field directly, for callers that already hold a value and
 * need no provider.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileOtherAppsFragment_MembersInjector implements MembersInjector<ProfileOtherAppsFragment> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProfileOtherAppsFragment_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ProfileOtherAppsFragment> create(
      Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider) {
    return new ProfileOtherAppsFragment_MembersInjector(holderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ProfileOtherAppsFragment instance) {
    // Since get runs on every injection, whether this fragment and the others share one DataHolder
    // depends entirely on how the provider is scoped.
    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHolder(ProfileOtherAppsFragment instance, DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectEventBus(ProfileOtherAppsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
