/*
 * Supplies VoiceRecordingDownloadUseCase to the Dagger graph from three providers: the file
 * download use case, the file download utilities and the file repository. Each get() draws one
 * value from every provider and passes them, in that order, to newInstance, which calls the use
 * case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VoiceRecordingDownloadUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class VoiceRecordingDownloadUseCase_Factory implements Factory<VoiceRecordingDownloadUseCase> {
  /**
   * This dependency is itself a use case, taken from the graph through this provider.
   */
  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  private final Provider<FileDownloadUtils> fileDownloadUtilsProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public VoiceRecordingDownloadUseCase_Factory(Provider<FileDownloadUseCase> fileDownloadUseCaseProvider, Provider<FileDownloadUtils> fileDownloadUtilsProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
    this.fileDownloadUtilsProvider = fileDownloadUtilsProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public VoiceRecordingDownloadUseCase get() {
    // Every get() asks all three providers again, left to right, in constructor order.
    return newInstance(fileDownloadUseCaseProvider.get(), fileDownloadUtilsProvider.get(), fileRepositoryProvider.get());
  }

  public static VoiceRecordingDownloadUseCase_Factory create(Provider<FileDownloadUseCase> fileDownloadUseCaseProvider, Provider<FileDownloadUtils> fileDownloadUtilsProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new VoiceRecordingDownloadUseCase_Factory(fileDownloadUseCaseProvider, fileDownloadUtilsProvider, fileRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values for callers that already hold them.
   */
  public static VoiceRecordingDownloadUseCase newInstance(FileDownloadUseCase fileDownloadUseCase, FileDownloadUtils fileDownloadUtils, FileRepository fileRepository) {
    return new VoiceRecordingDownloadUseCase(fileDownloadUseCase, fileDownloadUtils, fileRepository);
  }
}
