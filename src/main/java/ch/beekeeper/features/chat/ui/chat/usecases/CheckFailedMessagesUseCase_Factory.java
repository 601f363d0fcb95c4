/*
 * A Dagger factory for CheckFailedMessagesUseCase, built from a provider of the message
 * repository.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CheckFailedMessagesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class CheckFailedMessagesUseCase_Factory implements Factory<CheckFailedMessagesUseCase> {
  /**
   * Asked on each get(). The repository's binding decides whether use cases share one repository.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public CheckFailedMessagesUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CheckFailedMessagesUseCase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static CheckFailedMessagesUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new CheckFailedMessagesUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand.
   */
  public static CheckFailedMessagesUseCase newInstance(MessageRepository messageRepository) {
    return new CheckFailedMessagesUseCase(messageRepository);
  }
}
