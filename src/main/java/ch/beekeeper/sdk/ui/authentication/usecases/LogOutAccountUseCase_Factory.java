/*
 * Produces LogOutAccountUseCase by resolving ten providers in get() and passing the values through
 * newInstance to the constructor. Several inputs are other use cases of this package, including
 * LoadAllAccountsUseCase, whose provider can be a LoadAllAccountsUseCase_Factory. One get call
 * here can therefore build a chain of new objects. create and the constructor take the providers
 * in one fixed order, and get and newInstance keep that order when they forward the resolved
 * values.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogOutAccountUseCase_Factory implements Factory<LogOutAccountUseCase> {
  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DeleteCurrentAccountUseCase> deleteCurrentAccountUseCaseProvider;

  private final Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

  // The field name drops the Load prefix, but it holds a LoadLastLoggedInAccountUseCase provider.
  // Its value fills newInstance's lastLoggedInAccountUseCase parameter.
  private final Provider<LoadLastLoggedInAccountUseCase> lastLoggedInAccountUseCaseProvider;

  private final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  private final Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

  // A javax.inject.Provider whose value is itself an AuthServiceProvider. get() calls it once and
  // passes that AuthServiceProvider on, so the use case receives the inner type, not this wrapper.
  private final Provider<AuthServiceProvider> authServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only assigns the ten providers; none is called or null-checked until get() runs.
  public LogOutAccountUseCase_Factory(Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeleteCurrentAccountUseCase> deleteCurrentAccountUseCaseProvider,
      Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> lastLoggedInAccountUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<AuthServiceProvider> authServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deleteCurrentAccountUseCaseProvider = deleteCurrentAccountUseCaseProvider;
    this.accountExitCleanUpUseCaseProvider = accountExitCleanUpUseCaseProvider;
    this.lastLoggedInAccountUseCaseProvider = lastLoggedInAccountUseCaseProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.loadAllAccountsUseCaseProvider = loadAllAccountsUseCaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogOutAccountUseCase get() {
    // All ten providers are queried on every call, left to right from userSessionAnalytics to
    // dispatcher. If one throws, the ones after it are never queried and no use case is returned.
    return newInstance(userSessionAnalyticsProvider.get(), appPreferencesProvider.get(), deleteCurrentAccountUseCaseProvider.get(), accountExitCleanUpUseCaseProvider.get(), lastLoggedInAccountUseCaseProvider.get(), switchAccountUseCaseProvider.get(), loadAllAccountsUseCaseProvider.get(), authServiceProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  public static LogOutAccountUseCase_Factory create(
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeleteCurrentAccountUseCase> deleteCurrentAccountUseCaseProvider,
      Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> lastLoggedInAccountUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<AuthServiceProvider> authServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LogOutAccountUseCase_Factory(userSessionAnalyticsProvider, appPreferencesProvider, deleteCurrentAccountUseCaseProvider, accountExitCleanUpUseCaseProvider, lastLoggedInAccountUseCaseProvider, switchAccountUseCaseProvider, loadAllAccountsUseCaseProvider, authServiceProvider, userSessionProvider, dispatcherProvider);
  }

  // Builds the use case from already-resolved dependencies, bypassing every provider, and
  // constructs a new object on each call.
  public static LogOutAccountUseCase newInstance(
      UserSessionAnalytics userSessionAnalytics, AppPreferences appPreferences,
      DeleteCurrentAccountUseCase deleteCurrentAccountUseCase,
      AccountExitCleanUpUseCase accountExitCleanUpUseCase,
      LoadLastLoggedInAccountUseCase lastLoggedInAccountUseCase,
      SwitchAccountUseCase switchAccountUseCase, LoadAllAccountsUseCase loadAllAccountsUseCase,
      AuthServiceProvider authServiceProvider, UserSession userSession,
      CoroutineDispatcher dispatcher) {
    return new LogOutAccountUseCase(userSessionAnalytics, appPreferences, deleteCurrentAccountUseCase, accountExitCleanUpUseCase, lastLoggedInAccountUseCase, switchAccountUseCase, loadAllAccountsUseCase, authServiceProvider, userSession, dispatcher);
  }
}
