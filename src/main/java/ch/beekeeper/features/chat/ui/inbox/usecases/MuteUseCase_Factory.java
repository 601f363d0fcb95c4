/*
 * Dagger factory for MuteUseCase. create keeps the repository provider. get() reads it and builds
 * through newInstance.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MuteUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class MuteUseCase_Factory implements Factory<MuteUseCase> {
  /**
   * The one dependency, read on every get().
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MuteUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MuteUseCase get() {
    // One repository value for each use case built.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MuteUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    // Wraps the provider; nothing is built yet.
    return new MuteUseCase_Factory(inboxRepositoryProvider);
  }

  public static MuteUseCase newInstance(InboxRepository inboxRepository) {
    // Calls the constructor with a ready repository.
    return new MuteUseCase(inboxRepository);
  }
}
