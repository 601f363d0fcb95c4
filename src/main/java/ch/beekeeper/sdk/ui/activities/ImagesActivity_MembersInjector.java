/*
 * Wires the dependencies of an existing ImagesActivity through Dagger's MembersInjector contract.
 * Seventeen javax.inject providers are captured once, at construction, and each later call to
 * injectMembers takes a value from every provider and stores it on the given activity. Fourteen of
 * those values go to the static helpers of Activity_MembersInjector and
 * BaseActivity_MembersInjector. The last three, the file download, observe-download and
 * delete-download use cases, are assigned by this class's own static inject methods. Nothing here
 * constructs the activity itself.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every field is final and the class holds no state tied to one activity, so a single instance can
 * inject any number of ImagesActivity objects.
 */
public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
  /**
   * Providers are stored here, not resolved. Whether repeated get() calls return the same object
   * or a new one is decided by the binding behind each provider, not by this class.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider;

  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  private final Provider<ObserveFileDownloadUseCase> observeFileDownloadUseCaseProvider;

  private final Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

  /**
   * Only copies the seventeen references. No provider is invoked and no argument is checked for
   * null, so a null provider shows up later, as a NullPointerException inside injectMembers.
   */
  public ImagesActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider, Provider<UserSession> userSessionProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider,
      Provider<ObserveFileDownloadUseCase> observeFileDownloadUseCaseProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.userSessionProvider = userSessionProvider;
    this.realmFactoryProvider = realmFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.logOutAccountUseCaseProvider = logOutAccountUseCaseProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.getLoginConfirmationPromptMessageUseCaseProvider = getLoginConfirmationPromptMessageUseCaseProvider;
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
    this.observeFileDownloadUseCaseProvider = observeFileDownloadUseCaseProvider;
    this.deleteDownloadUseCaseProvider = deleteDownloadUseCaseProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ImagesActivity> create(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider, Provider<UserSession> userSessionProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider,
      Provider<ObserveFileDownloadUseCase> observeFileDownloadUseCaseProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    return new ImagesActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider, fileDownloadUseCaseProvider, observeFileDownloadUseCaseProvider, deleteDownloadUseCaseProvider);
  }

  /**
   * Each call resolves all seventeen providers again, in the order listed, so an activity injected
   * twice receives a fresh round of get() results. Nothing here catches errors: if a provider
   * throws, the exception propagates and every assignment after it is skipped, which leaves those
   * fields at their previous values.
   */
  @Override
  public void injectMembers(ImagesActivity instance) {
    // The first three values go through Activity_MembersInjector and the next eleven through
    // BaseActivity_MembersInjector. Those helpers must accept an ImagesActivity as their instance
    // argument.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectRealmFactory(instance, realmFactoryProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, logOutAccountUseCaseProvider.get());
    BaseActivity_MembersInjector.injectClientConfigObserver(instance, clientConfigObserverProvider.get());
    BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCaseProvider.get());
    // The use cases specific to this activity are set last, through the static methods below,
    // after all the shared members are in place.
    injectFileDownloadUseCase(instance, fileDownloadUseCaseProvider.get());
    injectObserveFileDownloadUseCase(instance, observeFileDownloadUseCaseProvider.get());
    injectDeleteDownloadUseCase(instance, deleteDownloadUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so ImagesActivity.fileDownloadUseCase must be visible within this
   * package. The value is stored as given, including null, and replaces any earlier value. Because
   * the method is static, it can also be called alone to set just this one member.
   */
  public static void injectFileDownloadUseCase(ImagesActivity instance,
      FileDownloadUseCase fileDownloadUseCase) {
    instance.fileDownloadUseCase = fileDownloadUseCase;
  }

  /**
   * Same direct field write as above, for the observe-download use case, with no check or side
   * effect beyond the assignment.
   */
  public static void injectObserveFileDownloadUseCase(ImagesActivity instance,
      ObserveFileDownloadUseCase observeFileDownloadUseCase) {
    instance.observeFileDownloadUseCase = observeFileDownloadUseCase;
  }

  /**
   * Same pattern again for the delete-download use case. This is the final assignment made by
   * injectMembers.
   */
  public static void injectDeleteDownloadUseCase(ImagesActivity instance,
      DeleteDownloadUseCase deleteDownloadUseCase) {
    instance.deleteDownloadUseCase = deleteDownloadUseCase;
  }
}
