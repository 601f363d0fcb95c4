/*
 * Dagger factory for UpdateInboxIfNeededUseCase. create keeps providers for the repository and the
 * connection monitor. get() reads both, in constructor order, and builds through newInstance.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UpdateInboxIfNeededUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class UpdateInboxIfNeededUseCase_Factory implements Factory<UpdateInboxIfNeededUseCase> {
  /**
   * Source of the repository that decides whether the stored list is old enough to fetch again.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  /**
   * Source of the monitor whose connection state is checked before the repository is asked.
   */
  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  public UpdateInboxIfNeededUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
  }

  @Override
  public UpdateInboxIfNeededUseCase get() {
    // Repository first, then connection monitor, matching the constructor.
    return newInstance(inboxRepositoryProvider.get(), xmppConnectionMonitorProvider.get());
  }

  public static UpdateInboxIfNeededUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider) {
    // Stores both providers without reading them.
    return new UpdateInboxIfNeededUseCase_Factory(inboxRepositoryProvider, xmppConnectionMonitorProvider);
  }

  public static UpdateInboxIfNeededUseCase newInstance(InboxRepository inboxRepository, XMPPConnectionMonitor xmppConnectionMonitor) {
    // Builds the use case from ready values, bypassing the providers.
    return new UpdateInboxIfNeededUseCase(inboxRepository, xmppConnectionMonitor);
  }
}
