package ch.beekeeper.features.chat.data.services;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessageTranslationServiceProvider from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class MessageTranslationServiceProvider_Factory implements Factory<MessageTranslationServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public MessageTranslationServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MessageTranslationServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static MessageTranslationServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new MessageTranslationServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static MessageTranslationServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new MessageTranslationServiceProvider(apiManager, client);
  }
}
