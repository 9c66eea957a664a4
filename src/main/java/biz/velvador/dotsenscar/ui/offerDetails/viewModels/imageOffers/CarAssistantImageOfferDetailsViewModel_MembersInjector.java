/*
 * Dagger members injector that sets the image view model's public eventBus field from a provider,
 * taking one value from the provider for each injectMembers call. The view model's constructor
 * requests injection from the application component.
 */
package biz.velvador.dotsenscar.ui.offerDetails.viewModels.imageOffers;

import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarAssistantImageOfferDetailsViewModel_MembersInjector implements MembersInjector<CarAssistantImageOfferDetailsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  public CarAssistantImageOfferDetailsViewModel_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CarAssistantImageOfferDetailsViewModel> create(
      Provider<EventBus> eventBusProvider) {
    return new CarAssistantImageOfferDetailsViewModel_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CarAssistantImageOfferDetailsViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(CarAssistantImageOfferDetailsViewModel instance,
      EventBus eventBus) {
    // This is a plain field write with no null check, so whatever the provider returns, null
    // included, is stored.
    instance.eventBus = eventBus;
  }
}
