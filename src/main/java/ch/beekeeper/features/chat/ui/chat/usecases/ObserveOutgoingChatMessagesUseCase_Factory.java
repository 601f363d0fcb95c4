/*
 * Lets Dagger build the outgoing-messages observer. Create wraps the message repository's Provider
 * and get() resolves it at call time. The static newInstance calls the constructor with a
 * repository already in hand.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveOutgoingChatMessagesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveOutgoingChatMessagesUseCase_Factory implements Factory<ObserveOutgoingChatMessagesUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ObserveOutgoingChatMessagesUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ObserveOutgoingChatMessagesUseCase get() {
    // The repository is asked for on each get(); sharing it between instances is up to the
    // Provider.
    return newInstance(messageRepositoryProvider.get());
  }

  public static ObserveOutgoingChatMessagesUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new ObserveOutgoingChatMessagesUseCase_Factory(messageRepositoryProvider);
  }

  public static ObserveOutgoingChatMessagesUseCase newInstance(MessageRepository messageRepository) {
    return new ObserveOutgoingChatMessagesUseCase(messageRepository);
  }
}
