package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.MoreAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.NavigationExtensionsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics_Factory;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker_Starter_Factory;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.network.DataFetchRetrier_Factory;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateCustomAppAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateCustomAppAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.RequestNewCredentialsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase_Factory;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.config.BeekeeperColors_Factory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideAppLockStorageFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideDeviceBiometricsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideDeviceUtilsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideHomeTabProviderFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvidePushNotificationPublisherFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideResourceUtilsFactory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockController_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager_Factory;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider_Factory;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter_Factory;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.AppStateHelper_Factory;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler_Factory;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the UI layer's dependency graph on top of a CoreComponent. The UI module's factories are
 * combined here with bindings read from that component.
 */
public final class DaggerUIComponent {
  /**
   * Every binding is reached through a Provider. A provider wrapped in DoubleCheck creates its
   * value on the first get and returns that same object afterwards, so it acts as one shared
   * instance for this component. A bare factory builds a new object on every get.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * These fields stay null until initialize assigns them, so no provider here may be read before
     * initialize has run.
     */
    private Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<CoroutineScope> appIoScopeProvider;

    private Provider<AppLockController> appLockControllerProvider;

    private Provider<AppLockRouter> appLockRouterProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppStateHelper> appStateHelperProvider;

    private Provider<Application> applicationProvider;

    private Provider<AuthServiceProvider> authServiceProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<BeekeeperConfig> beekeeperConfigProvider;

    private Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider;

    private Provider<BeekeeperRouter> beekeeperRouterProvider;

    private Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<Clock> clockProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<CompanyNameUseCase> companyNameUseCaseProvider;

    private Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

    /**
     * The element type is fixed to Set<String> for the retrier that the profile lookup receives.
     */
    private Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;

    private Provider<DeleteCurrentAccountUseCase> deleteCurrentAccountUseCaseProvider;

    private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

    private Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<FileUploadStarter> fileUploadStarterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<FindPreviousLoggedInAccountUseCase> findPreviousLoggedInAccountUseCaseProvider;

    private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

    private Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider;

    private Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider;

    private Provider<GetClientConfigFromCacheUseCase> getClientConfigFromCacheUseCaseProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider;

    private Provider<GetTenantFQDNUseCase> getTenantFQDNUseCaseProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    private Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

    private Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

    private Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

    private Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

    private Provider<CoroutineDispatcher> mainDispatcherProvider;

    private Provider<MigrateCustomAppAccountUseCase> migrateCustomAppAccountUseCaseProvider;

    private Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

    private Provider<NotificationPermissionPreferenceEditor> notificationPermissionPreferenceEditorProvider;

    private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

    private Provider<PendoWrapper> pendoWrapperProvider;

    // Wires the providers of the component's dependency graph.
    private void initialize(CoreComponent component, Application application) {
      // contextProvider is assigned inside this call because most later factories take it. A
      // factory keeps the Provider reference it is handed at create time, so a field assigned
      // after its first use would be passed in as null. The same rule fixes the order of
      // everything below: each provider must be assigned above the first create that takes it.
      provideDeviceBiometricsProvider = DoubleCheck.provider(UIModule_ProvideDeviceBiometricsFactory.create(contextProvider = new ContextProvider(component)));

      featureFlagsProvider = new FeatureFlagsProvider(component);

      sessionManagerProvider = new SessionManagerProvider(component);

      accountManagerProvider = new AccountManagerProviderProvider(component);

      tokenEncrypterProvider = new TokenEncrypterProvider(component);

      ioDispatcherProvider = new IoDispatcherProvider(component);

      // Not wrapped in DoubleCheck, so each get builds a new credentials use case. The app lock
      // storage and AppStateHelper therefore do not share one instance.
      updateAccountCredentialsUseCaseProvider = UpdateAccountCredentialsUseCase_Factory.create(sessionManagerProvider, accountManagerProvider, tokenEncrypterProvider, contextProvider, ioDispatcherProvider);

      appIoScopeProvider = new AppIoScopeProvider(component);

      // Scoped. The storage is built once, on its first get, from the context, flags, credentials
      // use case, IO scope and session providers assigned above.
      provideAppLockStorageProvider = DoubleCheck.provider(UIModule_ProvideAppLockStorageFactory.create(contextProvider, featureFlagsProvider, updateAccountCredentialsUseCaseProvider, appIoScopeProvider, sessionManagerProvider));

      analyticsProvider = new AnalyticsProvider(component);

      // appLockControllerProvider is assigned inline as the router's dependency. It is scoped, so
      // the router, account clean-up, analytics init and the pin code view models all share one
      // controller and see the same lock state. This assignment must stay above the clean-up and
      // analytics wiring that read it. The PinCodeAnalytics passed here is unscoped, but the
      // scoped controller asks for it only once.
      appLockRouterProvider = DoubleCheck.provider(AppLockRouter_Factory.create(appLockControllerProvider = DoubleCheck.provider(AppLockController_Factory.create(provideDeviceBiometricsProvider, provideAppLockStorageProvider, PinCodeAnalytics_Factory.create(), analyticsProvider))));

      clientConfigObserverProvider = new ClientConfigObserverProvider(component);

      userPreferencesProvider = new UserPreferencesProvider(component);

      // Scoped, so AppStateHelper and the push notification publisher receive the same colors
      // object.
      beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create(contextProvider, userPreferencesProvider));

