package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Clock from CoreModule.provideClock. Nothing is cached here: every get() asks the module
 * again.
 */
public final class CoreModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static CoreModule_ProvideClockFactory create() {
    return new CoreModule_ProvideClockFactory();
  }

  public static Clock provideClock() {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideClock());
  }
}
