/*
 * Supplies TrackMultiLoginAppLoadedUseCase instances for Dagger from five providers: the
 * all-accounts loader, app preferences, feature flags, session analytics and a coroutine
 * dispatcher. Construction stores them untouched. get() resolves each provider once before handing
 * the values to newInstance and the use case constructor.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackMultiLoginAppLoadedUseCase_Factory implements Factory<TrackMultiLoginAppLoadedUseCase> {
  private final Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Unlike the account-added factory, this one takes no last or previous logged-in account
   * lookups, so only five providers need wiring.
   */
  public TrackMultiLoginAppLoadedUseCase_Factory(
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loadAllAccountsUseCaseProvider = loadAllAccountsUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackMultiLoginAppLoadedUseCase get() {
    // Each call resolves all five providers in declaration order, so building one use case costs
    // five lookups; whether a dependency is shared or new follows each binding's scope.
    return newInstance(loadAllAccountsUseCaseProvider.get(), appPreferencesProvider.get(), featureFlagsProvider.get(), userSessionAnalyticsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static wrapper around the constructor with no caching; every call makes a separate factory.
   */
  public static TrackMultiLoginAppLoadedUseCase_Factory create(
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TrackMultiLoginAppLoadedUseCase_Factory(loadAllAccountsUseCaseProvider, appPreferencesProvider, featureFlagsProvider, userSessionAnalyticsProvider, dispatcherProvider);
  }

  public static TrackMultiLoginAppLoadedUseCase newInstance(
      LoadAllAccountsUseCase loadAllAccountsUseCase, AppPreferences appPreferences,
      FeatureFlags featureFlags, UserSessionAnalytics userSessionAnalytics,
      CoroutineDispatcher dispatcher) {
    // Creates the use case from values already in hand, bypassing the providers, with no checks on
    // those values.
    return new TrackMultiLoginAppLoadedUseCase(loadAllAccountsUseCase, appPreferences, featureFlags, userSessionAnalytics, dispatcher);
  }
}
