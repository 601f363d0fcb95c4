/*
 * Supplies DeleteCurrentAccountUseCase objects. The providers for LoadLastLoggedInAccountUseCase,
 * the AccountManagerProvider and the dispatcher are stored once, and each get() takes one value
 * from each, left to right, and passes them through newInstance to the use case's constructor.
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
public final class DeleteCurrentAccountUseCase_Factory implements Factory<DeleteCurrentAccountUseCase> {
  // The account comes through LoadLastLoggedInAccountUseCase instead of a by-name lookup, and this
  // is the only way this factory's dependencies differ from DeleteAccountUseCase_Factory's.
  private final Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

  private final Provider<AccountManagerProvider> accountManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteCurrentAccountUseCase_Factory(
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loadLastLoggedInAccountUseCaseProvider = loadLastLoggedInAccountUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteCurrentAccountUseCase get() {
    return newInstance(loadLastLoggedInAccountUseCaseProvider.get(), accountManagerProvider.get(), dispatcherProvider.get());
  }

  public static DeleteCurrentAccountUseCase_Factory create(
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<AccountManagerProvider> accountManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteCurrentAccountUseCase_Factory(loadLastLoggedInAccountUseCaseProvider, accountManagerProvider, dispatcherProvider);
  }

  // Takes the three dependencies ready-made and forwards them unchanged, in the same order, to the
  // constructor.
  public static DeleteCurrentAccountUseCase newInstance(
      LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase,
      AccountManagerProvider accountManagerProvider, CoroutineDispatcher dispatcher) {
    return new DeleteCurrentAccountUseCase(loadLastLoggedInAccountUseCase, accountManagerProvider, dispatcher);
  }
}
