/*
 * Supplies the IO CoroutineDispatcher from DispatcherModule. It has no inputs, so get() only
 * forwards to the static providesIODispatcher() and the factory keeps no state.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CoroutineDispatcher from DispatcherModule.providesIODispatcher. Nothing is cached here:
 * every get() asks the module again.
 */
public final class DispatcherModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatcherModule_ProvidesIODispatcherFactory create() {
    return new DispatcherModule_ProvidesIODispatcherFactory();
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // DispatcherModule is a Kotlin object reached through INSTANCE. A null dispatcher throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIODispatcher());
  }
}
