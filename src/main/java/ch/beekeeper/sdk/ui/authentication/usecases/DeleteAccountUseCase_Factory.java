/*
 * Supplies DeleteAccountUseCase objects from three providers: GetAccountByNameUseCase, the
 * AccountManagerProvider and a coroutine dispatcher. get() asks each provider once, in that order,
 * and newInstance passes the values to the use case's constructor, so every call returns a new use
 * case built on whatever lookup use case the provider returns at that moment.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.utils.AccountManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  // Deleting by name depends on the by-name lookup use case, so a get() on this factory also asks
  // this provider for a GetAccountByNameUseCase.
  private final Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider;

  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteAccountUseCase_Factory(
      Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getAccountByNameUseCaseProvider = getAccountByNameUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(getAccountByNameUseCaseProvider.get(), accountManagerProvider.get(), dispatcherProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteAccountUseCase_Factory(getAccountByNameUseCaseProvider, accountManagerProvider, dispatcherProvider);
  }

  public static DeleteAccountUseCase newInstance(GetAccountByNameUseCase getAccountByNameUseCase,
      AccountManagerProvider accountManagerProvider, CoroutineDispatcher dispatcher) {
    return new DeleteAccountUseCase(getAccountByNameUseCase, accountManagerProvider, dispatcher);
  }
}
