/*
 * Dagger factory that supplies FetchAndStoreClientConfigUseCase. get() pulls one value from each
 * of the four providers and passes them to newInstance, which calls the use case's constructor.
 * create() only wraps the providers. newInstance lets code that already holds the four
 * dependencies skip the providers.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FetchAndStoreClientConfigUseCase from its 4 providers, asked in constructor order.
 * Nothing is cached here, so every get() returns a new instance unless the component wraps this
 * factory in a scope.
 */
public final class FetchAndStoreClientConfigUseCase_Factory implements Factory<FetchAndStoreClientConfigUseCase> {
  /**
   * Resolved again on each get(), so an unscoped binding gives every new use case its own fetch
   * use case.
   */
  private final Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

  private final Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

  private final Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider;

  /**
   * Delivers the dispatcher that reaches the use case as its last constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; no dependency is built until get() is called.
   */
  public FetchAndStoreClientConfigUseCase_Factory(Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider, Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider, Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fetchClientConfigUseCaseProvider = fetchClientConfigUseCaseProvider;
    this.storeClientConfigUseCaseProvider = storeClientConfigUseCaseProvider;
    this.checkIfClientConfigUpdateNeededUseCaseProvider = checkIfClientConfigUpdateNeededUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FetchAndStoreClientConfigUseCase get() {
    // If a provider throws, the build stops there and the providers after it are never asked.
    return newInstance(fetchClientConfigUseCaseProvider.get(), storeClientConfigUseCaseProvider.get(), checkIfClientConfigUpdateNeededUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FetchAndStoreClientConfigUseCase_Factory create(Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider, Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider, Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Same as calling the constructor: the four providers are stored and none of them is called.
    return new FetchAndStoreClientConfigUseCase_Factory(fetchClientConfigUseCaseProvider, storeClientConfigUseCaseProvider, checkIfClientConfigUpdateNeededUseCaseProvider, ioDispatcherProvider);
  }

  public static FetchAndStoreClientConfigUseCase newInstance(FetchClientConfigUseCase fetchClientConfigUseCase, StoreClientConfigUseCase storeClientConfigUseCase, CheckIfClientConfigUpdateNeededUseCase checkIfClientConfigUpdateNeededUseCase, CoroutineDispatcher ioDispatcher) {
    // Passes the arguments through unchecked, so what happens on a null is decided by the use
    // case's constructor.
    return new FetchAndStoreClientConfigUseCase(fetchClientConfigUseCase, storeClientConfigUseCase, checkIfClientConfigUpdateNeededUseCase, ioDispatcher);
  }
}
