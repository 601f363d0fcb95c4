/*
 * Supplies RemoveMediumFromPostDraftUseCase with the draft repository, its only dependency, asking
 * the provider again on each get(). create() wraps a provider, newInstance() takes a ready
 * repository, and get() goes through newInstance().
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoveMediumFromPostDraftUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class RemoveMediumFromPostDraftUseCase_Factory implements Factory<RemoveMediumFromPostDraftUseCase> {
  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  public RemoveMediumFromPostDraftUseCase_Factory(Provider<PostDraftRepository> postDraftRepositoryProvider) {
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
  }

  @Override
  public RemoveMediumFromPostDraftUseCase get() {
    // Every call builds a new use case; the repository may still be shared, depending on the
    // provider's binding.
    return newInstance(postDraftRepositoryProvider.get());
  }

  public static RemoveMediumFromPostDraftUseCase_Factory create(Provider<PostDraftRepository> postDraftRepositoryProvider) {
    return new RemoveMediumFromPostDraftUseCase_Factory(postDraftRepositoryProvider);
  }

  public static RemoveMediumFromPostDraftUseCase newInstance(PostDraftRepository postDraftRepository) {
    return new RemoveMediumFromPostDraftUseCase(postDraftRepository);
  }
}
