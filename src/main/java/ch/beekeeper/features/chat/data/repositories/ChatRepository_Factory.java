/*
 * Lets Dagger create ChatRepository: the static create wraps the ChatActions provider, and get or
 * newInstance builds the repository.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.xmpp.ChatActions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatRepository from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatActions> chatActionsProvider;

  public ChatRepository_Factory(Provider<ChatActions> chatActionsProvider) {
    this.chatActionsProvider = chatActionsProvider;
  }

  @Override
  public ChatRepository get() {
    // The provider is asked again on each call, so which ChatActions is passed depends on that
    // provider's scope.
    return newInstance(chatActionsProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatActions> chatActionsProvider) {
    return new ChatRepository_Factory(chatActionsProvider);
  }

  /**
   * Builds directly from a given ChatActions, without any provider.
   */
  public static ChatRepository newInstance(ChatActions chatActions) {
    return new ChatRepository(chatActions);
  }
}
