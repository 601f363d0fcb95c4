/*
 * Supplies GetStreamUseCase with the stream repository, asking its provider on each get().
 * create() wraps a provider, and newInstance() takes a ready repository.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams;

import ch.beekeeper.sdk.core.domains.streams.StreamRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetStreamUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class GetStreamUseCase_Factory implements Factory<GetStreamUseCase> {
  /**
   * Kept as a provider, so no repository is created before get().
   */
  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetStreamUseCase_Factory(Provider<StreamRepository> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetStreamUseCase get() {
    // Returns a new use case per call; the repository may be shared, depending on the provider's
    // binding.
    return newInstance(streamRepositoryProvider.get());
  }

  public static GetStreamUseCase_Factory create(Provider<StreamRepository> streamRepositoryProvider) {
    return new GetStreamUseCase_Factory(streamRepositoryProvider);
  }

  public static GetStreamUseCase newInstance(StreamRepository streamRepository) {
    return new GetStreamUseCase(streamRepository);
  }
}
