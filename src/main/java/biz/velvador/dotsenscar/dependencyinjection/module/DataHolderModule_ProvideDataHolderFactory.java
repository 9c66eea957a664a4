/*
 * Lets the injector obtain a DataHolder through the Factory interface: create() wraps a module,
 * get() forwards to the static helper, and the helper calls the module method and turns a null
 * result into an exception.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.model.DataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataHolderModule_ProvideDataHolderFactory implements Factory<DataHolder> {
  private final DataHolderModule module;

  public DataHolderModule_ProvideDataHolderFactory(DataHolderModule module) {
    this.module = module;
  }

  @Override
  public DataHolder get() {
    return provideDataHolder(module);
  }

  public static DataHolderModule_ProvideDataHolderFactory create(DataHolderModule module) {
    return new DataHolderModule_ProvideDataHolderFactory(module);
  }

  public static DataHolder provideDataHolder(DataHolderModule instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideDataHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
