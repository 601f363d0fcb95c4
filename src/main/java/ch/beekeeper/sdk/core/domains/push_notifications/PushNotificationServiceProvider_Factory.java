package ch.beekeeper.sdk.core.domains.push_notifications;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PushNotificationServiceProvider from its 2 providers, asked in constructor order. Nothing
 * is cached here, so every get() returns a new instance unless the component wraps this factory in
 * a scope.
 */
public final class PushNotificationServiceProvider_Factory implements Factory<PushNotificationServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public PushNotificationServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PushNotificationServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static PushNotificationServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new PushNotificationServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static PushNotificationServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new PushNotificationServiceProvider(apiManager, client);
  }
}
