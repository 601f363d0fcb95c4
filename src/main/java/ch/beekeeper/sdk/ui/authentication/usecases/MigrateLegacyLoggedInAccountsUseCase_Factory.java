/*
 * Builds MigrateLegacyLoggedInAccountsUseCase objects for Dagger from six providers: the
 * account-storing and credentials-extracting use cases, the account manager provider, app
 * preferences, a Context and a coroutine dispatcher. The constructor and create only keep the
 * providers. Each get call asks every provider for one value and passes the six values to
 * newInstance, which calls the use case constructor. newInstance can also be called directly with
 * ready values, which skips the providers.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrateLegacyLoggedInAccountsUseCase_Factory implements Factory<MigrateLegacyLoggedInAccountsUseCase> {
  // The providers are final and set once. Nothing here caches their values, so every get asks them
  // again; whether that yields a shared or a new object depends on the binding behind each
  // provider.
  private final Provider<StoreAccountUseCase> storeAccountUseCaseProvider;

  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MigrateLegacyLoggedInAccountsUseCase_Factory(
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeAccountUseCaseProvider = storeAccountUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.extractCredentialsBundleFromAccountUseCaseProvider = extractCredentialsBundleFromAccountUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MigrateLegacyLoggedInAccountsUseCase get() {
    // Each call constructs a new use case, so the factory holds no instance between calls.
    return newInstance(storeAccountUseCaseProvider.get(), accountManagerProvider.get(), appPreferencesProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static MigrateLegacyLoggedInAccountsUseCase_Factory create(
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    // Same result as calling the constructor, offered as a static entry point for the component
    // code.
    return new MigrateLegacyLoggedInAccountsUseCase_Factory(storeAccountUseCaseProvider, accountManagerProvider, appPreferencesProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, dispatcherProvider);
  }

  public static MigrateLegacyLoggedInAccountsUseCase newInstance(
      StoreAccountUseCase storeAccountUseCase, AccountManagerProvider accountManagerProvider,
      AppPreferences appPreferences,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      Context context, CoroutineDispatcher dispatcher) {
    // Argument order must follow the use case constructor: store use case, account manager
    // provider, preferences, extractor, context, dispatcher.
    return new MigrateLegacyLoggedInAccountsUseCase(storeAccountUseCase, accountManagerProvider, appPreferences, extractCredentialsBundleFromAccountUseCase, context, dispatcher);
  }
}
