package ch.beekeeper.sdk.core.domains.navigationextensions;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NavigationExtensionServiceProvider from its 2 providers, asked in constructor order.
 * Nothing is cached here, so every get() returns a new instance unless the component wraps this
 * factory in a scope.
 */
public final class NavigationExtensionServiceProvider_Factory implements Factory<NavigationExtensionServiceProvider> {
  private final Provider<APIManager> aPIManagerProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  public NavigationExtensionServiceProvider_Factory(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    this.aPIManagerProvider = aPIManagerProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
  }

  @Override
  public NavigationExtensionServiceProvider get() {
    return newInstance(aPIManagerProvider.get(), beekeeperClientProvider.get());
  }

  public static NavigationExtensionServiceProvider_Factory create(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    return new NavigationExtensionServiceProvider_Factory(aPIManagerProvider, beekeeperClientProvider);
  }

  public static NavigationExtensionServiceProvider newInstance(APIManager aPIManager, BeekeeperClient beekeeperClient) {
    return new NavigationExtensionServiceProvider(aPIManager, beekeeperClient);
  }
}
