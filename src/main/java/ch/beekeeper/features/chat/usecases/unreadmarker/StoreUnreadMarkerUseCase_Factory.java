package ch.beekeeper.features.chat.usecases.unreadmarker;

import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds StoreUnreadMarkerUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class StoreUnreadMarkerUseCase_Factory implements Factory<StoreUnreadMarkerUseCase> {
  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  private final Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

  public StoreUnreadMarkerUseCase_Factory(Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider) {
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.unreadMarkerRepositoryProvider = unreadMarkerRepositoryProvider;
  }

  @Override
  public StoreUnreadMarkerUseCase get() {
    return newInstance(xmppConnectionMonitorProvider.get(), unreadMarkerRepositoryProvider.get());
  }

  public static StoreUnreadMarkerUseCase_Factory create(Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider) {
    return new StoreUnreadMarkerUseCase_Factory(xmppConnectionMonitorProvider, unreadMarkerRepositoryProvider);
  }

  public static StoreUnreadMarkerUseCase newInstance(XMPPConnectionMonitor xmppConnectionMonitor, UnreadMarkerRepository unreadMarkerRepository) {
    return new StoreUnreadMarkerUseCase(xmppConnectionMonitor, unreadMarkerRepository);
  }
}
