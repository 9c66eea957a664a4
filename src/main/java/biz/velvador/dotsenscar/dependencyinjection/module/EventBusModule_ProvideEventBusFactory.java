/*
 * Hands out EventBus instances through the Factory interface by forwarding get() to the module's
 * provider method and throwing if that method returns null.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.model.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_ProvideEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static EventBusModule_ProvideEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvideEventBusFactory(module);
  }

  /**
   * No caching is done here: each call runs the module method again and so returns a new bus, and
   * keeping one instance is left to the caller.
   */
  public static EventBus provideEventBus(EventBusModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
