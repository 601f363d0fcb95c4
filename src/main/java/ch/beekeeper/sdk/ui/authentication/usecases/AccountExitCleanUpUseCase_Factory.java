/*
 * Builds AccountExitCleanUpUseCase objects for Dagger from eight providers. The constructor or
 * create stores the providers, and each get() asks every provider for one value and hands the
 * eight values to newInstance, which calls the use case's constructor. The factory keeps no other
 * state. The parameter order is the same in the constructor, create, get and newInstance, and it
 * must match the use case's constructor.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountExitCleanUpUseCase_Factory implements Factory<AccountExitCleanUpUseCase> {
  // The eight provider fields are final and set once in the constructor. None is checked for null,
  // so a null provider only fails, with a NullPointerException, when get() first asks it for a
  // value.
  private final Provider<AppLockController> appLockControllerProvider;

  private final Provider<PushNotificationCleaner> pushNotificationCleanerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RealmFileManager> realmFileManagerProvider;

  private final Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

  // The dispatcher is passed last to the use case; which dispatcher comes out is decided by the
  // binding for CoroutineDispatcher, not here.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AccountExitCleanUpUseCase_Factory(Provider<AppLockController> appLockControllerProvider,
      Provider<PushNotificationCleaner> pushNotificationCleanerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Analytics> analyticsProvider,
      Provider<RealmFileManager> realmFileManagerProvider,
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appLockControllerProvider = appLockControllerProvider;
    this.pushNotificationCleanerProvider = pushNotificationCleanerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.analyticsProvider = analyticsProvider;
    this.realmFileManagerProvider = realmFileManagerProvider;
    this.notificationPermissionRepositoryProvider = notificationPermissionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountExitCleanUpUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, app lock
    // controller first and dispatcher last. Each call returns a new use case object; whether the
    // dependencies are new as well depends on how each provider is scoped.
    return newInstance(appLockControllerProvider.get(), pushNotificationCleanerProvider.get(), userPreferencesProvider.get(), featureFlagsProvider.get(), analyticsProvider.get(), realmFileManagerProvider.get(), notificationPermissionRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Only wraps the providers and asks none of them for a value, so creating the factory builds no
  // dependency.
  public static AccountExitCleanUpUseCase_Factory create(
      Provider<AppLockController> appLockControllerProvider,
      Provider<PushNotificationCleaner> pushNotificationCleanerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Analytics> analyticsProvider,
      Provider<RealmFileManager> realmFileManagerProvider,
      Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AccountExitCleanUpUseCase_Factory(appLockControllerProvider, pushNotificationCleanerProvider, userPreferencesProvider, featureFlagsProvider, analyticsProvider, realmFileManagerProvider, notificationPermissionRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from dependencies already in hand, without any provider, passing
  // them to the constructor in the order received.
  public static AccountExitCleanUpUseCase newInstance(AppLockController appLockController,
      PushNotificationCleaner pushNotificationCleaner, UserPreferences userPreferences,
      FeatureFlags featureFlags, Analytics analytics, RealmFileManager realmFileManager,
      NotificationPermissionRepository notificationPermissionRepository,
      CoroutineDispatcher dispatcher) {
    return new AccountExitCleanUpUseCase(appLockController, pushNotificationCleaner, userPreferences, featureFlags, analytics, realmFileManager, notificationPermissionRepository, dispatcher);
  }
}
