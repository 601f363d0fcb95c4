/*
 * Holds four providers, one per VideoViewModel constructor parameter, and turns them into a view
 * model on request. get() is the provider path: it asks each provider once and hands the four
 * values to newInstance, which is the one place that calls the constructor. create is the static
 * way to build the factory. newInstance also serves callers that already hold the four values and
 * need no providers.
 */
package ch.beekeeper.sdk.ui.domains.videos.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VideoViewModel from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  /**
   * Each provider field is read only in get(), so whether it yields a shared or a fresh object
   * depends on its binding, not on this factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<RestoreVideoPositionUseCase> restoreVideoPositionUseCaseProvider;

  private final Provider<StoreVideoPositionUseCase> storeVideoPositionUseCaseProvider;

  public VideoViewModel_Factory(Provider<Application> applicationProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<RestoreVideoPositionUseCase> restoreVideoPositionUseCaseProvider, Provider<StoreVideoPositionUseCase> storeVideoPositionUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.restoreVideoPositionUseCaseProvider = restoreVideoPositionUseCaseProvider;
    this.storeVideoPositionUseCaseProvider = storeVideoPositionUseCaseProvider;
  }

  @Override
  public VideoViewModel get() {
    // Arguments are evaluated left to right, so the application is obtained first and the store
    // use case last; a provider that throws stops the call before the constructor runs.
    return newInstance(applicationProvider.get(), connectivityServiceProvider.get(), restoreVideoPositionUseCaseProvider.get(), storeVideoPositionUseCaseProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Application> applicationProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<RestoreVideoPositionUseCase> restoreVideoPositionUseCaseProvider, Provider<StoreVideoPositionUseCase> storeVideoPositionUseCaseProvider) {
    return new VideoViewModel_Factory(applicationProvider, connectivityServiceProvider, restoreVideoPositionUseCaseProvider, storeVideoPositionUseCaseProvider);
  }

  public static VideoViewModel newInstance(Application application, ConnectivityService connectivityService, RestoreVideoPositionUseCase restoreVideoPositionUseCase, StoreVideoPositionUseCase storeVideoPositionUseCase) {
    return new VideoViewModel(application, connectivityService, restoreVideoPositionUseCase, storeVideoPositionUseCase);
  }
}
