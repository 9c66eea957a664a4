/*
 * Exposes the module's ServiceChecker provider as a Factory: create() wraps a module, get() calls
 * the static helper, and the helper rejects a null return.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.connection.service.ServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceCheckerModule_ProvideServiceCheckerFactory implements Factory<ServiceChecker> {
  private final ServiceCheckerModule module;

  public ServiceCheckerModule_ProvideServiceCheckerFactory(ServiceCheckerModule module) {
    this.module = module;
  }

  @Override
  public ServiceChecker get() {
    return provideServiceChecker(module);
  }

  public static ServiceCheckerModule_ProvideServiceCheckerFactory create(ServiceCheckerModule module) {
    return new ServiceCheckerModule_ProvideServiceCheckerFactory(module);
  }

  /**
   * Example: if provideServiceChecker() returned null, this line would throw NullPointerException
   * with the message shown rather than pass null on.
   */
  public static ServiceChecker provideServiceChecker(ServiceCheckerModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
