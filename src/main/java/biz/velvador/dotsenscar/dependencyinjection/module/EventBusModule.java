/*
 * Supplies one shared EventBus per singleton-scoped component, so every injected consumer sees the
 * same instance.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.model.EventBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class EventBusModule {

    @Provides
    @Singleton
    public EventBus provideEventBus() {
        return new EventBus();
    }
}
