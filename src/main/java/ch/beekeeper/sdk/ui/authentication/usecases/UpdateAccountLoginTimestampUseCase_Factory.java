/*
 * Supplies UpdateAccountLoginTimestampUseCase instances for Dagger from six providers: an
 * AccountManagerProvider, a TokenEncrypter, the use case that extracts a credentials bundle from
 * an account, a Clock, an Android Context and a coroutine dispatcher. The factory stores the
 * providers. get() resolves each one once and forwards the values through newInstance into the use
 * case constructor.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateAccountLoginTimestampUseCase_Factory implements Factory<UpdateAccountLoginTimestampUseCase> {
  /**
   * Holds a javax.inject Provider wrapping an AccountManagerProvider; the newInstance parameter of
   * the same name is the unwrapped AccountManagerProvider object.
   */
  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<TokenEncrypter> tokenEncrypterProvider;

  /**
   * Resolving this provider builds or fetches an ExtractCredentialsBundleFromAccountUseCase
   * according to its own binding, so one get() here can trigger further construction down that
   * chain.
   */
  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  /**
   * The Clock arrives through injection, so the binding behind this provider decides which time
   * source the use case receives.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAccountLoginTimestampUseCase_Factory(
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<TokenEncrypter> tokenEncrypterProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Clock> clockProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.tokenEncrypterProvider = tokenEncrypterProvider;
    this.extractCredentialsBundleFromAccountUseCaseProvider = extractCredentialsBundleFromAccountUseCaseProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAccountLoginTimestampUseCase get() {
    // Makes six lookups per call in parameter order, so each returned use case gets values
    // resolved at that moment.
    return newInstance(accountManagerProvider.get(), tokenEncrypterProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), clockProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAccountLoginTimestampUseCase_Factory create(
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<TokenEncrypter> tokenEncrypterProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<Clock> clockProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAccountLoginTimestampUseCase_Factory(accountManagerProvider, tokenEncrypterProvider, extractCredentialsBundleFromAccountUseCaseProvider, clockProvider, contextProvider, dispatcherProvider);
  }

  public static UpdateAccountLoginTimestampUseCase newInstance(
      AccountManagerProvider accountManagerProvider, TokenEncrypter tokenEncrypter,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      Clock clock, Context context, CoroutineDispatcher dispatcher) {
    // Values go to the use case constructor unchecked, in the same order as the fields.
    return new UpdateAccountLoginTimestampUseCase(accountManagerProvider, tokenEncrypter, extractCredentialsBundleFromAccountUseCase, clock, context, dispatcher);
  }
}
