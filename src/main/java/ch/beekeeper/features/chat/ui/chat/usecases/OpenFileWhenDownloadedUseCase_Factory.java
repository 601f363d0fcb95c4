/*
 * Lets a Dagger graph build OpenFileWhenDownloadedUseCase on demand: create or the constructor
 * stores three providers, and each get asks every provider once and passes the results to
 * newInstance, which calls the use case's constructor in the same parameter order.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OpenFileWhenDownloadedUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class OpenFileWhenDownloadedUseCase_Factory implements Factory<OpenFileWhenDownloadedUseCase> {
  /**
   * Supplies the download stream that the use case filters by message tag.
   */
  private final Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider;

  /**
   * Supplies the tag function that the use case applies both to the message id and to each
   * download.
   */
  private final Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider;

  /**
   * Supplies the helper that turns a finished download's manager id and MIME type into an intent.
   */
  private final Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider;

  public OpenFileWhenDownloadedUseCase_Factory(Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider, Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider, Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider) {
    this.observeFileDownloadsUseCaseProvider = observeFileDownloadsUseCaseProvider;
    this.fileDownloadTagUseCaseProvider = fileDownloadTagUseCaseProvider;
    this.fileDownloadUIUtilsProvider = fileDownloadUIUtilsProvider;
  }

  @Override
  public OpenFileWhenDownloadedUseCase get() {
    // Nothing is cached here, so whether use cases built by separate calls share these
    // dependencies rests on the providers.
    return newInstance(observeFileDownloadsUseCaseProvider.get(), fileDownloadTagUseCaseProvider.get(), fileDownloadUIUtilsProvider.get());
  }

  public static OpenFileWhenDownloadedUseCase_Factory create(Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider, Provider<FileDownloadTagUseCase> fileDownloadTagUseCaseProvider, Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider) {
    return new OpenFileWhenDownloadedUseCase_Factory(observeFileDownloadsUseCaseProvider, fileDownloadTagUseCaseProvider, fileDownloadUIUtilsProvider);
  }

  public static OpenFileWhenDownloadedUseCase newInstance(ObserveFileDownloadsUseCase observeFileDownloadsUseCase, FileDownloadTagUseCase fileDownloadTagUseCase, FileDownloadUIUtils fileDownloadUIUtils) {
    return new OpenFileWhenDownloadedUseCase(observeFileDownloadsUseCase, fileDownloadTagUseCase, fileDownloadUIUtils);
  }
}
