package ch.beekeeper.sdk.core.domains.streams.comments;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CommentServiceProvider from its 2 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class CommentServiceProvider_Factory implements Factory<CommentServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public CommentServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CommentServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static CommentServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new CommentServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static CommentServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new CommentServiceProvider(apiManager, client);
  }
}
