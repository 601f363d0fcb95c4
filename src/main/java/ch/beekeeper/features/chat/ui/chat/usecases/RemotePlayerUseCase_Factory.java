/*
 * Lets a Dagger graph build RemotePlayerUseCase on demand: create or the constructor stores three
 * providers, and get asks each once and passes the results to newInstance, which calls the use
 * case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemotePlayerUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class RemotePlayerUseCase_Factory implements Factory<RemotePlayerUseCase> {
  private final Provider<VoiceRecordingDownloadUseCase> voiceRecordingDownloadUseCaseProvider;

  /**
   * Supplies the device player that receives every toggle, seek, pause and release.
   */
  private final Provider<LocalPlayerUseCase> localPlayerUseCaseProvider;

  /**
   * Gives the io and main-thread schedulers used for downloads.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RemotePlayerUseCase_Factory(Provider<VoiceRecordingDownloadUseCase> voiceRecordingDownloadUseCaseProvider, Provider<LocalPlayerUseCase> localPlayerUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.voiceRecordingDownloadUseCaseProvider = voiceRecordingDownloadUseCaseProvider;
    this.localPlayerUseCaseProvider = localPlayerUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemotePlayerUseCase get() {
    // The use case keeps its downloaded files and running downloads in maps of its own, so a use
    // case from one get call starts with both maps empty and shares neither with a use case from
    // another call.
    return newInstance(voiceRecordingDownloadUseCaseProvider.get(), localPlayerUseCaseProvider.get(), schedulerProvider.get());
  }

  public static RemotePlayerUseCase_Factory create(Provider<VoiceRecordingDownloadUseCase> voiceRecordingDownloadUseCaseProvider, Provider<LocalPlayerUseCase> localPlayerUseCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RemotePlayerUseCase_Factory(voiceRecordingDownloadUseCaseProvider, localPlayerUseCaseProvider, schedulerProvider);
  }

  public static RemotePlayerUseCase newInstance(VoiceRecordingDownloadUseCase voiceRecordingDownloadUseCase, LocalPlayerUseCase localPlayerUseCase, SchedulerProvider scheduler) {
    return new RemotePlayerUseCase(voiceRecordingDownloadUseCase, localPlayerUseCase, scheduler);
  }
}
