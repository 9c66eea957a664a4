/*
 * Supplies the ServiceChecker binding; with singleton scope the component creates it once and
 * reuses it for every later injection.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.connection.service.ServiceChecker;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServiceCheckerModule {
    @Provides
    @Singleton
    public ServiceChecker provideServiceChecker() {
        return new ServiceChecker();
    }
}
