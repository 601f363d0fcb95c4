/*
 * Lets the dependency graph build GetTenantFQDNUseCase from a config repository: create() stores
 * the provider, get() resolves it on each call, and newInstance() calls the constructor.
 */
package ch.beekeeper.sdk.ui.domains.user.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTenantFQDNUseCase_Factory implements Factory<GetTenantFQDNUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetTenantFQDNUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetTenantFQDNUseCase get() {
    // Each call yields a new use case, even when the provider hands back the same repository.
    return newInstance(configRepositoryProvider.get());
  }

  public static GetTenantFQDNUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new GetTenantFQDNUseCase_Factory(configRepositoryProvider);
  }

  public static GetTenantFQDNUseCase newInstance(ConfigRepository configRepository) {
    return new GetTenantFQDNUseCase(configRepository);
  }
}
