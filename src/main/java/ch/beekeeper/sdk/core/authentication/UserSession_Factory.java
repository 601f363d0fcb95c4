package ch.beekeeper.sdk.core.authentication;

import ch.beekeeper.sdk.core.config.BeekeeperConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserSession from its 1 provider, asked in constructor order. Nothing is cached here, so
 * every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class UserSession_Factory implements Factory<UserSession> {
  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  public UserSession_Factory(Provider<BeekeeperConfig> beekeeperConfigProvider) {
    this.beekeeperConfigProvider = beekeeperConfigProvider;
  }

  @Override
  public UserSession get() {
    return newInstance(beekeeperConfigProvider.get());
  }

  public static UserSession_Factory create(Provider<BeekeeperConfig> beekeeperConfigProvider) {
    return new UserSession_Factory(beekeeperConfigProvider);
  }

  public static UserSession newInstance(BeekeeperConfig beekeeperConfig) {
    return new UserSession(beekeeperConfig);
  }
}
