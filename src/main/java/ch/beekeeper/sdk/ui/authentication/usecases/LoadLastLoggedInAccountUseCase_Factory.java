/*
 * Supplies LoadLastLoggedInAccountUseCase objects from five providers: the AccountManagerProvider,
 * MigrateLegacyLoggedInAccountsUseCase, ExtractCredentialsBundleFromAccountUseCase, an Android
 * Context and a dispatcher. Each get() asks them once in that order, and newInstance forwards the
 * values to the use case's constructor. DeleteCurrentAccountUseCase_Factory and
 * GetAccountSessionDetailsUseCase_Factory each hold a provider for this use case.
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
public final class LoadLastLoggedInAccountUseCase_Factory implements Factory<LoadLastLoggedInAccountUseCase> {
  private final Provider<AccountManagerProvider> accountManagerProvider;

  // The legacy-migration use case is a dependency here, as in
  // FindPreviousLoggedInAccountUseCase_Factory, so each time either use case is built it receives
  // one. Whether both get the same instance depends on its binding.
  private final Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider;

  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoadLastLoggedInAccountUseCase_Factory(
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
  public LoadLastLoggedInAccountUseCase get() {
    // Arguments are evaluated left to right, so the migration and extraction use cases are
    // obtained before the Context and the dispatcher. An exception from any provider stops get()
    // before the constructor runs.
    return newInstance(accountManagerProvider.get(), migrateLegacyLoggedInAccountsUseCaseProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static LoadLastLoggedInAccountUseCase_Factory create(
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadLastLoggedInAccountUseCase_Factory(accountManagerProvider, migrateLegacyLoggedInAccountsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, dispatcherProvider);
  }

  // Forwards ready-made dependencies unchanged, in the same order, to the constructor.
  public static LoadLastLoggedInAccountUseCase newInstance(
      AccountManagerProvider accountManagerProvider,
      MigrateLegacyLoggedInAccountsUseCase migrateLegacyLoggedInAccountsUseCase,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      Context context, CoroutineDispatcher dispatcher) {
    return new LoadLastLoggedInAccountUseCase(accountManagerProvider, migrateLegacyLoggedInAccountsUseCase, extractCredentialsBundleFromAccountUseCase, context, dispatcher);
  }
}
