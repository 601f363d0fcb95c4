package ch.beekeeper.sdk.core.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BeekeeperConfig from its 1 provider, asked in constructor order. Nothing is cached here,
 * so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class BeekeeperConfig_Factory implements Factory<BeekeeperConfig> {
  private final Provider<Context> contextProvider;

  public BeekeeperConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeekeeperConfig get() {
    return newInstance(contextProvider.get());
  }

  public static BeekeeperConfig_Factory create(Provider<Context> contextProvider) {
    return new BeekeeperConfig_Factory(contextProvider);
  }

  public static BeekeeperConfig newInstance(Context context) {
    return new BeekeeperConfig(context);
  }
}
