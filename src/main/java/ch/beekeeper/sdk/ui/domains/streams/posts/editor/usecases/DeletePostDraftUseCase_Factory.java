/*
 * Holds providers for the draft repository, the file repository and the upload starter, and asks
 * each of them again on every get(). Whether two DeletePostDraftUseCase instances share those
 * dependencies therefore depends on how the providers are bound. create() only wraps providers and
 * newInstance() takes ready values. get() goes through newInstance(), so the constructor is called
 * from one place.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeletePostDraftUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class DeletePostDraftUseCase_Factory implements Factory<DeletePostDraftUseCase> {
  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  /**
   * No provider is called here, so nothing is built until get().
   */
  public DeletePostDraftUseCase_Factory(Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
  }

  @Override
  public DeletePostDraftUseCase get() {
    // Argument order follows the DeletePostDraftUseCase constructor: drafts, files, then starter.
    return newInstance(postDraftRepositoryProvider.get(), fileRepositoryProvider.get(), fileUploadStarterProvider.get());
  }

  public static DeletePostDraftUseCase_Factory create(Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    return new DeletePostDraftUseCase_Factory(postDraftRepositoryProvider, fileRepositoryProvider, fileUploadStarterProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without providers.
   */
  public static DeletePostDraftUseCase newInstance(PostDraftRepository postDraftRepository, FileRepository fileRepository, FileUploadStarter fileUploadStarter) {
    return new DeletePostDraftUseCase(postDraftRepository, fileRepository, fileUploadStarter);
  }
}
