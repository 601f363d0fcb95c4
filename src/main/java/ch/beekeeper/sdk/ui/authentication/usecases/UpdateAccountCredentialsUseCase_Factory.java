/*
 * Supplies UpdateAccountCredentialsUseCase instances for Dagger from providers of the user
 * session, an AccountManagerProvider, a TokenEncrypter, an Android Context and a coroutine
 * dispatcher. The providers are kept until get() resolves each one once. get() then passes the
 * values through newInstance to the use case constructor.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateAccountCredentialsUseCase_Factory implements Factory<UpdateAccountCredentialsUseCase> {
  private final Provider<UserSession> userSessionProvider;

  /**
   * This field is a javax.inject Provider whose value is itself an AccountManagerProvider object;
   * get() unwraps one level, so the use case receives the AccountManagerProvider, not the
   * Provider.
   */
  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<TokenEncrypter> tokenEncrypterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAccountCredentialsUseCase_Factory(Provider<UserSession> userSessionProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<TokenEncrypter> tokenEncrypterProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userSessionProvider = userSessionProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.tokenEncrypterProvider = tokenEncrypterProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAccountCredentialsUseCase get() {
    // The Context comes from whatever binding backs contextProvider; this factory does not choose
    // between application and activity contexts.
    return newInstance(userSessionProvider.get(), accountManagerProvider.get(), tokenEncrypterProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAccountCredentialsUseCase_Factory create(
      Provider<UserSession> userSessionProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<TokenEncrypter> tokenEncrypterProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAccountCredentialsUseCase_Factory(userSessionProvider, accountManagerProvider, tokenEncrypterProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Passes the values to the use case constructor unchecked, in the same five-slot order as the
   * fields.
   */
  public static UpdateAccountCredentialsUseCase newInstance(UserSession userSession,
      AccountManagerProvider accountManagerProvider, TokenEncrypter tokenEncrypter,
      Context context, CoroutineDispatcher dispatcher) {
    return new UpdateAccountCredentialsUseCase(userSession, accountManagerProvider, tokenEncrypter, context, dispatcher);
  }
}
