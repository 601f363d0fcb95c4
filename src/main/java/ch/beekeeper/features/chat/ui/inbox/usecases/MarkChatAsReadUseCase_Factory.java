/*
 * Dagger factory for MarkChatAsReadUseCase. create keeps the repository provider. get() reads it
 * and builds the use case through newInstance.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MarkChatAsReadUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class MarkChatAsReadUseCase_Factory implements Factory<MarkChatAsReadUseCase> {
  /**
   * The one dependency, read again on every get().
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkChatAsReadUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkChatAsReadUseCase get() {
    // Takes one repository value for each built use case.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkChatAsReadUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    // Stores the provider without reading it.
    return new MarkChatAsReadUseCase_Factory(inboxRepositoryProvider);
  }

  public static MarkChatAsReadUseCase newInstance(InboxRepository inboxRepository) {
    // Builds the use case from a repository already at hand.
    return new MarkChatAsReadUseCase(inboxRepository);
  }
}
