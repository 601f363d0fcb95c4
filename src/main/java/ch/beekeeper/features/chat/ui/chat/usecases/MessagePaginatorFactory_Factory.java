/*
 * Lets Dagger build the paginator factory. Create wraps the repository's Provider and get()
 * resolves it at call time. The static newInstance calls the constructor with a repository already
 * in hand.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessagePaginatorFactory from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class MessagePaginatorFactory_Factory implements Factory<MessagePaginatorFactory> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessagePaginatorFactory_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessagePaginatorFactory get() {
    // The repository is resolved again on each get(), so any caching of it is left to its
    // Provider.
    return newInstance(messageRepositoryProvider.get());
  }

  public static MessagePaginatorFactory_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new MessagePaginatorFactory_Factory(messageRepositoryProvider);
  }

  public static MessagePaginatorFactory newInstance(MessageRepository messageRepository) {
    return new MessagePaginatorFactory(messageRepository);
  }
}
