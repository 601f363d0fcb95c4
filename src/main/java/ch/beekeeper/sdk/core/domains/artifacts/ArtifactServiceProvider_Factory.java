package ch.beekeeper.sdk.core.domains.artifacts;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ArtifactServiceProvider from its 2 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class ArtifactServiceProvider_Factory implements Factory<ArtifactServiceProvider> {
  private final Provider<APIManager> aPIManagerProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  public ArtifactServiceProvider_Factory(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    this.aPIManagerProvider = aPIManagerProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
  }

  @Override
  public ArtifactServiceProvider get() {
    return newInstance(aPIManagerProvider.get(), beekeeperClientProvider.get());
  }

  public static ArtifactServiceProvider_Factory create(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    return new ArtifactServiceProvider_Factory(aPIManagerProvider, beekeeperClientProvider);
  }

  public static ArtifactServiceProvider newInstance(APIManager aPIManager, BeekeeperClient beekeeperClient) {
    return new ArtifactServiceProvider(aPIManager, beekeeperClient);
  }
}
