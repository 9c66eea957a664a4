/*
 * Supplies UnauthenticatedConnection without a scope annotation, so each injection point receives
 * a freshly constructed connection.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;

import dagger.Module;
import dagger.Provides;

@Module
public class UnauthenticatedConnectionModule {

    @Provides
    public UnauthenticatedConnection provideUnauthenticatedConnection() {
        return new UnauthenticatedConnection();
    }
}
