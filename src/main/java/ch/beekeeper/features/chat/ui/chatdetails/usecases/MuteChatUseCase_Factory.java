/*
 * Supplies MuteChatUseCase to Dagger from an InboxRepository provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MuteChatUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class MuteChatUseCase_Factory implements Factory<MuteChatUseCase> {
  /**
   * Only the provider is kept; the repository is obtained at build time.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MuteChatUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MuteChatUseCase get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static MuteChatUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new MuteChatUseCase_Factory(inboxRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing the provider; get() delegates
   * here.
   */
  public static MuteChatUseCase newInstance(InboxRepository inboxRepository) {
    return new MuteChatUseCase(inboxRepository);
  }
}
