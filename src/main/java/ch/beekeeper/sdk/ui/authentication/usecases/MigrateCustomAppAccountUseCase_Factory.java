/*
 * Supplies MigrateCustomAppAccountUseCase objects from ten providers. They cover configuration
 * (two BeekeeperConfig providers and AppPreferences), account access (the AccountManagerProvider
 * and use cases for requesting new credentials, extracting a credentials bundle and storing an
 * account), an Android Context, the UserSession and a dispatcher. The constructor and create store
 * the providers. Each get() asks all ten once, in declaration order, then newInstance hands the
 * values to the use case's constructor in that same order. The three use-case dependencies have
 * providers of their own, so one get() may build them too.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrateCustomAppAccountUseCase_Factory implements Factory<MigrateCustomAppAccountUseCase> {
  // This field and beekeeperConfigProvider further down both hold Provider<BeekeeperConfig>. The
  // constructor fills them from its first and eighth parameters, and newInstance passes their
  // values as its first and eighth arguments.
  private final Provider<BeekeeperConfig> configProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<RequestNewCredentialsUseCase> requestNewCredentialsUseCaseProvider;

  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  private final Provider<StoreAccountUseCase> storeAccountUseCaseProvider;

  private final Provider<Context> contextProvider;

  // This provider has the same type as configProvider, so swapping the two anywhere in the
  // parameter lists would still compile. Their positions, first and eighth, have to be kept in
  // step with the use case's constructor by hand.
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MigrateCustomAppAccountUseCase_Factory(Provider<BeekeeperConfig> configProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<RequestNewCredentialsUseCase> requestNewCredentialsUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider, Provider<Context> contextProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configProvider = configProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.requestNewCredentialsUseCaseProvider = requestNewCredentialsUseCaseProvider;
    this.extractCredentialsBundleFromAccountUseCaseProvider = extractCredentialsBundleFromAccountUseCaseProvider;
    this.storeAccountUseCaseProvider = storeAccountUseCaseProvider;
    this.contextProvider = contextProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MigrateCustomAppAccountUseCase get() {
    // Ten provider calls, evaluated left to right, run before the constructor. The two
    // BeekeeperConfig values are fetched separately, so they are the same object only if that
    // binding hands out one instance.
    return newInstance(configProvider.get(), appPreferencesProvider.get(), accountManagerProvider.get(), requestNewCredentialsUseCaseProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), storeAccountUseCaseProvider.get(), contextProvider.get(), beekeeperConfigProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  public static MigrateCustomAppAccountUseCase_Factory create(
      Provider<BeekeeperConfig> configProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<RequestNewCredentialsUseCase> requestNewCredentialsUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider, Provider<Context> contextProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MigrateCustomAppAccountUseCase_Factory(configProvider, appPreferencesProvider, accountManagerProvider, requestNewCredentialsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, storeAccountUseCaseProvider, contextProvider, beekeeperConfigProvider, userSessionProvider, dispatcherProvider);
  }

  // Builds the use case from dependencies already in hand, with config in the first slot and
  // beekeeperConfig in the eighth, the same slots get() uses.
  public static MigrateCustomAppAccountUseCase newInstance(BeekeeperConfig config,
      AppPreferences appPreferences, AccountManagerProvider accountManagerProvider,
      RequestNewCredentialsUseCase requestNewCredentialsUseCase,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      StoreAccountUseCase storeAccountUseCase, Context context, BeekeeperConfig beekeeperConfig,
      UserSession userSession, CoroutineDispatcher dispatcher) {
    return new MigrateCustomAppAccountUseCase(config, appPreferences, accountManagerProvider, requestNewCredentialsUseCase, extractCredentialsBundleFromAccountUseCase, storeAccountUseCase, context, beekeeperConfig, userSession, dispatcher);
  }
}
