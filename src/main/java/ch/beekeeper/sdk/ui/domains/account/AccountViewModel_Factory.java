/*
 * Builds an AccountViewModel from ten dependencies: the Application, use cases for loading all
 * accounts, switching and deleting accounts, a current-user use case, user preferences,
 * connectivity, two analytics objects and the user session. Dagger calls get(), which resolves
 * each provider once and passes the values to newInstance. newInstance then calls the view model's
 * constructor with the arguments in the same order. create builds this factory from providers.
 * newInstance serves callers that already hold all ten values and do not need providers.
 */
package ch.beekeeper.sdk.ui.domains.account;

import android.app.Application;

import ch.beekeeper.sdk.core.analytics.domains.AccountViewAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * All ten providers are stored unresolved, so building this factory does not build any use case,
   * service or view model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<AccountViewAnalytics> accountViewAnalyticsProvider;

  private final Provider<UserSessionAnalytics> userSessionAnalyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  public AccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AccountViewAnalytics> accountViewAnalyticsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<UserSession> userSessionProvider) {
    this.applicationProvider = applicationProvider;
    this.loadAllAccountsUseCaseProvider = loadAllAccountsUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.accountViewAnalyticsProvider = accountViewAnalyticsProvider;
    this.userSessionAnalyticsProvider = userSessionAnalyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every get() calls all ten providers and constructs a new AccountViewModel. This class caches
    // nothing itself, so any sharing of dependencies between view models comes from the providers.
    // Values are read in the same order as newInstance's parameters; if a parameter is added, it
    // must be inserted at the same position here, in the constructor and in create.
    return newInstance(applicationProvider.get(), loadAllAccountsUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), userPreferencesProvider.get(), switchAccountUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), connectivityServiceProvider.get(), accountViewAnalyticsProvider.get(), userSessionAnalyticsProvider.get(), userSessionProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, taking the same ten providers in the same
   * positional order.
   */
  public static AccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<AccountViewAnalytics> accountViewAnalyticsProvider,
      Provider<UserSessionAnalytics> userSessionAnalyticsProvider,
      Provider<UserSession> userSessionProvider) {
    return new AccountViewModel_Factory(applicationProvider, loadAllAccountsUseCaseProvider, getCurrentUserUseCaseProvider, userPreferencesProvider, switchAccountUseCaseProvider, deleteAccountUseCaseProvider, connectivityServiceProvider, accountViewAnalyticsProvider, userSessionAnalyticsProvider, userSessionProvider);
  }

  public static AccountViewModel newInstance(Application application,
      LoadAllAccountsUseCase loadAllAccountsUseCase, GetCurrentUserUseCase getCurrentUserUseCase,
      UserPreferences userPreferences, SwitchAccountUseCase switchAccountUseCase,
      DeleteAccountUseCase deleteAccountUseCase, ConnectivityService connectivityService,
      AccountViewAnalytics accountViewAnalytics, UserSessionAnalytics userSessionAnalytics,
      UserSession userSession) {
    // None of the arguments is checked for null here, unlike the module-provided publisher
    // factory. A null value reaches the AccountViewModel constructor unchanged.
    return new AccountViewModel(application, loadAllAccountsUseCase, getCurrentUserUseCase, userPreferences, switchAccountUseCase, deleteAccountUseCase, connectivityService, accountViewAnalytics, userSessionAnalytics, userSession);
  }
}
