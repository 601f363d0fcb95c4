package ch.beekeeper.sdk.core.domains.config;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ConfigServiceProvider from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class ConfigServiceProvider_Factory implements Factory<ConfigServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public ConfigServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ConfigServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static ConfigServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new ConfigServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static ConfigServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new ConfigServiceProvider(apiManager, client);
  }
}
