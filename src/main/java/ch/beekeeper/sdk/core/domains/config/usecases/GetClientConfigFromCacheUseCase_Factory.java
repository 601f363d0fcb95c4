/*
 * Dagger factory for GetClientConfigFromCacheUseCase. get() resolves the repository and dispatcher
 * providers and passes both to newInstance, which calls the constructor. create() wraps the two
 * providers without resolving them.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetClientConfigFromCacheUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class GetClientConfigFromCacheUseCase_Factory implements Factory<GetClientConfigFromCacheUseCase> {
  /**
   * Resolved on every get(); sharing depends on the binding's scope.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Its value becomes the use case's dispatcher parameter.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers.
   */
  public GetClientConfigFromCacheUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetClientConfigFromCacheUseCase get() {
    // The repository provider is asked first, so a failure there skips the dispatcher provider.
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClientConfigFromCacheUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetClientConfigFromCacheUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  public static GetClientConfigFromCacheUseCase newInstance(ConfigRepository configRepository, CoroutineDispatcher dispatcher) {
    // Builds the use case directly, with no providers involved.
    return new GetClientConfigFromCacheUseCase(configRepository, dispatcher);
  }
}
