/*
 * Supplies GetAndFetchChatStateUseCase to Dagger from an InboxRepository provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetAndFetchChatStateUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class GetAndFetchChatStateUseCase_Factory implements Factory<GetAndFetchChatStateUseCase> {
  /**
   * Consulted on every get(); the repository's own binding, not this factory, decides whether use
   * cases share one instance.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetAndFetchChatStateUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetAndFetchChatStateUseCase get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same provider.
   */
  public static GetAndFetchChatStateUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetAndFetchChatStateUseCase_Factory(inboxRepositoryProvider);
  }

  /**
   * Creates the use case directly from a repository; get() routes through it once the provider has
   * answered.
   */
  public static GetAndFetchChatStateUseCase newInstance(InboxRepository inboxRepository) {
    return new GetAndFetchChatStateUseCase(inboxRepository);
  }
}
