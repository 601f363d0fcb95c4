package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VoiceRecordingDownloadUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class VoiceRecordingDownloadUseCase_Factory implements Factory<VoiceRecordingDownloadUseCase> {
  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  private final Provider<FileDownloadUtils> fileDownloadUtilsProvider;

  public VoiceRecordingDownloadUseCase_Factory(Provider<FileDownloadUseCase> fileDownloadUseCaseProvider, Provider<FileDownloadUtils> fileDownloadUtilsProvider) {
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
    this.fileDownloadUtilsProvider = fileDownloadUtilsProvider;
  }

  @Override
  public VoiceRecordingDownloadUseCase get() {
    return newInstance(fileDownloadUseCaseProvider.get(), fileDownloadUtilsProvider.get());
  }

  public static VoiceRecordingDownloadUseCase_Factory create(Provider<FileDownloadUseCase> fileDownloadUseCaseProvider, Provider<FileDownloadUtils> fileDownloadUtilsProvider) {
    return new VoiceRecordingDownloadUseCase_Factory(fileDownloadUseCaseProvider, fileDownloadUtilsProvider);
  }

  public static VoiceRecordingDownloadUseCase newInstance(FileDownloadUseCase fileDownloadUseCase, FileDownloadUtils fileDownloadUtils) {
    return new VoiceRecordingDownloadUseCase(fileDownloadUseCase, fileDownloadUtils);
  }
}
