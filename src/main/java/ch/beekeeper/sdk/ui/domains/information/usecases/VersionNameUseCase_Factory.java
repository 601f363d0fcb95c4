/*
 * Dagger factory for VersionNameUseCase: create() wraps a BeekeeperConfig provider, and get()
 * resolves it and passes the value to newInstance(), which runs the constructor.
 */
package ch.beekeeper.sdk.ui.domains.information.usecases;

import ch.beekeeper.sdk.core.config.BeekeeperConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VersionNameUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class VersionNameUseCase_Factory implements Factory<VersionNameUseCase> {
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  public VersionNameUseCase_Factory(Provider<BeekeeperConfig> beekeeperConfigProvider) {
    this.beekeeperConfigProvider = beekeeperConfigProvider;
  }

  @Override
  public VersionNameUseCase get() {
    // The provider is asked on every get(), and each call builds a separate use case around
    // whatever config the provider returns.
    return newInstance(beekeeperConfigProvider.get());
  }

  public static VersionNameUseCase_Factory create(Provider<BeekeeperConfig> beekeeperConfigProvider) {
    return new VersionNameUseCase_Factory(beekeeperConfigProvider);
  }

  public static VersionNameUseCase newInstance(BeekeeperConfig beekeeperConfig) {
    return new VersionNameUseCase(beekeeperConfig);
  }
}
