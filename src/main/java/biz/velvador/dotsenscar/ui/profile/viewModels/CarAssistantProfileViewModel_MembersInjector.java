/*
 * Fills the eventBus and model fields of a CarAssistantProfileViewModel from two providers.
 * injectMembers asks each provider for a value on every call and assigns the event bus first, then
 * the model. The static inject methods let a caller set one field directly without going through a
 * provider.
 */
package biz.velvador.dotsenscar.ui.profile.viewModels;

import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantProfileViewModel_MembersInjector implements MembersInjector<CarAssistantProfileViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataHolder> modelProvider;

  public CarAssistantProfileViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DataHolder> modelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CarAssistantProfileViewModel> create(
      Provider<EventBus> eventBusProvider, Provider<DataHolder> modelProvider) {
    return new CarAssistantProfileViewModel_MembersInjector(eventBusProvider, modelProvider);
  }

  @Override
  public void injectMembers(CarAssistantProfileViewModel instance) {
    // get is called afresh on each injection, so the provider's scoping alone decides whether this
    // view model shares its EventBus and DataHolder with other objects.
    injectEventBus(instance, eventBusProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectEventBus(CarAssistantProfileViewModel instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectModel(CarAssistantProfileViewModel instance, DataHolder model) {
    instance.model = model;
  }
}
