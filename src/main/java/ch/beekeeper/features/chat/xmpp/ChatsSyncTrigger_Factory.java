/*
 * Builds ChatsSyncTrigger objects from two injectable sources: a connection monitor and a starter
 * for the version-two chats sync worker. get() pulls one value from each Provider and passes both
 * to newInstance, which calls the constructor. create() only wraps the two Providers for later
 * use.
 */
package ch.beekeeper.features.chat.xmpp;

import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsSyncTrigger_Factory implements Factory<ChatsSyncTrigger> {
  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  private final Provider<ChatsSyncWorkerV2.Starter> chatsSyncWorkerV2StarterProvider;

  public ChatsSyncTrigger_Factory(
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<ChatsSyncWorkerV2.Starter> chatsSyncWorkerV2StarterProvider) {
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.chatsSyncWorkerV2StarterProvider = chatsSyncWorkerV2StarterProvider;
  }

  @Override
  public ChatsSyncTrigger get() {
    // Each call resolves both providers, monitor first, and constructs a new ChatsSyncTrigger;
    // whether the two arguments are shared objects is up to the providers.
    return newInstance(xmppConnectionMonitorProvider.get(), chatsSyncWorkerV2StarterProvider.get());
  }

  public static ChatsSyncTrigger_Factory create(
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<ChatsSyncWorkerV2.Starter> chatsSyncWorkerV2StarterProvider) {
    return new ChatsSyncTrigger_Factory(xmppConnectionMonitorProvider, chatsSyncWorkerV2StarterProvider);
  }

  public static ChatsSyncTrigger newInstance(XMPPConnectionMonitor xmppConnectionMonitor,
      ChatsSyncWorkerV2.Starter chatsSyncWorkerV2Starter) {
    return new ChatsSyncTrigger(xmppConnectionMonitor, chatsSyncWorkerV2Starter);
  }
}
