/*
 * Lets Dagger build CreateOrUpdatePostDraftUseCase, whose only dependency is the post draft
 * repository. get() resolves the one provider and passes the result to newInstance.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CreateOrUpdatePostDraftUseCase from its one provider, asked in constructor order; a new instance on every get().
 */
public final class CreateOrUpdatePostDraftUseCase_Factory implements Factory<CreateOrUpdatePostDraftUseCase> {
  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  public CreateOrUpdatePostDraftUseCase_Factory(Provider<PostDraftRepository> postDraftRepositoryProvider) {
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
  }

  @Override
  public CreateOrUpdatePostDraftUseCase get() {
    // The repository provider is asked again on every call, so whether the repository is shared
    // depends on its scoping.
    return newInstance(postDraftRepositoryProvider.get());
  }

  public static CreateOrUpdatePostDraftUseCase_Factory create(Provider<PostDraftRepository> postDraftRepositoryProvider) {
    return new CreateOrUpdatePostDraftUseCase_Factory(postDraftRepositoryProvider);
  }

  /**
   * Calls the constructor directly with a ready repository.
   */
  public static CreateOrUpdatePostDraftUseCase newInstance(PostDraftRepository postDraftRepository) {
    return new CreateOrUpdatePostDraftUseCase(postDraftRepository);
  }
}
