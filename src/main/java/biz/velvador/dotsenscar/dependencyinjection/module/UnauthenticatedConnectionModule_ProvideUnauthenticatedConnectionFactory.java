/*
 * Builds UnauthenticatedConnection objects on demand through the Factory interface. Each get()
 * call reaches the module method, which constructs a new object, and a null returned by the module
 * raises an exception instead of being passed on.
 */
package biz.velvador.dotsenscar.dependencyinjection.module;

import biz.velvador.dotsenscar.connection.UnauthenticatedConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory implements Factory<UnauthenticatedConnection> {
  private final UnauthenticatedConnectionModule module;

  public UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory(UnauthenticatedConnectionModule module) {
    this.module = module;
  }

  @Override
  public UnauthenticatedConnection get() {
    // No caching happens here, so two calls to get() return two distinct connection objects.
    return provideUnauthenticatedConnection(module);
  }

  public static UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory create(UnauthenticatedConnectionModule module) {
    return new UnauthenticatedConnectionModule_ProvideUnauthenticatedConnectionFactory(module);
  }

  public static UnauthenticatedConnection provideUnauthenticatedConnection(UnauthenticatedConnectionModule instance) {
    return Preconditions.checkNotNull(instance.provideUnauthenticatedConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
