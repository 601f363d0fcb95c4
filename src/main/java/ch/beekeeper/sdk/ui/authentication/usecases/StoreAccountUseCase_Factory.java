/*
 * Creates StoreAccountUseCase by holding seven providers and resolving all of them each time get()
 * is called. Among the providers are a Clock, a TokenEncrypter and the Android Context. get
 * forwards the resolved values to newInstance, which passes them unchanged and in the same order
 * to the constructor. create mirrors the constructor, and newInstance lets code that already holds
 * the seven objects build the use case without providers.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import android.content.Context;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreAccountUseCase_Factory implements Factory<StoreAccountUseCase> {
  private final Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

  private final Provider<TokenEncrypter> tokenEncrypterProvider;

  // This field is the Provider that yields an AccountManagerProvider, not an account manager
  // itself. get() unwraps it once for the constructor's accountManagerProvider parameter.
  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers unresolved and unchecked, so a null one only fails with a
  // NullPointerException inside get().
  public StoreAccountUseCase_Factory(
      Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider,
      Provider<TokenEncrypter> tokenEncrypterProvider,
      Provider<AccountManagerProvider> accountManagerProvider, Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fetchClientConfigUseCaseProvider = fetchClientConfigUseCaseProvider;
    this.tokenEncrypterProvider = tokenEncrypterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StoreAccountUseCase get() {
    // Clock and dispatcher come from providers like the other five values. Replacing their
    // bindings changes what the use case receives without any change in this class, and each call
    // constructs a new StoreAccountUseCase.
    return newInstance(fetchClientConfigUseCaseProvider.get(), tokenEncrypterProvider.get(), accountManagerProvider.get(), clockProvider.get(), contextProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  public static StoreAccountUseCase_Factory create(
      Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider,
      Provider<TokenEncrypter> tokenEncrypterProvider,
      Provider<AccountManagerProvider> accountManagerProvider, Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<UserSession> userSessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StoreAccountUseCase_Factory(fetchClientConfigUseCaseProvider, tokenEncrypterProvider, accountManagerProvider, clockProvider, contextProvider, userSessionProvider, dispatcherProvider);
  }

  public static StoreAccountUseCase newInstance(
      FetchClientConfigUseCase fetchClientConfigUseCase, TokenEncrypter tokenEncrypter,
      AccountManagerProvider accountManagerProvider, Clock clock, Context context,
      UserSession userSession, CoroutineDispatcher dispatcher) {
    return new StoreAccountUseCase(fetchClientConfigUseCase, tokenEncrypter, accountManagerProvider, clock, context, userSession, dispatcher);
  }
}
