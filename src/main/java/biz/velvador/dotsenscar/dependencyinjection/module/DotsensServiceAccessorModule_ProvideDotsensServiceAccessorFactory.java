/*
 * Adapts a DotsensServiceAccessorModule to the Factory interface: create() wraps the module, each
 * get() call forwards to the static provider, and the provider invokes the module method directly
 * and refuses a null result.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.connection.DotsensServiceAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DotsensServiceAccessorModule_ProvideDotsensServiceAccessorFactory implements Factory<DotsensServiceAccessor> {
  private final DotsensServiceAccessorModule module;

  public DotsensServiceAccessorModule_ProvideDotsensServiceAccessorFactory(
      DotsensServiceAccessorModule module) {
    this.module = module;
  }

  @Override
  public DotsensServiceAccessor get() {
    return provideDotsensServiceAccessor(module);
  }

  public static DotsensServiceAccessorModule_ProvideDotsensServiceAccessorFactory create(
      DotsensServiceAccessorModule module) {
    return new DotsensServiceAccessorModule_ProvideDotsensServiceAccessorFactory(module);
  }

  /**
   * Static, so a value can be obtained from a module without a factory instance; a null from the
   * module becomes a NullPointerException carrying the message below.
   */
  public static DotsensServiceAccessor provideDotsensServiceAccessor(
      DotsensServiceAccessorModule instance) {
    return Preconditions.checkNotNull(instance.provideDotsensServiceAccessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
