/*
 * Hands out the SchedulerProvider made by CoreModule. It has no dependencies of its own, so the
 * factory keeps no fields and every get() just runs the module method.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SchedulerProvider from CoreModule.provideSchedulerProvider. Nothing is cached here:
 * every get() asks the module again.
 */
public final class CoreModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider();
  }

  public static CoreModule_ProvideSchedulerProviderFactory create() {
    return new CoreModule_ProvideSchedulerProviderFactory();
  }

  public static SchedulerProvider provideSchedulerProvider() {
    // A null result from the module fails at once here.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideSchedulerProvider());
  }
}
