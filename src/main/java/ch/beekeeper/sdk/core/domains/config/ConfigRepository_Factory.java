package ch.beekeeper.sdk.core.domains.config;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ConfigRepository from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<ConfigServiceProvider> configServiceProviderProvider;

  public ConfigRepository_Factory(Provider<ConfigDAO> configDAOProvider, Provider<ConfigServiceProvider> configServiceProviderProvider) {
    this.configDAOProvider = configDAOProvider;
    this.configServiceProviderProvider = configServiceProviderProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(configDAOProvider.get(), configServiceProviderProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigDAO> configDAOProvider, Provider<ConfigServiceProvider> configServiceProviderProvider) {
    return new ConfigRepository_Factory(configDAOProvider, configServiceProviderProvider);
  }

  public static ConfigRepository newInstance(ConfigDAO configDAO, ConfigServiceProvider configServiceProvider) {
    return new ConfigRepository(configDAO, configServiceProvider);
  }
}
