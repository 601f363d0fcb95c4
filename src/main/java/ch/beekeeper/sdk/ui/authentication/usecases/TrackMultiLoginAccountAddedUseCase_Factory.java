/*
 * Supplies TrackMultiLoginAccountAddedUseCase instances for Dagger from seven providers. These are
 * the same account lookups and preferences that the account switch factory takes, plus
 * FeatureFlags, session analytics and a dispatcher. The providers are stored at construction and
 * resolved only inside get(). get() forwards the values to newInstance and from there to the use
 * case constructor.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackMultiLoginAccountAddedUseCase_Factory implements Factory<TrackMultiLoginAccountAddedUseCase> {
  private final Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

  private final Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

  private final Provider<FindPreviousLoggedInAccountUseCase> previousLoggedInAccountUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * FeatureFlags sits fifth, between AppPreferences and UserSessionAnalytics; get(), create and
   * newInstance all keep that slot so the value reaches the matching constructor parameter.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them, so building this factory never triggers creation of
   * account, preference or analytics objects.
   */
  public TrackMultiLoginAccountAddedUseCase_Factory(
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<FindPreviousLoggedInAccountUseCase> previousLoggedInAccountUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loadAllAccountsUseCaseProvider = loadAllAccountsUseCaseProvider;
    this.loadLastLoggedInAccountUseCaseProvider = loadLastLoggedInAccountUseCaseProvider;
    this.previousLoggedInAccountUseCaseProvider = previousLoggedInAccountUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackMultiLoginAccountAddedUseCase get() {
    // One call performs seven provider lookups in parameter order; if a provider throws, the
    // exception propagates and no use case is built, though the earlier lookups have already run.
    return newInstance(loadAllAccountsUseCaseProvider.get(), loadLastLoggedInAccountUseCaseProvider.get(), previousLoggedInAccountUseCaseProvider.get(), appPreferencesProvider.get(), featureFlagsProvider.get(), userSessionAnalyticsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory each time; two create calls with the same providers give two independent
   * factories that still share whatever the providers themselves share.
   */
  public static TrackMultiLoginAccountAddedUseCase_Factory create(
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<FindPreviousLoggedInAccountUseCase> previousLoggedInAccountUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TrackMultiLoginAccountAddedUseCase_Factory(loadAllAccountsUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, previousLoggedInAccountUseCaseProvider, appPreferencesProvider, featureFlagsProvider, userSessionAnalyticsProvider, dispatcherProvider);
  }

  public static TrackMultiLoginAccountAddedUseCase newInstance(
      LoadAllAccountsUseCase loadAllAccountsUseCase,
      LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase,
      FindPreviousLoggedInAccountUseCase previousLoggedInAccountUseCase,
      AppPreferences appPreferences, FeatureFlags featureFlags,
      UserSessionAnalytics userSessionAnalytics, CoroutineDispatcher dispatcher) {
    // Resolved values go straight into the constructor in the same seven-slot order, with no null
    // or state checks.
    return new TrackMultiLoginAccountAddedUseCase(loadAllAccountsUseCase, loadLastLoggedInAccountUseCase, previousLoggedInAccountUseCase, appPreferences, featureFlags, userSessionAnalytics, dispatcher);
  }
}
