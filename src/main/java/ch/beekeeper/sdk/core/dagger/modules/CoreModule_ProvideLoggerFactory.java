package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.components.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Logger from CoreModule.provideLogger. Nothing is cached here: every get() asks the
 * module again.
 */
public final class CoreModule_ProvideLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLogger();
  }

  public static CoreModule_ProvideLoggerFactory create() {
    return new CoreModule_ProvideLoggerFactory();
  }

  public static Logger provideLogger() {
    return Preconditions.checkNotNullFromProvides(CoreModule.provideLogger());
  }
}
