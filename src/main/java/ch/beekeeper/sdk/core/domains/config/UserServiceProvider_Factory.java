package ch.beekeeper.sdk.core.domains.config;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserServiceProvider from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class UserServiceProvider_Factory implements Factory<UserServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public UserServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static UserServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new UserServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static UserServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new UserServiceProvider(apiManager, client);
  }
}
