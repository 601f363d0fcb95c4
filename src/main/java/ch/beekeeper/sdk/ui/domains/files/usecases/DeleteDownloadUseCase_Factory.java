/*
 * Dagger factory that builds a new DeleteDownloadUseCase on each get(), taking the repository and
 * download utilities from their providers at that moment.
 */
package ch.beekeeper.sdk.ui.domains.files.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDownloadUseCase_Factory implements Factory<DeleteDownloadUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileDownloadUtils> fileDownloadUtilsProvider;

  public DeleteDownloadUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileDownloadUtils> fileDownloadUtilsProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileDownloadUtilsProvider = fileDownloadUtilsProvider;
  }

  @Override
  public DeleteDownloadUseCase get() {
    // Providers are read on every call, so scoped bindings hand back their shared instance and
    // unscoped ones a fresh one.
    return newInstance(fileRepositoryProvider.get(), fileDownloadUtilsProvider.get());
  }

  public static DeleteDownloadUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileDownloadUtils> fileDownloadUtilsProvider) {
    return new DeleteDownloadUseCase_Factory(fileRepositoryProvider, fileDownloadUtilsProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, without the providers; get() goes
   * through here.
   */
  public static DeleteDownloadUseCase newInstance(FileRepository fileRepository,
      FileDownloadUtils fileDownloadUtils) {
    return new DeleteDownloadUseCase(fileRepository, fileDownloadUtils);
  }
}
