package ch.beekeeper.sdk.core.domains.profiles;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProfileServiceProvider from its 2 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class ProfileServiceProvider_Factory implements Factory<ProfileServiceProvider> {
  private final Provider<APIManager> aPIManagerProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  public ProfileServiceProvider_Factory(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    this.aPIManagerProvider = aPIManagerProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
  }

  @Override
  public ProfileServiceProvider get() {
    return newInstance(aPIManagerProvider.get(), beekeeperClientProvider.get());
  }

  public static ProfileServiceProvider_Factory create(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    return new ProfileServiceProvider_Factory(aPIManagerProvider, beekeeperClientProvider);
  }

  public static ProfileServiceProvider newInstance(APIManager aPIManager, BeekeeperClient beekeeperClient) {
    return new ProfileServiceProvider(aPIManager, beekeeperClient);
  }
}
