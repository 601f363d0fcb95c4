/*
 * Supplies GetAccountByNameUseCase objects from three providers: the AccountManagerProvider, an
 * Android Context and a dispatcher. get() asks each once, in that order, and newInstance passes
 * the values to the use case's constructor.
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
public final class GetAccountByNameUseCase_Factory implements Factory<GetAccountByNameUseCase> {
  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAccountByNameUseCase_Factory(Provider<AccountManagerProvider> accountManagerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAccountByNameUseCase get() {
    // DeleteAccountUseCase_Factory and GetAccountSessionDetailsUseCase_Factory both take this use
    // case as a dependency, so their get() calls reach this method whenever their provider for it
    // is backed by this factory.
    return newInstance(accountManagerProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static GetAccountByNameUseCase_Factory create(
      Provider<AccountManagerProvider> accountManagerProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAccountByNameUseCase_Factory(accountManagerProvider, contextProvider, dispatcherProvider);
  }

  public static GetAccountByNameUseCase newInstance(AccountManagerProvider accountManagerProvider,
      Context context, CoroutineDispatcher dispatcher) {
    return new GetAccountByNameUseCase(accountManagerProvider, context, dispatcher);
  }
}
