package ch.beekeeper.sdk.core.domains.config;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserRepository from its 2 providers, asked in constructor order. Nothing is cached here,
 * so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  public UserRepository_Factory(Provider<UserServiceProvider> userServiceProvider, Provider<ConfigDAO> configDAOProvider) {
    this.userServiceProvider = userServiceProvider;
    this.configDAOProvider = configDAOProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userServiceProvider.get(), configDAOProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserServiceProvider> userServiceProvider, Provider<ConfigDAO> configDAOProvider) {
    return new UserRepository_Factory(userServiceProvider, configDAOProvider);
  }

  public static UserRepository newInstance(UserServiceProvider userService, ConfigDAO configDAO) {
    return new UserRepository(userService, configDAO);
  }
}
