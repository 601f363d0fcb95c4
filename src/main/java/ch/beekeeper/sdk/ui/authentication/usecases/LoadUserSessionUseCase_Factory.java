/*
 * Assembles LoadUserSessionUseCase from twelve dependencies, most of them other use cases, by
 * keeping a javax.inject.Provider for each and resolving them only inside get(). get passes the
 * twelve resolved values to newInstance, which forwards them in the same order to the constructor.
 * The field order, the get argument order and the newInstance parameter order therefore have to
 * stay aligned when a dependency is added or removed. When InitAnalyticsUseCase_Factory backs the
 * analytics provider, each get here also builds a new InitAnalyticsUseCase, since that factory's
 * get always constructs one.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadUserSessionUseCase_Factory implements Factory<LoadUserSessionUseCase> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetTenantFQDNUseCase> getTenantFQDNUseCaseProvider;

  // The field is named migrateCustomAccount but typed MigrateCustomAppAccountUseCase. Its value
  // lands in newInstance's migrateCustomAppAccountUseCase parameter.
  private final Provider<MigrateCustomAppAccountUseCase> migrateCustomAccountUseCaseProvider;

  private final Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

  private final Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider;

  private final Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

  private final Provider<TrackMultiLoginAppLoadedUseCase> trackMultiLoginAppLoadedUseCaseProvider;

  // This provider is resolved anew on every get(). With InitAnalyticsUseCase_Factory behind it,
  // that means one new InitAnalyticsUseCase per LoadUserSessionUseCase built.
  private final Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider;

  private final Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the twelve providers without calling any of them, so building the factory creates no
  // dependencies; that happens only in get(). A null provider is not caught here and surfaces as a
  // NullPointerException on the first get.
  public LoadUserSessionUseCase_Factory(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetTenantFQDNUseCase> getTenantFQDNUseCaseProvider,
      Provider<MigrateCustomAppAccountUseCase> migrateCustomAccountUseCaseProvider,
      Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider,
      Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider,
      Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
      Provider<TrackMultiLoginAppLoadedUseCase> trackMultiLoginAppLoadedUseCaseProvider,
      Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider,
      Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getTenantFQDNUseCaseProvider = getTenantFQDNUseCaseProvider;
    this.migrateCustomAccountUseCaseProvider = migrateCustomAccountUseCaseProvider;
    this.storeClientConfigUseCaseProvider = storeClientConfigUseCaseProvider;
    this.getAccountSessionDetailsUseCaseProvider = getAccountSessionDetailsUseCaseProvider;
    this.accountExitCleanUpUseCaseProvider = accountExitCleanUpUseCaseProvider;
    this.trackMultiLoginAppLoadedUseCaseProvider = trackMultiLoginAppLoadedUseCaseProvider;
    this.initAnalyticsUseCaseProvider = initAnalyticsUseCaseProvider;
    this.pushNotificationTokenManagerProvider = pushNotificationTokenManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadUserSessionUseCase get() {
    // Twelve provider lookups run in argument order, getCurrentUserUseCase first and dispatcher
    // last. If one throws, the providers to its right are never queried, the exception escapes
    // get(), and no LoadUserSessionUseCase is created.
    return newInstance(getCurrentUserUseCaseProvider.get(), getTenantFQDNUseCaseProvider.get(), migrateCustomAccountUseCaseProvider.get(), storeClientConfigUseCaseProvider.get(), getAccountSessionDetailsUseCaseProvider.get(), accountExitCleanUpUseCaseProvider.get(), trackMultiLoginAppLoadedUseCaseProvider.get(), initAnalyticsUseCaseProvider.get(), pushNotificationTokenManagerProvider.get(), userPreferencesProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the identical order and storing
  // them unresolved.
  public static LoadUserSessionUseCase_Factory create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetTenantFQDNUseCase> getTenantFQDNUseCaseProvider,
      Provider<MigrateCustomAppAccountUseCase> migrateCustomAccountUseCaseProvider,
      Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider,
      Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider,
      Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
      Provider<TrackMultiLoginAppLoadedUseCase> trackMultiLoginAppLoadedUseCaseProvider,
      Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider,
      Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadUserSessionUseCase_Factory(getCurrentUserUseCaseProvider, getTenantFQDNUseCaseProvider, migrateCustomAccountUseCaseProvider, storeClientConfigUseCaseProvider, getAccountSessionDetailsUseCaseProvider, accountExitCleanUpUseCaseProvider, trackMultiLoginAppLoadedUseCaseProvider, initAnalyticsUseCaseProvider, pushNotificationTokenManagerProvider, userPreferencesProvider, userSessionProvider, dispatcherProvider);
  }

  // Resolved values go straight to the constructor here, so a caller holding all twelve
  // dependencies can build the use case with no Provider wrappers.
  public static LoadUserSessionUseCase newInstance(
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetTenantFQDNUseCase getTenantFQDNUseCase,
      MigrateCustomAppAccountUseCase migrateCustomAppAccountUseCase,
      StoreClientConfigUseCase storeClientConfigUseCase,
      GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase,
      AccountExitCleanUpUseCase accountExitCleanUpUseCase,
      TrackMultiLoginAppLoadedUseCase trackMultiLoginAppLoadedUseCase,
      InitAnalyticsUseCase initAnalyticsUseCase,
      PushNotificationTokenManager pushNotificationTokenManager,
      UserPreferences userPreferences, UserSession userSession, CoroutineDispatcher dispatcher) {
    return new LoadUserSessionUseCase(getCurrentUserUseCase, getTenantFQDNUseCase, migrateCustomAppAccountUseCase, storeClientConfigUseCase, getAccountSessionDetailsUseCase, accountExitCleanUpUseCase, trackMultiLoginAppLoadedUseCase, initAnalyticsUseCase, pushNotificationTokenManager, userPreferences, userSession, dispatcher);
  }
}
