/*
 * Sets the three injected fields of a ProfileSettingsFragment from providers: holder and model
 * from DataHolder providers, and eventBus from an EventBus provider. On each call, injectMembers
 * takes one value from every provider in the order holder, eventBus, model and assigns it directly
 * to the fragment field. The static inject methods let a caller set one field alone.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels.fragments;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<DataHolder> holderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> modelProvider;

  public ProfileSettingsFragment_MembersInjector(Provider<DataHolder> holderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataHolder> modelProvider) {
    this.holderProvider = holderProvider;
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<DataHolder> holderProvider, Provider<EventBus> eventBusProvider,
      Provider<DataHolder> modelProvider) {
    return new ProfileSettingsFragment_MembersInjector(holderProvider, eventBusProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    injectHolder(instance, holderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // holder and model come from separate providers, so whether they are the same DataHolder
    // depends on how those providers are scoped.
    injectModel(instance, modelProvider.get());
  }

  public static void injectHolder(ProfileSettingsFragment instance, DataHolder holder) {
    instance.holder = holder;
  }

  public static void injectEventBus(ProfileSettingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectModel(ProfileSettingsFragment instance, DataHolder model) {
    instance.model = model;
  }
}
