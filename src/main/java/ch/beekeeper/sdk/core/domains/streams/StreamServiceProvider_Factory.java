package ch.beekeeper.sdk.core.domains.streams;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StreamServiceProvider from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class StreamServiceProvider_Factory implements Factory<StreamServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public StreamServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StreamServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static StreamServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new StreamServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static StreamServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new StreamServiceProvider(apiManager, client);
  }
}
