/*
 * Lets the dependency graph build the stream-refresh use case: create() keeps a repository
 * provider and a connectivity provider, get() resolves both on each call, repository first, and
 * newInstance() builds a new use case from them.
 */
package ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases;

import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStreamIfNeededUseCase_Factory implements Factory<UpdateStreamIfNeededUseCase> {
  private final Provider<StreamRepository> streamRepositoryProvider;

  /**
   * Named network after the constructor parameter it fills.
   */
  private final Provider<ConnectivityService> networkProvider;

  public UpdateStreamIfNeededUseCase_Factory(Provider<StreamRepository> streamRepositoryProvider,
      Provider<ConnectivityService> networkProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UpdateStreamIfNeededUseCase get() {
    // Argument order must match the use case's constructor: repository, then connectivity service.
    return newInstance(streamRepositoryProvider.get(), networkProvider.get());
  }

  public static UpdateStreamIfNeededUseCase_Factory create(Provider<StreamRepository> streamRepositoryProvider,
      Provider<ConnectivityService> networkProvider) {
    return new UpdateStreamIfNeededUseCase_Factory(streamRepositoryProvider, networkProvider);
  }

  public static UpdateStreamIfNeededUseCase newInstance(StreamRepository streamRepository,
      ConnectivityService network) {
    return new UpdateStreamIfNeededUseCase(streamRepository, network);
  }
}
