/*
 * Lets the dependency graph build the position-restoring use case: create() keeps the video
 * repository provider, get() resolves it on each call, and newInstance() builds a new use case
 * from it.
 */
package ch.beekeeper.sdk.ui.domains.videos.usecases;

import ch.beekeeper.sdk.core.domains.videos.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreVideoPositionUseCase_Factory implements Factory<RestoreVideoPositionUseCase> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public RestoreVideoPositionUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public RestoreVideoPositionUseCase get() {
    // Resolving here rather than in the constructor lets the graph's binding decide whether the
    // repository is shared.
    return newInstance(videoRepositoryProvider.get());
  }

  public static RestoreVideoPositionUseCase_Factory create(Provider<VideoRepository> videoRepositoryProvider) {
    return new RestoreVideoPositionUseCase_Factory(videoRepositoryProvider);
  }

  public static RestoreVideoPositionUseCase newInstance(VideoRepository videoRepository) {
    return new RestoreVideoPositionUseCase(videoRepository);
  }
}
