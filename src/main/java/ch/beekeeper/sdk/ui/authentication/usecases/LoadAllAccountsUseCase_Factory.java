/*
 * Supplies LoadAllAccountsUseCase objects by storing four providers and resolving them together on
 * each get() call, then passing the results to the constructor through newInstance. create is the
 * static way to build the factory from providers, and newInstance is the direct path when the
 * dependencies already exist. Every get call returns a new LoadAllAccountsUseCase. The factory
 * itself can be handed out as the Provider<LoadAllAccountsUseCase> that
 * LogOutAccountUseCase_Factory takes.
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
public final class LoadAllAccountsUseCase_Factory implements Factory<LoadAllAccountsUseCase> {
  // Despite its name, this field is the javax.inject.Provider that yields an
  // AccountManagerProvider. get() unwraps it once and passes the result to the constructor's
  // accountManagerProvider parameter.
  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoadAllAccountsUseCase_Factory(Provider<AccountManagerProvider> accountManagerProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.extractCredentialsBundleFromAccountUseCaseProvider = extractCredentialsBundleFromAccountUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadAllAccountsUseCase get() {
    // Each call re-queries all four providers. Whether the use case shares these dependencies with
    // other objects therefore depends on how the providers are bound, not on this factory.
    return newInstance(accountManagerProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static LoadAllAccountsUseCase_Factory create(
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadAllAccountsUseCase_Factory(accountManagerProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, dispatcherProvider);
  }

  public static LoadAllAccountsUseCase newInstance(AccountManagerProvider accountManagerProvider,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      Context context, CoroutineDispatcher dispatcher) {
    return new LoadAllAccountsUseCase(accountManagerProvider, extractCredentialsBundleFromAccountUseCase, context, dispatcher);
  }
}
