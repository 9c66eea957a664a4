/*
 * Supplies one shared DataHolder per singleton-scoped component and logs at error level each time
 * a new one is built.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import android.util.Log;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataHolderModule {
    @Provides
    @Singleton
    public DataHolder provideDataHolder() {
        Log.e("provideDataHolder", "started");
        return new DataHolder();
    }
}
