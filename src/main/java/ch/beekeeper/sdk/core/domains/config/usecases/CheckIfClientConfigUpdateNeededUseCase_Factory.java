package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CheckIfClientConfigUpdateNeededUseCase from its 1 provider, asked in constructor order.
 * Nothing is cached here, so every get() returns a new instance unless the component wraps this
 * factory in a scope.
 */
public final class CheckIfClientConfigUpdateNeededUseCase_Factory implements Factory<CheckIfClientConfigUpdateNeededUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CheckIfClientConfigUpdateNeededUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CheckIfClientConfigUpdateNeededUseCase get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static CheckIfClientConfigUpdateNeededUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new CheckIfClientConfigUpdateNeededUseCase_Factory(configRepositoryProvider);
  }

  public static CheckIfClientConfigUpdateNeededUseCase newInstance(ConfigRepository configRepository) {
    return new CheckIfClientConfigUpdateNeededUseCase(configRepository);
  }
}
