/*
 * Supplies the main application CoroutineScope from DispatcherModule. It takes no inputs, so the
 * factory holds no state and get() simply forwards to the static method.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CoroutineScope from DispatcherModule.provideMainApplicationScope. Nothing is cached
 * here: every get() asks the module again.
 */
public final class DispatcherModule_ProvideMainApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideMainApplicationScope();
  }

  public static DispatcherModule_ProvideMainApplicationScopeFactory create() {
    return new DispatcherModule_ProvideMainApplicationScopeFactory();
  }

  public static CoroutineScope provideMainApplicationScope() {
    // The module is a Kotlin object whose method is not static, so the call goes through its
    // INSTANCE field. A null scope throws here.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainApplicationScope());
  }
}
