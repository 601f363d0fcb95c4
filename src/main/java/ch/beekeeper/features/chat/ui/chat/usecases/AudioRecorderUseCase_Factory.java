/*
 * get() asks all seven providers in the order of the use case's constructor parameters and passes
 * the values to newInstance, which calls that constructor. create only wraps this class's
 * constructor. The use case keeps its recorder and output file in its own fields, so each get()
 * result records on its own: stopping one never stops a recording that another one started.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.utils.VibrationUtils;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AudioRecorderUseCase from its 7 providers, asked in constructor order; a new instance on every get().
 */
public final class AudioRecorderUseCase_Factory implements Factory<AudioRecorderUseCase> {
  private final Provider<AudioRecorderFactory> audioRecorderFactoryProvider;

  private final Provider<CacheFileManager> cacheFileManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<VibrationUtils> vibrationUtilsProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix; it holds the Provider whose value
   * becomes the use case's scheduler parameter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Clock> clockProvider;

  public AudioRecorderUseCase_Factory(Provider<AudioRecorderFactory> audioRecorderFactoryProvider, Provider<CacheFileManager> cacheFileManagerProvider, Provider<FileUtils> fileUtilsProvider, Provider<VibrationUtils> vibrationUtilsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<Clock> clockProvider) {
    this.audioRecorderFactoryProvider = audioRecorderFactoryProvider;
    this.cacheFileManagerProvider = cacheFileManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.vibrationUtilsProvider = vibrationUtilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AudioRecorderUseCase get() {
    // All seven providers are asked each time, so the new use case gets whatever each provider
    // returns at that moment.
    return newInstance(audioRecorderFactoryProvider.get(), cacheFileManagerProvider.get(), fileUtilsProvider.get(), vibrationUtilsProvider.get(), schedulerProvider.get(), userPreferencesProvider.get(), clockProvider.get());
  }

  public static AudioRecorderUseCase_Factory create(Provider<AudioRecorderFactory> audioRecorderFactoryProvider, Provider<CacheFileManager> cacheFileManagerProvider, Provider<FileUtils> fileUtilsProvider, Provider<VibrationUtils> vibrationUtilsProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<Clock> clockProvider) {
    return new AudioRecorderUseCase_Factory(audioRecorderFactoryProvider, cacheFileManagerProvider, fileUtilsProvider, vibrationUtilsProvider, schedulerProvider, userPreferencesProvider, clockProvider);
  }

  /**
   * Takes ready values and skips the providers entirely.
   */
  public static AudioRecorderUseCase newInstance(AudioRecorderFactory audioRecorderFactory, CacheFileManager cacheFileManager, FileUtils fileUtils, VibrationUtils vibrationUtils, SchedulerProvider scheduler, UserPreferences userPreferences, Clock clock) {
    return new AudioRecorderUseCase(audioRecorderFactory, cacheFileManager, fileUtils, vibrationUtils, scheduler, userPreferences, clock);
  }
}
