package ch.beekeeper.features.chat.xmpp;

import dagger.internal.Factory;

/**
 * Builds ChatEventHandler, which takes no arguments, by calling its constructor directly, which
 * makes a new object on each get().
 */
public final class ChatEventHandler_Factory implements Factory<ChatEventHandler> {
  @Override
  public ChatEventHandler get() {
    return newInstance();
  }

  public static ChatEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatEventHandler newInstance() {
    return new ChatEventHandler();
  }

  private static final class InstanceHolder {
    private static final ChatEventHandler_Factory INSTANCE = new ChatEventHandler_Factory();
  }
}
