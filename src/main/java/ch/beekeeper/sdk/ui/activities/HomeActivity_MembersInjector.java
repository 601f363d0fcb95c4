/*
 * Fills the dependency fields of a HomeActivity from twenty-five javax.inject Providers. Fourteen
 * of them cover fields HomeActivity inherits, and injectMembers writes those first through the
 * static methods of Activity_MembersInjector and BaseActivity_MembersInjector. It then writes the
 * eleven HomeActivity fields through the static methods in this class. It holds its own copies of
 * the inherited Providers instead of delegating to a BaseActivity_MembersInjector instance, so
 * both injectors must list the same inherited fields. Providers are called only inside
 * injectMembers, once per field per call.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.FetchPromptsUseCase;
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-activity state; the twenty-five final Provider references are set once in the
 * constructor and reused for every activity it injects.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The fourteen fields from here through getLoginConfirmationPromptMessageUseCaseProvider mirror
   * BaseActivity_MembersInjector's fields in the same order.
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

  /**
   * From here on the Providers serve fields declared on HomeActivity itself.
   */
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Despite the name, this is a Provider of HomeTabProvider. injectMembers passes
   * homeTabProvider.get() on, so the activity receives the HomeTabProvider, not this field. The
   * same holds for schedulerProvider and sharingTargetProvider.
   */
  private final Provider<HomeTabProvider> homeTabProvider;

  private final Provider<FetchPromptsUseCase> fetchPromptsUseCaseProvider;

  private final Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  /**
   * Supplies a NavigationExtensionSyncWorker.Starter. The name carries an Update that the type
   * name does not, and the same name is used on HomeActivity, so renaming means changing this
   * field, the inject method and the activity field together.
   */
  private final Provider<NavigationExtensionSyncWorker.Starter> navigationExtensionUpdateSyncStarterProvider;

  private final Provider<PromptHandler> promptHandlerProvider;

  private final Provider<SharingTargetProvider> sharingTargetProvider;

  private final Provider<SharingAnalytics> sharingAnalyticsProvider;

  private final Provider<RealmFileManager> realmFileManagerProvider;

  /**
   * Only stores the twenty-five references without calling any of them. Each parameter has a
   * distinct Provider type, so an argument in the wrong position is a compile error rather than a
   * field wired to the wrong dependency.
   */
  public HomeActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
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
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<HomeTabProvider> homeTabProvider,
      Provider<FetchPromptsUseCase> fetchPromptsUseCaseProvider,
      Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<NavigationExtensionSyncWorker.Starter> navigationExtensionUpdateSyncStarterProvider,
      Provider<PromptHandler> promptHandlerProvider,
      Provider<SharingTargetProvider> sharingTargetProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider,
      Provider<RealmFileManager> realmFileManagerProvider) {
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
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.homeTabProvider = homeTabProvider;
    this.fetchPromptsUseCaseProvider = fetchPromptsUseCaseProvider;
    this.pushNotificationsAnalyticsProvider = pushNotificationsAnalyticsProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.navigationExtensionUpdateSyncStarterProvider = navigationExtensionUpdateSyncStarterProvider;
    this.promptHandlerProvider = promptHandlerProvider;
    this.sharingTargetProvider = sharingTargetProvider;
    this.sharingAnalyticsProvider = sharingAnalyticsProvider;
    this.realmFileManagerProvider = realmFileManagerProvider;
  }

  /**
   * Static factory returning the MembersInjector interface; its parameters match the constructor's
   * one for one and in the same order.
   */
  public static MembersInjector<HomeActivity> create(Provider<BeekeeperColors> colorsProvider,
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
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<HomeTabProvider> homeTabProvider,
      Provider<FetchPromptsUseCase> fetchPromptsUseCaseProvider,
      Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<NavigationExtensionSyncWorker.Starter> navigationExtensionUpdateSyncStarterProvider,
      Provider<PromptHandler> promptHandlerProvider,
      Provider<SharingTargetProvider> sharingTargetProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider,
      Provider<RealmFileManager> realmFileManagerProvider) {
    return new HomeActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, preferencesProvider, featureFlagsProvider, errorHandlerProvider, networkProvider, userSessionProvider, realmFactoryProvider, schedulerProvider, logOutAccountUseCaseProvider, clientConfigObserverProvider, getLoginConfirmationPromptMessageUseCaseProvider, pushNotificationHandlerProvider, appPreferencesProvider, homeTabProvider, fetchPromptsUseCaseProvider, pushNotificationsAnalyticsProvider, onboardingAnalyticsProvider, navigationExtensionUpdateSyncStarterProvider, promptHandlerProvider, sharingTargetProvider, sharingAnalyticsProvider, realmFileManagerProvider);
  }

  /**
   * Writes all twenty-five fields in a fixed order: three via Activity_MembersInjector, eleven via
   * BaseActivity_MembersInjector, then eleven via this class. Each get() is a fresh request to its
   * Provider, so two injected activities get shared or separate values according to how each
   * Provider is scoped. If one get() throws, every field before it is already written and every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passing a HomeActivity where BaseActivity_MembersInjector expects a BaseActivity compiles
    // only because HomeActivity is assignable to BaseActivity. These calls set the inherited
    // fields on this same instance.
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
    // Ends the inherited fields. If BaseActivity_MembersInjector.injectMembers gains a line, this
    // block needs the same line, or HomeActivity instances leave that field unset.
    BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCaseProvider.get());
    // HomeActivity's own fields start here. The order of the get() calls below also fixes the
    // order in which these dependencies are first requested.
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectHomeTabProvider(instance, homeTabProvider.get());
    injectFetchPromptsUseCase(instance, fetchPromptsUseCaseProvider.get());
    injectPushNotificationsAnalytics(instance, pushNotificationsAnalyticsProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    injectNavigationExtensionUpdateSyncStarter(instance, navigationExtensionUpdateSyncStarterProvider.get());
    injectPromptHandler(instance, promptHandlerProvider.get());
    injectSharingTargetProvider(instance, sharingTargetProvider.get());
    injectSharingAnalytics(instance, sharingAnalyticsProvider.get());
    // Last call, so a failure in any earlier get() leaves realmFileManager without an injected
    // value.
    injectRealmFileManager(instance, realmFileManagerProvider.get());
  }

  /**
   * Assigns the argument as given, null included, straight into a HomeActivity field, which
   * therefore cannot be private; the same holds for every inject method below.
   */
  public static void injectPushNotificationHandler(HomeActivity instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The parameter here is the HomeTabProvider itself, already taken out of its Provider by
   * injectMembers.
   */
  public static void injectHomeTabProvider(HomeActivity instance, HomeTabProvider homeTabProvider) {
    instance.homeTabProvider = homeTabProvider;
  }

  public static void injectFetchPromptsUseCase(HomeActivity instance,
      FetchPromptsUseCase fetchPromptsUseCase) {
    instance.fetchPromptsUseCase = fetchPromptsUseCase;
  }

  public static void injectPushNotificationsAnalytics(HomeActivity instance,
      PushNotificationsAnalytics pushNotificationsAnalytics) {
    instance.pushNotificationsAnalytics = pushNotificationsAnalytics;
  }

  public static void injectOnboardingAnalytics(HomeActivity instance,
      OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  /**
   * Public static like the others, so a caller holding a Starter can set this field on a
   * HomeActivity without building the whole injector.
   */
  public static void injectNavigationExtensionUpdateSyncStarter(HomeActivity instance,
      NavigationExtensionSyncWorker.Starter navigationExtensionUpdateSyncStarter) {
    instance.navigationExtensionUpdateSyncStarter = navigationExtensionUpdateSyncStarter;
  }

  public static void injectPromptHandler(HomeActivity instance, PromptHandler promptHandler) {
    instance.promptHandler = promptHandler;
  }

  /**
   * Takes the SharingTargetProvider object, not the javax.inject Provider field of the same name.
   */
  public static void injectSharingTargetProvider(HomeActivity instance,
      SharingTargetProvider sharingTargetProvider) {
    instance.sharingTargetProvider = sharingTargetProvider;
  }

  public static void injectSharingAnalytics(HomeActivity instance,
      SharingAnalytics sharingAnalytics) {
    instance.sharingAnalytics = sharingAnalytics;
  }

  /**
   * A new HomeActivity field needs several matching changes: a Provider field, a constructor
   * parameter and a create parameter in matching position, a call in injectMembers, and a method
   * like this one.
   */
  public static void injectRealmFileManager(HomeActivity instance,
      RealmFileManager realmFileManager) {
    instance.realmFileManager = realmFileManager;
  }
}
