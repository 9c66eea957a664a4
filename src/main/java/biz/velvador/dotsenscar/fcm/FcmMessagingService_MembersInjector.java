/*
 * Dagger members injector that fills FcmMessagingService.eventBus from a Provider. injectMembers
 * asks the provider for an EventBus on every call, so whether instances are shared depends on the
 * provider's binding; the static injectEventBus does the plain field assignment and can be called
 * directly.
 */
package biz.velvador.dotsenscar.fcm;

import biz.velvador.dotsenscar.model.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<EventBus> eventBusProvider;

  public FcmMessagingService_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FcmMessagingService> create(Provider<EventBus> eventBusProvider) {
    return new FcmMessagingService_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(FcmMessagingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
