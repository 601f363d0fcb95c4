/*
 * Supplies RemoveTooBigMediaFromPostDraftUseCase with a PostDraftRepository, its one constructor
 * argument, asking the provider again on each get().
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoveTooBigMediaFromPostDraftUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class RemoveTooBigMediaFromPostDraftUseCase_Factory implements Factory<RemoveTooBigMediaFromPostDraftUseCase> {
  /**
   * Holds the provider rather than its value, so no repository is created until get() runs.
   */
  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  public RemoveTooBigMediaFromPostDraftUseCase_Factory(Provider<PostDraftRepository> postDraftRepositoryProvider) {
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
  }

  @Override
  public RemoveTooBigMediaFromPostDraftUseCase get() {
    // Each call builds a new use case; whether its repository is shared with other draft use cases
    // depends on the provider's binding.
    return newInstance(postDraftRepositoryProvider.get());
  }

  public static RemoveTooBigMediaFromPostDraftUseCase_Factory create(Provider<PostDraftRepository> postDraftRepositoryProvider) {
    return new RemoveTooBigMediaFromPostDraftUseCase_Factory(postDraftRepositoryProvider);
  }

  /**
   * For callers already holding a repository; skips the provider.
   */
  public static RemoveTooBigMediaFromPostDraftUseCase newInstance(PostDraftRepository postDraftRepository) {
    return new RemoveTooBigMediaFromPostDraftUseCase(postDraftRepository);
  }
}
