/*
 * Stores the application instance passed to the constructor; the module declares no provider
 * methods, so it adds no bindings to the graph.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.DotSensCarApplication;

import dagger.Module;

@Module
public class ApplicationModule {

    private DotSensCarApplication application;

    public ApplicationModule(DotSensCarApplication application) {
        this.application = application;
    }


}
