/*
 * Builds SaveInboxUseCase objects for the Dagger graph from three providers: an inbox repository,
 * a use case that stores unread markers, and an XMPP connection monitor. Creating the factory,
 * whether through the constructor or create, only stores the providers. Nothing is resolved until
 * get runs, which pulls one value from each provider and hands them to newInstance.
 */
package ch.beekeeper.features.chat.usecases.inbox;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInboxUseCase_Factory implements Factory<SaveInboxUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<StoreUnreadMarkerUseCase> storeUnreadMarkerUseCaseProvider;

  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  public SaveInboxUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider,
      Provider<StoreUnreadMarkerUseCase> storeUnreadMarkerUseCaseProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.storeUnreadMarkerUseCaseProvider = storeUnreadMarkerUseCaseProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
  }

  /**
   * Each call constructs a new SaveInboxUseCase. The providers are asked in argument order, so if
   * one dependency fails to build, the later providers are never touched.
   */
  @Override
  public SaveInboxUseCase get() {
    return newInstance(inboxRepositoryProvider.get(), storeUnreadMarkerUseCaseProvider.get(), xmppConnectionMonitorProvider.get());
  }

  public static SaveInboxUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider,
      Provider<StoreUnreadMarkerUseCase> storeUnreadMarkerUseCaseProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider) {
    return new SaveInboxUseCase_Factory(inboxRepositoryProvider, storeUnreadMarkerUseCaseProvider, xmppConnectionMonitorProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the three dependencies can build the use
   * case directly; the arguments follow the constructor's order.
   */
  public static SaveInboxUseCase newInstance(InboxRepository inboxRepository,
      StoreUnreadMarkerUseCase storeUnreadMarkerUseCase,
      XMPPConnectionMonitor xmppConnectionMonitor) {
    return new SaveInboxUseCase(inboxRepository, storeUnreadMarkerUseCase, xmppConnectionMonitor);
  }
}
