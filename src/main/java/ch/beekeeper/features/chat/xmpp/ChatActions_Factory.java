package ch.beekeeper.features.chat.xmpp;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatActions from an event handler and a scheduler provider. Nothing is cached here;
 * the component wraps this factory so that one ChatActions is shared.
 */
public final class ChatActions_Factory implements Factory<ChatActions> {
  private final Provider<ChatEventHandler> chatEventHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatActions_Factory(Provider<ChatEventHandler> chatEventHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.chatEventHandlerProvider = chatEventHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatActions get() {
    return newInstance(chatEventHandlerProvider.get(), schedulerProvider.get());
  }

  public static ChatActions_Factory create(Provider<ChatEventHandler> chatEventHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatActions_Factory(chatEventHandlerProvider, schedulerProvider);
  }

  public static ChatActions newInstance(ChatEventHandler chatEventHandler,
      SchedulerProvider schedulerProvider) {
    return new ChatActions(chatEventHandler, schedulerProvider);
  }
}
