/*
 * Supplies GetAccountSessionDetailsUseCase objects from seven providers: two client-config use
 * cases (a cache read and a fetch), three account use cases (last logged-in, by name, credentials
 * bundle), the UserSession and a dispatcher. The constructor and create store the providers. Each
 * get() asks all seven once, left to right, and newInstance passes the values in that same order
 * to the use case's constructor. Three of the dependencies are use cases with providers of their
 * own, so one get() can build a small tree of objects.
 */
package ch.beekeeper.sdk.ui.authentication.usecases;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAccountSessionDetailsUseCase_Factory implements Factory<GetAccountSessionDetailsUseCase> {
  // The cached-config and fetch-config providers sit first and fifth in every list. Each has its
  // own type, so mixing them up in a call would not compile.
  private final Provider<GetClientConfigFromCacheUseCase> getClientConfigFromCacheUseCaseProvider;

  private final Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

  private final Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider;

  private final Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

  private final Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

  // The UserSession is passed in directly rather than through a use case; whether a shared or a
  // new instance is handed out is decided by its binding.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAccountSessionDetailsUseCase_Factory(
      Provider<GetClientConfigFromCacheUseCase> getClientConfigFromCacheUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider,
      Provider<UserSession> userSessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getClientConfigFromCacheUseCaseProvider = getClientConfigFromCacheUseCaseProvider;
    this.loadLastLoggedInAccountUseCaseProvider = loadLastLoggedInAccountUseCaseProvider;
    this.getAccountByNameUseCaseProvider = getAccountByNameUseCaseProvider;
    this.extractCredentialsBundleFromAccountUseCaseProvider = extractCredentialsBundleFromAccountUseCaseProvider;
    this.fetchClientConfigUseCaseProvider = fetchClientConfigUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAccountSessionDetailsUseCase get() {
    // All seven provider calls run before the constructor. If any provider throws, no use case is
    // built and the exception reaches the caller of get().
    return newInstance(getClientConfigFromCacheUseCaseProvider.get(), loadLastLoggedInAccountUseCaseProvider.get(), getAccountByNameUseCaseProvider.get(), extractCredentialsBundleFromAccountUseCaseProvider.get(), fetchClientConfigUseCaseProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  public static GetAccountSessionDetailsUseCase_Factory create(
      Provider<GetClientConfigFromCacheUseCase> getClientConfigFromCacheUseCaseProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider,
      Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider,
      Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider,
      Provider<UserSession> userSessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAccountSessionDetailsUseCase_Factory(getClientConfigFromCacheUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, getAccountByNameUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, fetchClientConfigUseCaseProvider, userSessionProvider, dispatcherProvider);
  }

  // Direct path for callers that already hold all seven dependencies; the argument order here is
  // the one the constructor expects.
  public static GetAccountSessionDetailsUseCase newInstance(
      GetClientConfigFromCacheUseCase getClientConfigFromCacheUseCase,
      LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase,
      GetAccountByNameUseCase getAccountByNameUseCase,
      ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase,
      FetchClientConfigUseCase fetchClientConfigUseCase, UserSession userSession,
      CoroutineDispatcher dispatcher) {
    return new GetAccountSessionDetailsUseCase(getClientConfigFromCacheUseCase, loadLastLoggedInAccountUseCase, getAccountByNameUseCase, extractCredentialsBundleFromAccountUseCase, fetchClientConfigUseCase, userSession, dispatcher);
  }
}
