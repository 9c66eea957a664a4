/*
 * Fills the holder and eventBus fields of a ProfilePaymentsFragment from two providers.
 * injectMembers asks each provider for a value on every call and sets the holder first, then the
 * event bus. The static inject methods assign one field directly when a caller already has the
 * value.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePaymentsFragment_MembersInjector implements MembersInjector<ProfilePaymentsFragment> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProfilePaymentsFragment_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ProfilePaymentsFragment> create(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider) {
    return new ProfilePaymentsFragment_MembersInjector(holderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ProfilePaymentsFragment instance) {
    // A new get on every injection leaves the provider's scope to decide whether this holder is
    // the same one the other profile fragments receive.
    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHolder(ProfilePaymentsFragment instance, DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectEventBus(ProfilePaymentsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
