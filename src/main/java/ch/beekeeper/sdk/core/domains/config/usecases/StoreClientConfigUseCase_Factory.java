package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreClientConfigUseCase from its 2 providers, asked in constructor order. Nothing is
 * cached here, so every get() returns a new instance unless the component wraps this factory in a
 * scope.
 */
public final class StoreClientConfigUseCase_Factory implements Factory<StoreClientConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StoreClientConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StoreClientConfigUseCase get() {
    return newInstance(configRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static StoreClientConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StoreClientConfigUseCase_Factory(configRepositoryProvider, ioDispatcherProvider);
  }

  public static StoreClientConfigUseCase newInstance(ConfigRepository configRepository, CoroutineDispatcher ioDispatcher) {
    return new StoreClientConfigUseCase(configRepository, ioDispatcher);
  }
}
