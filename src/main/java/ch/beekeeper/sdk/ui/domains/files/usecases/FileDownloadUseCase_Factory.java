/*
 * Dagger factory for FileDownloadUseCase: it keeps one provider per constructor dependency and
 * asks each of them for an instance on every get(), so each call yields a new use case. create()
 * wraps the providers in a factory, while newInstance() builds the use case from ready
 * dependencies.
 */
package ch.beekeeper.sdk.ui.domains.files.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadUseCase_Factory implements Factory<FileDownloadUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<FileDownloadUtils> fileDownloadUtilsProvider;

  /**
   * The worker starter is injected like the other dependencies; the use case calls it after
   * storing a download.
   */
  private final Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider;

  public FileDownloadUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<FileDownloadUtils> fileDownloadUtilsProvider,
      Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.fileDownloadUtilsProvider = fileDownloadUtilsProvider;
    this.fileDownloadWorkerStarterProvider = fileDownloadWorkerStarterProvider;
  }

  @Override
  public FileDownloadUseCase get() {
    // Dependencies are fetched in constructor order: repository, file utilities, download
    // utilities, worker starter; scoped bindings return their shared instance here.
    return newInstance(fileRepositoryProvider.get(), fileUtilsProvider.get(), fileDownloadUtilsProvider.get(), fileDownloadWorkerStarterProvider.get());
  }

  public static FileDownloadUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<FileDownloadUtils> fileDownloadUtilsProvider,
      Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider) {
    return new FileDownloadUseCase_Factory(fileRepositoryProvider, fileUtilsProvider, fileDownloadUtilsProvider, fileDownloadWorkerStarterProvider);
  }

  /**
   * Argument order must match FileDownloadUseCase's constructor, which takes all four, FileUtils
   * included.
   */
  public static FileDownloadUseCase newInstance(FileRepository fileRepository,
      FileUtils fileUtils,
      FileDownloadUtils fileDownloadUtils,
      FileDownloadWorker.Starter fileDownloadWorkerStarter) {
    return new FileDownloadUseCase(fileRepository, fileUtils, fileDownloadUtils, fileDownloadWorkerStarter);
  }
}
