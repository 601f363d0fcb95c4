/*
 * Dagger calls injectMembers on an XMPPInitializer that it did not construct, and fills both
 * lateinit fields from their providers. XMPPInitializer.create calls the chat component's inject
 * first, so both fields are set before initialize is called on them. Reading either field earlier
 * throws UninitializedPropertyAccessException. The static inject methods let a component set one
 * field without building this injector.
 */
package ch.beekeeper.features.chat.xmpp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of XMPPInitializer after the instance exists.
 */
public final class XMPPInitializer_MembersInjector implements MembersInjector<XMPPInitializer> {
  private final Provider<XMPPServiceManager> xmppServiceManagerProvider;

  private final Provider<ChatsSyncTrigger> chatsSyncTriggerProvider;

  public XMPPInitializer_MembersInjector(Provider<XMPPServiceManager> xmppServiceManagerProvider,
      Provider<ChatsSyncTrigger> chatsSyncTriggerProvider) {
    this.xmppServiceManagerProvider = xmppServiceManagerProvider;
    this.chatsSyncTriggerProvider = chatsSyncTriggerProvider;
  }

  public static MembersInjector<XMPPInitializer> create(
      Provider<XMPPServiceManager> xmppServiceManagerProvider,
      Provider<ChatsSyncTrigger> chatsSyncTriggerProvider) {
    return new XMPPInitializer_MembersInjector(xmppServiceManagerProvider, chatsSyncTriggerProvider);
  }

  @Override
  public void injectMembers(XMPPInitializer instance) {
    // Each call asks both providers again, so whether repeated injection gives the same objects
    // depends on those providers.
    injectXmppServiceManager(instance, xmppServiceManagerProvider.get());
    injectChatsSyncTrigger(instance, chatsSyncTriggerProvider.get());
  }

  public static void injectXmppServiceManager(XMPPInitializer instance,
      XMPPServiceManager xmppServiceManager) {
    instance.xmppServiceManager = xmppServiceManager;
  }

  public static void injectChatsSyncTrigger(XMPPInitializer instance,
      ChatsSyncTrigger chatsSyncTrigger) {
    instance.chatsSyncTrigger = chatsSyncTrigger;
  }
}
