/*
 * Supplies RemoveFileUploadFromPostDraftUseCase with the draft repository and the upload starter,
 * asking both providers on every get() and building a new use case each time. The delete and video
 * use cases take the same kind of starter, so whether these use cases drive one shared starter
 * depends on its binding.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoveFileUploadFromPostDraftUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RemoveFileUploadFromPostDraftUseCase_Factory implements Factory<RemoveFileUploadFromPostDraftUseCase> {
  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  /**
   * The use case calls start() on the starter only after the repository removal completes.
   */
  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  public RemoveFileUploadFromPostDraftUseCase_Factory(Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
  }

  @Override
  public RemoveFileUploadFromPostDraftUseCase get() {
    // Repository first, then starter, as the constructor takes them.
    return newInstance(postDraftRepositoryProvider.get(), fileUploadStarterProvider.get());
  }

  public static RemoveFileUploadFromPostDraftUseCase_Factory create(Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    return new RemoveFileUploadFromPostDraftUseCase_Factory(postDraftRepositoryProvider, fileUploadStarterProvider);
  }

  public static RemoveFileUploadFromPostDraftUseCase newInstance(PostDraftRepository postDraftRepository, FileUploadStarter fileUploadStarter) {
    return new RemoveFileUploadFromPostDraftUseCase(postDraftRepository, fileUploadStarter);
  }
}
