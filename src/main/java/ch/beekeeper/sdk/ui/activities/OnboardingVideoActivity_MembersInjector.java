/*
 * Populates an existing OnboardingVideoActivity through Dagger's MembersInjector contract. Sixteen
 * javax.inject providers are captured at construction, and each injectMembers call asks every
 * provider for a value and stores it on the activity. Fourteen of those values go through the
 * static helpers of Activity_MembersInjector and BaseActivity_MembersInjector. The last two, the
 * app preferences and the onboarding analytics, are written by this class's own static methods.
 * The activity must already exist, since nothing here creates one.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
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
 * Holds only final provider references and no state tied to a particular activity, so one injector
 * can serve every OnboardingVideoActivity it is given.
 */
public final class OnboardingVideoActivity_MembersInjector implements MembersInjector<OnboardingVideoActivity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  /**
   * This UserPreferences provider and appPreferencesProvider below carry different types and feed
   * different members. Passing one in place of the other would not compile.
   */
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

  /**
   * These two providers are unique to this injector and are consumed only by injectAppPreferences
   * and injectOnboardingAnalytics.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  /**
   * Stores the sixteen references as given, without calling get() or checking for null. A missing
   * provider surfaces only when injectMembers dereferences it.
   */
  public OnboardingVideoActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider, Provider<UserSession> userSessionProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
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
    this.appPreferencesProvider = appPreferencesProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor and returns the injector
   * as the MembersInjector interface type.
   */
  public static MembersInjector<OnboardingVideoActivity> create(
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConnectivityService> networkProvider, Provider<UserSession> userSessionProvider,
      Provider<RealmFactory> realmFactoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<GetLoginConfirmationPromptMessageUseCase> getLoginConfirmationPromptMessageUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    return new OnboardingVideoActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider, appPreferencesProvider, onboardingAnalyticsProvider);
  }

  /**
   * Every call resolves all sixteen providers again, in the order written. Whether the activity
   * shares any of these objects with others therefore depends on each provider's binding. A
   * provider that throws aborts the method and leaves every later member untouched.
   */
  @Override
  public void injectMembers(OnboardingVideoActivity instance) {
    // Activity_MembersInjector receives the first three values and BaseActivity_MembersInjector
    // the next eleven. An OnboardingVideoActivity must be acceptable as the instance argument of
    // those helpers.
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
    // The onboarding-specific members are assigned only after all the shared ones, using the
    // static methods defined below.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so OnboardingVideoActivity.appPreferences must be accessible from
   * this package. The argument is stored unchecked, null included, and replaces any earlier value.
   * The method can also be called on its own to set just this member.
   */
  public static void injectAppPreferences(OnboardingVideoActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Same direct, unchecked field write for onboardingAnalytics. As the last step of injectMembers,
   * it runs only if every earlier provider succeeded.
   */
  public static void injectOnboardingAnalytics(OnboardingVideoActivity instance,
      OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }
}
