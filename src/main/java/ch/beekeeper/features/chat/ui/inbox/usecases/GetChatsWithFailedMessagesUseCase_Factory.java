/*
 * Dagger factory for GetChatsWithFailedMessagesUseCase. create keeps the message repository
 * provider. get() reads it and builds the use case through newInstance.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetChatsWithFailedMessagesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class GetChatsWithFailedMessagesUseCase_Factory implements Factory<GetChatsWithFailedMessagesUseCase> {
  /**
   * The only dependency, read again on each get().
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetChatsWithFailedMessagesUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetChatsWithFailedMessagesUseCase get() {
    // One repository value is taken for each built use case.
    return newInstance(messageRepositoryProvider.get());
  }

  public static GetChatsWithFailedMessagesUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    // Stores the provider without reading it.
    return new GetChatsWithFailedMessagesUseCase_Factory(messageRepositoryProvider);
  }

  public static GetChatsWithFailedMessagesUseCase newInstance(MessageRepository messageRepository) {
    // Builds the use case from a repository already at hand.
    return new GetChatsWithFailedMessagesUseCase(messageRepository);
  }
}
