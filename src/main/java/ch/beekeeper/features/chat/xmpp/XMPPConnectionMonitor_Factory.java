/*
 * Produces XMPPConnectionMonitor objects from a Clock and a ConnectivityService. get() draws one
 * value from each stored Provider, clock first, and hands them to newInstance, which calls the
 * constructor directly. create() only stores the Providers, so nothing is resolved until get()
 * runs.
 */
package ch.beekeeper.features.chat.xmpp;

import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XMPPConnectionMonitor_Factory implements Factory<XMPPConnectionMonitor> {
  private final Provider<Clock> clockProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  public XMPPConnectionMonitor_Factory(Provider<Clock> clockProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    this.clockProvider = clockProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public XMPPConnectionMonitor get() {
    return newInstance(clockProvider.get(), connectivityServiceProvider.get());
  }

  public static XMPPConnectionMonitor_Factory create(Provider<Clock> clockProvider,
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new XMPPConnectionMonitor_Factory(clockProvider, connectivityServiceProvider);
  }

  /**
   * Usable without Providers when both dependencies are already at hand; it returns a new monitor
   * on every call.
   */
  public static XMPPConnectionMonitor newInstance(Clock clock,
      ConnectivityService connectivityService) {
    return new XMPPConnectionMonitor(clock, connectivityService);
  }
}
