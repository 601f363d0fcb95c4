/*
 * Creates FilesUploadUseCase with a FileUploadUseCase and a FileUtils taken from the stored
 * providers; create mirrors the constructor, get does the resolving, and newInstance holds the
 * single constructor call.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FilesUploadUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class FilesUploadUseCase_Factory implements Factory<FilesUploadUseCase> {
  /**
   * Asked first in get(), matching the constructor's first parameter.
   */
  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  /**
   * Asked second on each get().
   */
  private final Provider<FileUtils> fileUtilsProvider;

  public FilesUploadUseCase_Factory(Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<FileUtils> fileUtilsProvider) {
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public FilesUploadUseCase get() {
    // Each call resolves both providers again, so the factory keeps no value.
    return newInstance(fileUploadUseCaseProvider.get(), fileUtilsProvider.get());
  }

  public static FilesUploadUseCase_Factory create(Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<FileUtils> fileUtilsProvider) {
    return new FilesUploadUseCase_Factory(fileUploadUseCaseProvider, fileUtilsProvider);
  }

  /**
   * Takes already resolved values; no provider is touched here.
   */
  public static FilesUploadUseCase newInstance(FileUploadUseCase fileUploadUseCase, FileUtils fileUtils) {
    return new FilesUploadUseCase(fileUploadUseCase, fileUtils);
  }
}
