/*
 * Gives FetchMessagesUseCase a message repository, an XMPP connection monitor and a
 * SchedulerProvider. The three providers are stored unresolved, and each get() asks them in field
 * order and forwards the values to newInstance. newInstance is the only call of the use case's
 * constructor here. A change to that constructor's parameters must therefore be carried into
 * newInstance, get, create and the constructor of this factory.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FetchMessagesUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class FetchMessagesUseCase_Factory implements Factory<FetchMessagesUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public FetchMessagesUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FetchMessagesUseCase get() {
    // Providers are asked in the order repository, monitor, scheduler provider, and their values
    // are not cached between calls.
    return newInstance(messageRepositoryProvider.get(), xmppConnectionMonitorProvider.get(), schedulerProviderProvider.get());
  }

  public static FetchMessagesUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FetchMessagesUseCase_Factory(messageRepositoryProvider, xmppConnectionMonitorProvider, schedulerProviderProvider);
  }

  /**
   * Parameters follow FetchMessagesUseCase's constructor order.
   */
  public static FetchMessagesUseCase newInstance(MessageRepository messageRepository, XMPPConnectionMonitor xmppConnectionMonitor, SchedulerProvider schedulerProvider) {
    return new FetchMessagesUseCase(messageRepository, xmppConnectionMonitor, schedulerProvider);
  }
}
