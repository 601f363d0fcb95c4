/*
 * Supplies FindPreviousLoggedInAccountUseCase objects from five providers: the
 * AccountManagerProvider, MigrateLegacyLoggedInAccountsUseCase,
 * ExtractCredentialsBundleFromAccountUseCase, an Android Context and a dispatcher. Each get() asks
 * the five providers once, in that order, and newInstance passes the values to the use case's
 * constructor. One get() can therefore also build the migration and extraction use cases through
 * their own providers. The dependency list is the same, type for type and in the same order, as
 * LoadLastLoggedInAccountUseCase_Factory's.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.utils.AccountManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindPreviousLoggedInAccountUseCase_Factory implements Factory<FindPreviousLoggedInAccountUseCase> {
  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider;

  // Extraction is handed to this use case. Its own factory takes a TokenEncrypter and an
  // AccountManagerProvider, so those are obtained too whenever this provider makes a new one.
  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  // Which Context is supplied is set by the binding for Context, not by this class.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FindPreviousLoggedInAccountUseCase_Factory(
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.migrateLegacyLoggedInAccountsUseCaseProvider = migrateLegacyLoggedInAccountsUseCaseProvider;
    this.extractCredentialsBundleFromAccountUseCaseProvider = extractCredentialsBundleFromAccountUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FindPreviousLoggedInAccountUseCase get() {
    return newInstance(accountManagerProvider.get(), migrateLegacyLoggedInAccountsUseCaseProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static FindPreviousLoggedInAccountUseCase_Factory create(
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FindPreviousLoggedInAccountUseCase_Factory(accountManagerProvider, migrateLegacyLoggedInAccountsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, dispatcherProvider);
  }

  // Forwards dependencies that are already built to the constructor in the given order; no
  // provider is asked.
  public static FindPreviousLoggedInAccountUseCase newInstance(
      AccountManagerProvider accountManagerProvider,
      MigrateLegacyLoggedInAccountsUseCase migrateLegacyLoggedInAccountsUseCase,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      Context context, CoroutineDispatcher dispatcher) {
    return new FindPreviousLoggedInAccountUseCase(accountManagerProvider, migrateLegacyLoggedInAccountsUseCase, extractCredentialsBundleFromAccountUseCase, context, dispatcher);
  }
}
