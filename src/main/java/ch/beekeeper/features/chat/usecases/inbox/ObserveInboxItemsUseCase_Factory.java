package ch.beekeeper.features.chat.usecases.inbox;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveInboxItemsUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveInboxItemsUseCase_Factory implements Factory<ObserveInboxItemsUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ObserveInboxItemsUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ObserveInboxItemsUseCase get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ObserveInboxItemsUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new ObserveInboxItemsUseCase_Factory(inboxRepositoryProvider);
  }

  public static ObserveInboxItemsUseCase newInstance(InboxRepository inboxRepository) {
    return new ObserveInboxItemsUseCase(inboxRepository);
  }
}
