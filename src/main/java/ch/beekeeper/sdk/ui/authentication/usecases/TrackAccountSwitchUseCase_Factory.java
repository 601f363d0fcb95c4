/*
 * Supplies TrackAccountSwitchUseCase instances for Dagger from six providers: account loading, the
 * previous logged-in account lookup, app preferences, session analytics and a coroutine
 * dispatcher. Construction only stores the providers. get() resolves each one once and forwards
 * the values through newInstance to the use case constructor, so all creation passes through one
 * path.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackAccountSwitchUseCase_Factory implements Factory<TrackAccountSwitchUseCase> {
  private final Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

  private final Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

  /**
   * Holds the provider whose value is passed third to the use case constructor; get() and
   * newInstance both keep that position.
   */
  private final Provider<FindPreviousLoggedInAccountUseCase> previousLoggedInAccountUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Parameter order must line up with the fields and with newInstance; every provider type
   * differs, so a misplaced argument fails at compile time.
   */
  public TrackAccountSwitchUseCase_Factory(
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<FindPreviousLoggedInAccountUseCase> previousLoggedInAccountUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loadAllAccountsUseCaseProvider = loadAllAccountsUseCaseProvider;
    this.loadLastLoggedInAccountUseCaseProvider = loadLastLoggedInAccountUseCaseProvider;
    this.previousLoggedInAccountUseCaseProvider = previousLoggedInAccountUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TrackAccountSwitchUseCase get() {
    // Resolves the six providers once each, left to right, on every call; whether repeated calls
    // share objects such as AppPreferences depends on the scope of the binding behind each
    // provider.
    return newInstance(loadAllAccountsUseCaseProvider.get(), loadLastLoggedInAccountUseCaseProvider.get(), previousLoggedInAccountUseCaseProvider.get(), appPreferencesProvider.get(), userSessionAnalyticsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no validation and no caching, so each call
   * yields a separate factory.
   */
  public static TrackAccountSwitchUseCase_Factory create(
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<FindPreviousLoggedInAccountUseCase> previousLoggedInAccountUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TrackAccountSwitchUseCase_Factory(loadAllAccountsUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, previousLoggedInAccountUseCaseProvider, appPreferencesProvider, userSessionAnalyticsProvider, dispatcherProvider);
  }

  public static TrackAccountSwitchUseCase newInstance(
      LoadAllAccountsUseCase loadAllAccountsUseCase,
      LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase,
      FindPreviousLoggedInAccountUseCase previousLoggedInAccountUseCase,
      AppPreferences appPreferences, UserSessionAnalytics userSessionAnalytics,
      CoroutineDispatcher dispatcher) {
    // Passes the six resolved values straight to the use case constructor without checks, so a
    // null from a provider reaches the use case unchanged.
    return new TrackAccountSwitchUseCase(loadAllAccountsUseCase, loadLastLoggedInAccountUseCase, previousLoggedInAccountUseCase, appPreferences, userSessionAnalytics, dispatcher);
  }
}
