/*
 * Supplies GetPostUseCase with the PostRepository, taken from its provider on each get(). create()
 * wraps a provider and newInstance() takes a ready repository; get() passes through newInstance().
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetPostUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class GetPostUseCase_Factory implements Factory<GetPostUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  public GetPostUseCase_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public GetPostUseCase get() {
    // Each call yields a separate use case; only the repository may be shared, depending on the
    // provider's binding.
    return newInstance(postRepositoryProvider.get());
  }

  public static GetPostUseCase_Factory create(Provider<PostRepository> postRepositoryProvider) {
    return new GetPostUseCase_Factory(postRepositoryProvider);
  }

  public static GetPostUseCase newInstance(PostRepository postRepository) {
    return new GetPostUseCase(postRepository);
  }
}
