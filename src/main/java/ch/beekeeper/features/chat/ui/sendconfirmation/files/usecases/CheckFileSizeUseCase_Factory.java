/*
 * Dagger factory for CheckFileSizeUseCase. It keeps providers for the three constructor arguments.
 * On each get() it asks every provider for a value and passes the values to newInstance. No
 * instance is cached, so two get() calls give two use cases.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases;

import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CheckFileSizeUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class CheckFileSizeUseCase_Factory implements Factory<CheckFileSizeUseCase> {
  /**
   * Providers are stored rather than values, so each get() fetches its arguments from them again.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CheckFileSizeUseCase_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<FileUtils> fileUtilsProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CheckFileSizeUseCase get() {
    // Providers are asked in constructor order: schedulers, file utils, user preferences.
    return newInstance(schedulerProviderProvider.get(), fileUtilsProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is asked for until get().
   */
  public static CheckFileSizeUseCase_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<FileUtils> fileUtilsProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new CheckFileSizeUseCase_Factory(schedulerProviderProvider, fileUtilsProvider, userPreferencesProvider);
  }

  /**
   * Builds the use case straight from ready values, without any provider.
   */
  public static CheckFileSizeUseCase newInstance(SchedulerProvider schedulerProvider, FileUtils fileUtils, UserPreferences userPreferences) {
    return new CheckFileSizeUseCase(schedulerProvider, fileUtils, userPreferences);
  }
}
