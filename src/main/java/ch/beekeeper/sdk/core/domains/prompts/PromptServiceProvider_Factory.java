package ch.beekeeper.sdk.core.domains.prompts;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PromptServiceProvider from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class PromptServiceProvider_Factory implements Factory<PromptServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public PromptServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PromptServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static PromptServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new PromptServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static PromptServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new PromptServiceProvider(apiManager, client);
  }
}
