package ch.beekeeper.sdk.core.domains.notifications;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NotificationServiceProvider from its 2 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class NotificationServiceProvider_Factory implements Factory<NotificationServiceProvider> {
  private final Provider<APIManager> aPIManagerProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  public NotificationServiceProvider_Factory(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    this.aPIManagerProvider = aPIManagerProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
  }

  @Override
  public NotificationServiceProvider get() {
    return newInstance(aPIManagerProvider.get(), beekeeperClientProvider.get());
  }

  public static NotificationServiceProvider_Factory create(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    return new NotificationServiceProvider_Factory(aPIManagerProvider, beekeeperClientProvider);
  }

  public static NotificationServiceProvider newInstance(APIManager aPIManager, BeekeeperClient beekeeperClient) {
    return new NotificationServiceProvider(aPIManager, beekeeperClient);
  }
}