      pendoWrapperProvider = new PendoWrapperProvider(component);

      appStateHelperProvider = DoubleCheck.provider(AppStateHelper_Factory.create(clientConfigObserverProvider, sessionManagerProvider, userPreferencesProvider, beekeeperColorsProvider, analyticsProvider, pendoWrapperProvider, updateAccountCredentialsUseCaseProvider, appIoScopeProvider));

      beekeeperRouterProvider = DoubleCheck.provider(BeekeeperRouter_Factory.create(sessionManagerProvider));

      provideDeviceUtilsProvider = DoubleCheck.provider(UIModule_ProvideDeviceUtilsFactory.create(contextProvider));

      // connectivityServiceProvider is assigned inline here and reused later by the data fetch
      // retrier and the navigation extension update. Moving this assignment below those would hand
      // them null.
      errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(connectivityServiceProvider = new ConnectivityServiceProvider(component)));

      provideHomeTabProvider = DoubleCheck.provider(UIModule_ProvideHomeTabProviderFactory.create(featureFlagsProvider));

      sharingAnalyticsProvider = DoubleCheck.provider(SharingAnalytics_Factory.create());

      realmFactoryProvider = new RealmFactoryProvider(component);

      notificationPermissionPreferenceEditorProvider = DoubleCheck.provider(NotificationPermissionPreferenceEditor_Factory.create(contextProvider));

      clockProvider = new ClockProvider(component);

      notificationPermissionRepositoryProvider = DoubleCheck.provider(NotificationPermissionRepository_Factory.create(notificationPermissionPreferenceEditorProvider, clockProvider));

      // userRepositoryProvider is assigned inline. The fetch client config wiring inside the store
      // account setup depends on it, so it must stay above that.
      getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(userRepositoryProvider = new UserRepositoryProvider(component));

      // configRepositoryProvider is assigned inline. It is shared by the tenant FQDN, fetch, store
      // and cached client config use cases, all wired further down.
      getTenantFQDNUseCaseProvider = GetTenantFQDNUseCase_Factory.create(configRepositoryProvider = new ConfigRepositoryProvider(component));

      this.beekeeperConfigProvider = new BeekeeperConfigProvider(component);

      appPreferencesProvider = new AppPreferencesProvider(component);

      // beekeeperClientProvider is assigned inline, and only the request new credentials use case
      // takes it.
      requestNewCredentialsUseCaseProvider = RequestNewCredentialsUseCase_Factory.create(beekeeperClientProvider = new BeekeeperClientProvider(component), ioDispatcherProvider);

      extractCredentialsBundleFromAccountUseCaseProvider = ExtractCredentialsBundleFromAccountUseCase_Factory.create(tokenEncrypterProvider, accountManagerProvider);

      // fetchClientConfigUseCaseProvider is created inline as the first argument and reused by the
      // session details use case. It is unscoped, so the two consumers get separate instances.
      storeAccountUseCaseProvider = StoreAccountUseCase_Factory.create(fetchClientConfigUseCaseProvider = FetchClientConfigUseCase_Factory.create(configRepositoryProvider, userRepositoryProvider, ioDispatcherProvider), tokenEncrypterProvider, accountManagerProvider, clockProvider, contextProvider, sessionManagerProvider, ioDispatcherProvider);

      // beekeeperConfigProvider is passed twice because the factory takes it for two parameters.
      // Both resolve to the same provider.
      migrateCustomAppAccountUseCaseProvider = MigrateCustomAppAccountUseCase_Factory.create(this.beekeeperConfigProvider, appPreferencesProvider, accountManagerProvider, requestNewCredentialsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, storeAccountUseCaseProvider, contextProvider, this.beekeeperConfigProvider, sessionManagerProvider, ioDispatcherProvider);

      storeClientConfigUseCaseProvider = StoreClientConfigUseCase_Factory.create(configRepositoryProvider, ioDispatcherProvider);

      getClientConfigFromCacheUseCaseProvider = GetClientConfigFromCacheUseCase_Factory.create(configRepositoryProvider, ioDispatcherProvider);

      // Takes the store account provider built just above, so it must follow it. The last logged
      // in and previous account lookups below depend on this migration.
      migrateLegacyLoggedInAccountsUseCaseProvider = MigrateLegacyLoggedInAccountsUseCase_Factory.create(storeAccountUseCaseProvider, accountManagerProvider, appPreferencesProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider);

      loadLastLoggedInAccountUseCaseProvider = LoadLastLoggedInAccountUseCase_Factory.create(accountManagerProvider, migrateLegacyLoggedInAccountsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider);

      getAccountByNameUseCaseProvider = GetAccountByNameUseCase_Factory.create(accountManagerProvider, contextProvider, ioDispatcherProvider);

      // Must be assigned before the session details, multi-login tracking, user session loading
      // and account switch tracking factories, which all take it.
      singleThreadDispatcherProvider = new SingleThreadDispatcherProvider(component);

      getAccountSessionDetailsUseCaseProvider = GetAccountSessionDetailsUseCase_Factory.create(getClientConfigFromCacheUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, getAccountByNameUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, fetchClientConfigUseCaseProvider, sessionManagerProvider, singleThreadDispatcherProvider);

      pushNotificationCleanerProvider = DoubleCheck.provider(PushNotificationCleaner_Factory.create(contextProvider));

      realmFileManagerProvider = new RealmFileManagerProvider(component);

      // Receives the scoped app lock controller, so clean-up acts on the same controller the pin
      // code screens use.
      accountExitCleanUpUseCaseProvider = AccountExitCleanUpUseCase_Factory.create(appLockControllerProvider, pushNotificationCleanerProvider, userPreferencesProvider, featureFlagsProvider, analyticsProvider, realmFileManagerProvider, notificationPermissionRepositoryProvider, ioDispatcherProvider);

      // loadAllAccountsUseCaseProvider is assigned inline. Account switch tracking and logout
      // reuse it, so it must stay above them. UserSessionAnalytics is unscoped, and every consumer
      // that creates one builds its own.
      trackMultiLoginAppLoadedUseCaseProvider = TrackMultiLoginAppLoadedUseCase_Factory.create(loadAllAccountsUseCaseProvider = LoadAllAccountsUseCase_Factory.create(accountManagerProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider), appPreferencesProvider, featureFlagsProvider, UserSessionAnalytics_Factory.create(), singleThreadDispatcherProvider);

      initAnalyticsUseCaseProvider = InitAnalyticsUseCase_Factory.create(this.beekeeperConfigProvider, analyticsProvider, contextProvider, featureFlagsProvider, getCurrentUserUseCaseProvider, sessionManagerProvider, appLockControllerProvider, ioDispatcherProvider);

      pushNotificationsServiceProvider = new PushNotificationsServiceProviderProvider(component);

      schedulerProvider = new SchedulerProviderProvider(component);

      pushNotificationTokenManagerProvider = PushNotificationTokenManager_Factory.create(contextProvider, appPreferencesProvider, sessionManagerProvider, pushNotificationsServiceProvider, schedulerProvider);

      // Scoped, so there is one LoadUserSessionUseCase for the component, which the push
      // notification helper also uses. All twelve providers it takes must already be assigned.
      loadUserSessionUseCaseProvider = DoubleCheck.provider(LoadUserSessionUseCase_Factory.create(getCurrentUserUseCaseProvider, getTenantFQDNUseCaseProvider, migrateCustomAppAccountUseCaseProvider, storeClientConfigUseCaseProvider, getAccountSessionDetailsUseCaseProvider, accountExitCleanUpUseCaseProvider, trackMultiLoginAppLoadedUseCaseProvider, initAnalyticsUseCaseProvider, pushNotificationTokenManagerProvider, userPreferencesProvider, sessionManagerProvider, singleThreadDispatcherProvider));

      pushNotificationHelperProvider = PushNotificationHelper_Factory.create(contextProvider, sessionManagerProvider, loadUserSessionUseCaseProvider, appIoScopeProvider);

      providePushNotificationPublisherProvider = UIModule_ProvidePushNotificationPublisherFactory.create(contextProvider, beekeeperColorsProvider, pushNotificationHelperProvider);

      // Scoped. The handler is built once, while the publisher and helper behind it are unscoped
      // and built anew for any other get.
      pushNotificationHandlerProvider = DoubleCheck.provider(PushNotificationHandler_Factory.create(contextProvider, providePushNotificationPublisherProvider));

      sharingTargetProvider = DoubleCheck.provider(SharingTargetProvider_Factory.create(featureFlagsProvider));

      profileRepositoryProvider = new ProfileRepositoryProvider(component);

      // Takes the scheduler and connectivity providers, so it must follow both assignments above.
      dataFetchRetrierProvider = DataFetchRetrier_Factory.create(schedulerProvider, connectivityServiceProvider);

      simpleProfileLookupUseCaseProvider = SimpleProfileLookupUseCase_Factory.create(profileRepositoryProvider, schedulerProvider, dataFetchRetrierProvider);

      provideResourceUtilsProvider = DoubleCheck.provider(UIModule_ProvideResourceUtilsFactory.create(contextProvider));

      // Wraps the application passed to initialize, and every get returns that same object. It is
      // the only binding here not taken from the component, and all view model factories below
      // take it, so it must stay above them.
      applicationProvider = InstanceFactory.create(application);

      commentRepositoryProvider = new CommentRepositoryProvider(component);

      // View model providers are unscoped. Each get builds a new view model, and this component
      // keeps none of them.
      commentEditorViewModelProvider = CommentEditorViewModel_Factory.create(applicationProvider, commentRepositoryProvider, StreamsAnalytics_Factory.create(), GetDiscardWarningDialogUseCase_Factory.create());

      createPinCodeViewModelProvider = CreatePinCodeViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider, PinCodeAnalytics_Factory.create());

      enableBiometricsViewModelProvider = EnableBiometricsViewModel_Factory.create(applicationProvider, appLockControllerProvider);

      // Reads the last logged in account through the use case wired above, so the migration chain
      // must already be in place.
      deleteCurrentAccountUseCaseProvider = DeleteCurrentAccountUseCase_Factory.create(loadLastLoggedInAccountUseCaseProvider, accountManagerProvider, ioDispatcherProvider);

      updateAccountLoginTimestampUseCaseProvider = UpdateAccountLoginTimestampUseCase_Factory.create(accountManagerProvider, tokenEncrypterProvider, extractCredentialsBundleFromAccountUseCaseProvider, clockProvider, contextProvider, ioDispatcherProvider);

      findPreviousLoggedInAccountUseCaseProvider = FindPreviousLoggedInAccountUseCase_Factory.create(accountManagerProvider, migrateLegacyLoggedInAccountsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider);

      trackAccountSwitchUseCaseProvider = TrackAccountSwitchUseCase_Factory.create(loadAllAccountsUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, findPreviousLoggedInAccountUseCaseProvider, appPreferencesProvider, UserSessionAnalytics_Factory.create(), singleThreadDispatcherProvider);

      // Combines the login timestamp update, exit clean-up, token manager, session details, switch
      // tracking, config storage and analytics init. All of them must already be assigned, and
      // logout below depends on this provider.
      switchAccountUseCaseProvider = SwitchAccountUseCase_Factory.create(updateAccountLoginTimestampUseCaseProvider, accountExitCleanUpUseCaseProvider, pushNotificationTokenManagerProvider, getAccountSessionDetailsUseCaseProvider, trackAccountSwitchUseCaseProvider, storeClientConfigUseCaseProvider, initAnalyticsUseCaseProvider, sessionManagerProvider, ioDispatcherProvider);

      authServiceProvider = new AuthServiceProviderProvider(component);

      // Logout takes delete, clean-up, last account lookup, account switch and load all accounts.
      // These are its full set of upstream providers, so it has to come after all of them.
      logOutAccountUseCaseProvider = LogOutAccountUseCase_Factory.create(UserSessionAnalytics_Factory.create(), appPreferencesProvider, deleteCurrentAccountUseCaseProvider, accountExitCleanUpUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, switchAccountUseCaseProvider, loadAllAccountsUseCaseProvider, authServiceProvider, sessionManagerProvider, ioDispatcherProvider);

      mainDispatcherProvider = new MainDispatcherProvider(component);

      // mainDispatcherProvider is assigned just above and used only here.
      forgotPinCodeViewModelProvider = ForgotPinCodeViewModel_Factory.create(applicationProvider, appLockControllerProvider, logOutAccountUseCaseProvider, mainDispatcherProvider);

      pinCodeSettingsViewModelProvider = PinCodeSettingsViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);

      pinCodeViewModelProvider = PinCodeViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);

      fileRepositoryProvider = new FileRepositoryProvider(component);

      // workUtilProvider is assigned inline and used only by the upload worker starter. That
      // starter must exist before the file upload starter below.
      starterProvider = FileUploadWorker_Starter_Factory.create(workUtilProvider = new WorkUtilProvider(component));

      fileUploadStarterProvider = FileUploadStarter_Factory.create(contextProvider, starterProvider);

      fileUploadUseCaseProvider = FileUploadUseCase_Factory.create(contextProvider, fileRepositoryProvider, fileUploadStarterProvider);

      observeFileUploadUseCaseProvider = ObserveFileUploadUseCase_Factory.create(fileRepositoryProvider);

      profileEditorViewModelProvider = ProfileEditorViewModel_Factory.create(applicationProvider, fileUploadUseCaseProvider, observeFileUploadUseCaseProvider);

      beekeeperPrivacyPolicyNameUseCaseProvider = BeekeeperPrivacyPolicyNameUseCase_Factory.create(featureFlagsProvider);

      companyNameUseCaseProvider = CompanyNameUseCase_Factory.create(userPreferencesProvider);

      // Depends on companyNameUseCaseProvider, so it must follow that assignment.
      companyPrivacyPolicyNameUseCaseProvider = CompanyPrivacyPolicyNameUseCase_Factory.create(featureFlagsProvider, companyNameUseCaseProvider);

      versionNameUseCaseProvider = VersionNameUseCase_Factory.create(this.beekeeperConfigProvider);

      informationViewModelProvider = InformationViewModel_Factory.create(applicationProvider, beekeeperPrivacyPolicyNameUseCaseProvider, companyPrivacyPolicyNameUseCaseProvider, companyNameUseCaseProvider, versionNameUseCaseProvider);

      navigationExtensionRepositoryProvider = new NavigationExtensionRepositoryProvider(component);

      // Reads from the navigation extension repository assigned just above. The filtered items,
      // click, update and fetch use cases that follow all share that repository provider.
      getMoreAdapterItemsUseCaseProvider = GetMoreAdapterItemsUseCase_Factory.create(featureFlagsProvider, getCurrentUserUseCaseProvider, navigationExtensionRepositoryProvider, schedulerProvider);

      observeFilteredMoreItemsUseCaseProvider = ObserveFilteredMoreItemsUseCase_Factory.create(contextProvider, getMoreAdapterItemsUseCaseProvider);

      clickNavigationExtensionUseCaseProvider = ClickNavigationExtensionUseCase_Factory.create(navigationExtensionRepositoryProvider, NavigationExtensionsAnalytics_Factory.create());

      // Reuses the connectivity provider assigned inline during the error handler setup.
      updateNavigationExtensionsIfNeededUseCaseProvider = UpdateNavigationExtensionsIfNeededUseCase_Factory.create(navigationExtensionRepositoryProvider, connectivityServiceProvider);

      fetchNavigationExtensionsUseCaseProvider = FetchNavigationExtensionsUseCase_Factory.create(navigationExtensionRepositoryProvider);

      // Wired last because it takes the four navigation extension use cases assigned just above.
      // The More and UserSession analytics are created fresh for each view model.
      moreViewModelProvider = MoreViewModel_Factory.create(applicationProvider, featureFlagsProvider, observeFilteredMoreItemsUseCaseProvider, clickNavigationExtensionUseCaseProvider, updateNavigationExtensionsIfNeededUseCaseProvider, fetchNavigationExtensionsUseCaseProvider, userPreferencesProvider, MoreAnalytics_Factory.create(), UserSessionAnalytics_Factory.create(), sessionManagerProvider);
    }
  }
}
