/*
 * Supplies RetryUploadingFileUseCase with the file repository and the upload starter, asking both
 * providers on every get() and building a new use case each time. create() only wraps the
 * providers.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RetryUploadingFileUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RetryUploadingFileUseCase_Factory implements Factory<RetryUploadingFileUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  /**
   * Stores providers without calling them, so neither dependency exists before get().
   */
  public RetryUploadingFileUseCase_Factory(Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
  }

  @Override
  public RetryUploadingFileUseCase get() {
    // File repository first, then starter, matching the constructor order.
    return newInstance(fileRepositoryProvider.get(), fileUploadStarterProvider.get());
  }

  public static RetryUploadingFileUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider, Provider<FileUploadStarter> fileUploadStarterProvider) {
    return new RetryUploadingFileUseCase_Factory(fileRepositoryProvider, fileUploadStarterProvider);
  }

  /**
   * Builds the use case from dependencies a caller already holds, bypassing the providers.
   */
  public static RetryUploadingFileUseCase newInstance(FileRepository fileRepository, FileUploadStarter fileUploadStarter) {
    return new RetryUploadingFileUseCase(fileRepository, fileUploadStarter);
  }
}
