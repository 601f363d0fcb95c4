/*
 * Supplies the single-thread CoroutineDispatcher from DispatcherModule. With no dependencies, the
 * factory keeps no fields, and get() and the static provideSingleThreadDispatcher() give the same
 * result.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CoroutineDispatcher from DispatcherModule.provideSingleThreadDispatcher. Nothing is
 * cached here: every get() asks the module again.
 */
public final class DispatcherModule_ProvideSingleThreadDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideSingleThreadDispatcher();
  }

  public static DispatcherModule_ProvideSingleThreadDispatcherFactory create() {
    return new DispatcherModule_ProvideSingleThreadDispatcherFactory();
  }

  public static CoroutineDispatcher provideSingleThreadDispatcher() {
    // The call goes through the Kotlin object's INSTANCE field, and checkNotNullFromProvides
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideSingleThreadDispatcher());
  }
}
