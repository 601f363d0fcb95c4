package ch.beekeeper.sdk.core.domains.files;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FileServiceProvider from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class FileServiceProvider_Factory implements Factory<FileServiceProvider> {
  private final Provider<APIManager> aPIManagerProvider;

  private final Provider<BeekeeperClient> beekeeperClientProvider;

  public FileServiceProvider_Factory(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    this.aPIManagerProvider = aPIManagerProvider;
    this.beekeeperClientProvider = beekeeperClientProvider;
  }

  @Override
  public FileServiceProvider get() {
    return newInstance(aPIManagerProvider.get(), beekeeperClientProvider.get());
  }

  public static FileServiceProvider_Factory create(Provider<APIManager> aPIManagerProvider, Provider<BeekeeperClient> beekeeperClientProvider) {
    return new FileServiceProvider_Factory(aPIManagerProvider, beekeeperClientProvider);
  }

  public static FileServiceProvider newInstance(APIManager aPIManager, BeekeeperClient beekeeperClient) {
    return new FileServiceProvider(aPIManager, beekeeperClient);
  }
}
