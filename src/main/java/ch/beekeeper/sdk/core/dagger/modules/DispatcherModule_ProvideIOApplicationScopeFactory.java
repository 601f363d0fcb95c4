/*
 * Supplies the IO application CoroutineScope made by DispatcherModule. It has no inputs, so get()
 * and the static provideIOApplicationScope() do the same work.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CoroutineScope from DispatcherModule.provideIOApplicationScope. Nothing is cached here:
 * every get() asks the module again.
 */
public final class DispatcherModule_ProvideIOApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideIOApplicationScope();
  }

  public static DispatcherModule_ProvideIOApplicationScopeFactory create() {
    return new DispatcherModule_ProvideIOApplicationScopeFactory();
  }

  public static CoroutineScope provideIOApplicationScope() {
    // DispatcherModule is reached through INSTANCE, the singleton field of a Kotlin object, and a
    // null return is rejected.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIOApplicationScope());
  }
}
