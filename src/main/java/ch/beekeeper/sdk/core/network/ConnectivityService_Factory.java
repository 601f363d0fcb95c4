package ch.beekeeper.sdk.core.network;

import android.content.Context;
import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ConnectivityService from its 2 providers, asked in constructor order. Nothing is cached
 * here, so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class ConnectivityService_Factory implements Factory<ConnectivityService> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public ConnectivityService_Factory(Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ConnectivityService get() {
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static ConnectivityService_Factory create(Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new ConnectivityService_Factory(contextProvider, clockProvider);
  }

  public static ConnectivityService newInstance(Context context, Clock clock) {
    return new ConnectivityService(context, clock);
  }
}
