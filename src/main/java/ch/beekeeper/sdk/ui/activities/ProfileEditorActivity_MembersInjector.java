/*
 * Fills a ProfileEditorActivity with dependencies taken from sixteen javax.inject Provider objects
 * under Dagger's MembersInjector contract. The constructor or the static create factory keeps the
 * providers, and injectMembers later pulls one value from each and writes it into the activity.
 * Three values go through Activity_MembersInjector and eleven through
 * BaseActivity_MembersInjector; only the last two, settingsAnalytics and profilesAnalytics, are
 * set by this class's own static methods. The injector itself is never changed after construction.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics;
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
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so the same injector can fill many ProfileEditorActivity
 * objects; each of them gets whatever its providers return at that call.
 */
public final class ProfileEditorActivity_MembersInjector implements MembersInjector<ProfileEditorActivity> {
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

  /**
   * A Provider of SchedulerProvider; the activity receives the object from get(), not this
   * wrapper.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider;

  /**
   * Compared with the ProfileActivity injector this one carries SettingsAnalytics and drops
   * MiscAnalytics, ProfileRepository and BlockedProfileIdsProvider.
   */
  private final Provider<SettingsAnalytics> settingsAnalyticsProvider;

  private final Provider<ProfilesAnalytics> profilesAnalyticsProvider;

  /**
   * Just keeps the sixteen references without calling get(), so failures or null providers only
   * show up when injectMembers runs.
   */
  public ProfileEditorActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider,
      Provider<ProfilesAnalytics> profilesAnalyticsProvider) {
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
    this.settingsAnalyticsProvider = settingsAnalyticsProvider;
    this.profilesAnalyticsProvider = profilesAnalyticsProvider;
  }

  /**
   * Convenience factory that forwards every argument in the same order to the constructor and
   * returns it as the MembersInjector interface.
   */
  public static MembersInjector<ProfileEditorActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ConnectivityService> networkProvider,
      Provider<UserSession> userSessionProvider, Provider<RealmFactory> realmFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider,
      Provider<ProfilesAnalytics> profilesAnalyticsProvider) {
    // Every Provider type argument is distinct, so swapping two arguments here or in the
    // constructor is a compile error rather than a silent misinjection.
    return new ProfileEditorActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider, settingsAnalyticsProvider, profilesAnalyticsProvider);
  }

  /**
   * A null instance leads to a NullPointerException no later than the write in
   * injectSettingsAnalytics.
   */
  @Override
  public void injectMembers(ProfileEditorActivity instance) {
    // Order is fixed: three values via Activity_MembersInjector, eleven via
    // BaseActivity_MembersInjector, then the two own fields; if a get() throws partway, the fields
    // above stay set and those below remain unset.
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
    // Direct field writes from here on, which compile only because ProfileEditorActivity is in
    // this package and the fields are not private.
    injectSettingsAnalytics(instance, settingsAnalyticsProvider.get());
    injectProfilesAnalytics(instance, profilesAnalyticsProvider.get());
  }

  /**
   * Public and static so it can be called without an injector, as injectMembers does with the
   * other injectors' helpers; the value is stored unchecked and replaces any earlier one.
   */
  public static void injectSettingsAnalytics(ProfileEditorActivity instance,
      SettingsAnalytics settingsAnalytics) {
    instance.settingsAnalytics = settingsAnalytics;
  }

  /**
   * Same unchecked assignment as injectSettingsAnalytics, for the profiles analytics field.
   */
  public static void injectProfilesAnalytics(ProfileEditorActivity instance,
      ProfilesAnalytics profilesAnalytics) {
    instance.profilesAnalytics = profilesAnalytics;
  }
}
