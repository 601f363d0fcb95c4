/*
 * Dagger factory for FetchClientConfigUseCase. get() asks the config repository, user repository
 * and dispatcher providers once each. It hands the three values to newInstance, which runs the use
 * case's constructor. create() only stores the providers.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FetchClientConfigUseCase from its 3 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class FetchClientConfigUseCase_Factory implements Factory<FetchClientConfigUseCase> {
  /**
   * Asked once per get(); the repository is shared between use cases only if its binding is
   * scoped.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Its value becomes the use case's dispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Nothing is resolved here; resolution waits for get().
   */
  public FetchClientConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FetchClientConfigUseCase get() {
    // A provider that throws stops the build before any later provider is asked.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FetchClientConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FetchClientConfigUseCase_Factory(configRepositoryProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  public static FetchClientConfigUseCase newInstance(ConfigRepository configRepository, UserRepository userRepository, CoroutineDispatcher ioDispatcher) {
    // No checks are made here; the constructor receives exactly these three values.
    return new FetchClientConfigUseCase(configRepository, userRepository, ioDispatcher);
  }
}
