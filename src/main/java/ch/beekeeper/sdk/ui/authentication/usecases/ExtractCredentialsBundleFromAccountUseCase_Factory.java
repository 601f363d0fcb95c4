/*
 * Supplies ExtractCredentialsBundleFromAccountUseCase objects from two providers, a TokenEncrypter
 * and an AccountManagerProvider. get() asks both, in that order, and passes the values through
 * newInstance to the constructor. It is the only factory among these without a dispatcher
 * provider.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtractCredentialsBundleFromAccountUseCase_Factory implements Factory<ExtractCredentialsBundleFromAccountUseCase> {
  // The token encrypter comes first in every parameter list. The two parameters have different
  // types, so a swapped order would not compile.
  private final Provider<TokenEncrypter> tokenEncrypterProvider;

  private final Provider<AccountManagerProvider> accountManagerProvider;

  public ExtractCredentialsBundleFromAccountUseCase_Factory(
      Provider<TokenEncrypter> tokenEncrypterProvider,
      Provider<AccountManagerProvider> accountManagerProvider) {
    this.tokenEncrypterProvider = tokenEncrypterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ExtractCredentialsBundleFromAccountUseCase get() {
    // Each call builds a new use case; four other factories here (FindPrevious, LoadLastLoggedIn,
    // GetAccountSessionDetails, MigrateCustomApp) take this use case as a dependency.
    return newInstance(tokenEncrypterProvider.get(), accountManagerProvider.get());
  }

  public static ExtractCredentialsBundleFromAccountUseCase_Factory create(
      Provider<TokenEncrypter> tokenEncrypterProvider,
      Provider<AccountManagerProvider> accountManagerProvider) {
    return new ExtractCredentialsBundleFromAccountUseCase_Factory(tokenEncrypterProvider, accountManagerProvider);
  }

  public static ExtractCredentialsBundleFromAccountUseCase newInstance(
      TokenEncrypter tokenEncrypter, AccountManagerProvider accountManagerProvider) {
    return new ExtractCredentialsBundleFromAccountUseCase(tokenEncrypter, accountManagerProvider);
  }
}
