package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds UI-layer use cases and helpers from the objects exposed by a CoreComponent.
 */
public final class DaggerUIComponent {
  /**
   * Each private method builds a new object on every call and caches nothing. For example,
   * getAccountSessionDetailsUseCase() and trackAccountSwitchUseCase() each get their own
   * LoadLastLoggedInAccountUseCase.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * Every core dependency is read through this field and passed through
     * Preconditions.checkNotNullFromComponent. That check throws NullPointerException when the
     * core component returns null, so a missing object fails while the use case is being built
     * rather than later when it is used.
     */
    private final CoreComponent coreComponent;

    /**
     * These provider fields are not final and start out null. They must be assigned before any
     * method calls get() on them, or that call throws NullPointerException.
     */
    private Provider<AppLockController> appLockControllerProvider;

    private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

    private Provider<PushNotificationCleaner> pushNotificationCleanerProvider;

    private Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider;

    private LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase() {
      return new LoadLastLoggedInAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), migrateLegacyLoggedInAccountsUseCase(), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private DeleteCurrentAccountUseCase deleteCurrentAccountUseCase() {
      return new DeleteCurrentAccountUseCase(loadLastLoggedInAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private AccountExitCleanUpUseCase accountExitCleanUpUseCase() {
      // Three providers are resolved here on each call. Whether they return one shared instance
      // depends on how each provider is bound, not on this method.
      return new AccountExitCleanUpUseCase(appLockControllerProvider.get(), pushNotificationCleanerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), Preconditions.checkNotNullFromComponent(coreComponent.analytics()), Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager()), notificationPermissionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private LoadAllAccountsUseCase loadAllAccountsUseCase() {
      return new LoadAllAccountsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private SimpleProfileLookupUseCase.Provider provider() {
      // The Provider itself is handed over, not an instance, so a SimpleProfileLookupUseCase is
      // obtained only when the wrapper calls get().
      return new SimpleProfileLookupUseCase.Provider(simpleProfileLookupUseCaseProvider);
    }

    private PushNotificationTokenManager pushNotificationTokenManager() {
      return new PushNotificationTokenManager(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.pushNotificationsServiceProvider()), Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
    }

    private GetClientConfigFromCacheUseCase getClientConfigFromCacheUseCase() {
      return new GetClientConfigFromCacheUseCase(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetAccountByNameUseCase getAccountByNameUseCase() {
      return new GetAccountByNameUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase() {
      // Unlike most use cases here, this one runs on the single-thread dispatcher rather than the
      // IO dispatcher. It also builds four nested use cases, each newly created.
      return new GetAccountSessionDetailsUseCase(getClientConfigFromCacheUseCase(), loadLastLoggedInAccountUseCase(), getAccountByNameUseCase(), extractCredentialsBundleFromAccountUseCase(), fetchClientConfigUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.singleThreadDispatcher()));
    }

    private FindPreviousLoggedInAccountUseCase findPreviousLoggedInAccountUseCase() {
      return new FindPreviousLoggedInAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), migrateLegacyLoggedInAccountsUseCase(), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private TrackAccountSwitchUseCase trackAccountSwitchUseCase() {
      // A new UserSessionAnalytics is created on every call rather than taken from the core
      // component. This use case also runs on the single-thread dispatcher.
      return new TrackAccountSwitchUseCase(loadAllAccountsUseCase(), loadLastLoggedInAccountUseCase(), findPreviousLoggedInAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), new UserSessionAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.singleThreadDispatcher()));
    }

    private StoreClientConfigUseCase storeClientConfigUseCase() {
      return new StoreClientConfigUseCase(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetCurrentUserUseCase getCurrentUserUseCase() {
      return new GetCurrentUserUseCase(Preconditions.checkNotNullFromComponent(coreComponent.userRepository()));
    }

    private InitAnalyticsUseCase initAnalyticsUseCase() {
      // appLockControllerProvider is resolved on every call, so it must already be set before
      // analytics initialisation is requested.
      return new InitAnalyticsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig()), Preconditions.checkNotNullFromComponent(coreComponent.analytics()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), getCurrentUserUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), appLockControllerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(getAccountByNameUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase() {
      return new UpdateNavigationExtensionsIfNeededUseCase(Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository()), Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
    }

    private FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase() {
      return new FetchNavigationExtensionsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository()));
    }
  }
}
