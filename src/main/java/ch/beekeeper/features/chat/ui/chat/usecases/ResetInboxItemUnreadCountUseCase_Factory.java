/*
 * Lets a Dagger graph build ResetInboxItemUnreadCountUseCase on demand: create or the constructor
 * stores a message repository provider and an inbox repository provider, and get asks each once
 * and passes both to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ResetInboxItemUnreadCountUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ResetInboxItemUnreadCountUseCase_Factory implements Factory<ResetInboxItemUnreadCountUseCase> {
  /**
   * Its object is passed as the use case's first constructor argument.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies the repository that resets the chat's unread count.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ResetInboxItemUnreadCountUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ResetInboxItemUnreadCountUseCase get() {
    // The argument order matches the constructor: message repository first, inbox repository
    // second.
    return newInstance(messageRepositoryProvider.get(), inboxRepositoryProvider.get());
  }

  public static ResetInboxItemUnreadCountUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
    return new ResetInboxItemUnreadCountUseCase_Factory(messageRepositoryProvider, inboxRepositoryProvider);
  }

  public static ResetInboxItemUnreadCountUseCase newInstance(MessageRepository messageRepository, InboxRepository inboxRepository) {
    return new ResetInboxItemUnreadCountUseCase(messageRepository, inboxRepository);
  }
}
