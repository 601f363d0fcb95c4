/*
 * Supplies GetOrCreatePostDraftUseCase with a draft repository and a GetPostUseCase, asking both
 * providers on every get(). The GetPostUseCase is itself a provided object, so whether draft use
 * cases share one depends on its binding.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetOrCreatePostDraftUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class GetOrCreatePostDraftUseCase_Factory implements Factory<GetOrCreatePostDraftUseCase> {
  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  /**
   * The draft use case calls it only when it must create a draft for an existing post, to copy
   * that post's labels, options and media.
   */
  private final Provider<GetPostUseCase> getPostUseCaseProvider;

  public GetOrCreatePostDraftUseCase_Factory(Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<GetPostUseCase> getPostUseCaseProvider) {
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
  }

  @Override
  public GetOrCreatePostDraftUseCase get() {
    // Repository first, then GetPostUseCase, matching the constructor.
    return newInstance(postDraftRepositoryProvider.get(), getPostUseCaseProvider.get());
  }

  public static GetOrCreatePostDraftUseCase_Factory create(Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<GetPostUseCase> getPostUseCaseProvider) {
    return new GetOrCreatePostDraftUseCase_Factory(postDraftRepositoryProvider, getPostUseCaseProvider);
  }

  public static GetOrCreatePostDraftUseCase newInstance(PostDraftRepository postDraftRepository, GetPostUseCase getPostUseCase) {
    return new GetOrCreatePostDraftUseCase(postDraftRepository, getPostUseCase);
  }
}
