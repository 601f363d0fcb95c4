/*
 * Makes HasUnreadMessagesUseCase from an InboxRepository provider that get() resolves on each call
 * before passing the value to newInstance; create is a static twin of the constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds HasUnreadMessagesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class HasUnreadMessagesUseCase_Factory implements Factory<HasUnreadMessagesUseCase> {
  /**
   * The only provider, feeding the use case's inbox item query.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public HasUnreadMessagesUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public HasUnreadMessagesUseCase get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static HasUnreadMessagesUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new HasUnreadMessagesUseCase_Factory(inboxRepositoryProvider);
  }

  /**
   * Can be called without a provider when an InboxRepository is already at hand.
   */
  public static HasUnreadMessagesUseCase newInstance(InboxRepository inboxRepository) {
    return new HasUnreadMessagesUseCase(inboxRepository);
  }
}
