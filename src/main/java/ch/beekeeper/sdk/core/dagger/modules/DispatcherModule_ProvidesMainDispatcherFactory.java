/*
 * Supplies the main CoroutineDispatcher from DispatcherModule. Lacking dependencies, the factory
 * has no fields, and get() just forwards to the static providesMainDispatcher().
 */
package ch.beekeeper.sdk.core.dagger.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CoroutineDispatcher from DispatcherModule.providesMainDispatcher. Nothing is cached
 * here: every get() asks the module again.
 */
public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    return new DispatcherModule_ProvidesMainDispatcherFactory();
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // The method is called on the object's INSTANCE field, and a null dispatcher is rejected
    // before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesMainDispatcher());
  }
}
