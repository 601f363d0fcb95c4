/*
 * Builds the BeekeeperSdk by passing a Logger to CoreModule.provideBeekeeperSdk; get() fetches the
 * Logger from its provider first, while the static provideBeekeeperSdk takes one ready-made.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BeekeeperSdk from CoreModule.provideBeekeeperSdk. Nothing is cached here: every get()
 * asks the module again.
 */
public final class CoreModule_ProvideBeekeeperSdkFactory implements Factory<BeekeeperSdk> {
  private final Provider<Logger> loggerProvider;

  public CoreModule_ProvideBeekeeperSdkFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BeekeeperSdk get() {
    // The Logger is fetched on each call, so an unscoped Logger provider gives each get() its own
    // Logger.
    return provideBeekeeperSdk(loggerProvider.get());
  }

  public static CoreModule_ProvideBeekeeperSdkFactory create(Provider<Logger> loggerProvider) {
    return new CoreModule_ProvideBeekeeperSdkFactory(loggerProvider);
  }

  public static BeekeeperSdk provideBeekeeperSdk(Logger logger) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideBeekeeperSdk(logger));
  }
}
