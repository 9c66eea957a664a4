/*
 * Supplies one DotsensServiceAccessor per singleton-scoped component, built with its no-argument
 * constructor on the first request.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.connection.DotsensServiceAccessor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DotsensServiceAccessorModule {
    @Provides
    @Singleton
    public DotsensServiceAccessor provideDotsensServiceAccessor() {
        return new DotsensServiceAccessor();
    }
}
