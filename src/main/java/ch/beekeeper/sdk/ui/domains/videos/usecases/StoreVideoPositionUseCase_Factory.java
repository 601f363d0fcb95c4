/*
 * Lets the dependency graph build the position-storing use case: create() keeps the video
 * repository provider, get() resolves it on each call, and newInstance() constructs a new use case
 * with it.
 */
package ch.beekeeper.sdk.ui.domains.videos.usecases;

import ch.beekeeper.sdk.core.domains.videos.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreVideoPositionUseCase_Factory implements Factory<StoreVideoPositionUseCase> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public StoreVideoPositionUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public StoreVideoPositionUseCase get() {
    // The same repository is reused only if the provider returns it; this factory keeps no
    // instance.
    return newInstance(videoRepositoryProvider.get());
  }

  public static StoreVideoPositionUseCase_Factory create(Provider<VideoRepository> videoRepositoryProvider) {
    return new StoreVideoPositionUseCase_Factory(videoRepositoryProvider);
  }

  public static StoreVideoPositionUseCase newInstance(VideoRepository videoRepository) {
    return new StoreVideoPositionUseCase(videoRepository);
  }
}
