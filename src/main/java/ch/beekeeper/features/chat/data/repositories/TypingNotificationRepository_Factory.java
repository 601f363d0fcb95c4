package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TypingNotificationRepository from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class TypingNotificationRepository_Factory implements Factory<TypingNotificationRepository> {
  private final Provider<ChatActions> chatActionsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TypingNotificationRepository_Factory(Provider<ChatActions> chatActionsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.chatActionsProvider = chatActionsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TypingNotificationRepository get() {
    return newInstance(chatActionsProvider.get(), schedulerProviderProvider.get());
  }

  public static TypingNotificationRepository_Factory create(Provider<ChatActions> chatActionsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new TypingNotificationRepository_Factory(chatActionsProvider, schedulerProviderProvider);
  }

  public static TypingNotificationRepository newInstance(ChatActions chatActions, SchedulerProvider schedulerProvider) {
    return new TypingNotificationRepository(chatActions, schedulerProvider);
  }
}
