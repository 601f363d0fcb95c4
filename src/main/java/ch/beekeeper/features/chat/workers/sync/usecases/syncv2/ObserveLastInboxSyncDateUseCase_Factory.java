/*
 * Dagger factory for ObserveLastInboxSyncDateUseCase: get() takes a repository from the held
 * provider and hands it to newInstance, while create wraps a provider in a factory.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveLastInboxSyncDateUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveLastInboxSyncDateUseCase_Factory implements Factory<ObserveLastInboxSyncDateUseCase> {
  /**
   * Asked once per get(), not when the factory is built.
   */
  private final Provider<InboxSyncInfoRepository> inboxSyncInfoRepositoryProvider;

  public ObserveLastInboxSyncDateUseCase_Factory(Provider<InboxSyncInfoRepository> inboxSyncInfoRepositoryProvider) {
    this.inboxSyncInfoRepositoryProvider = inboxSyncInfoRepositoryProvider;
  }

  @Override
  public ObserveLastInboxSyncDateUseCase get() {
    return newInstance(inboxSyncInfoRepositoryProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static ObserveLastInboxSyncDateUseCase_Factory create(Provider<InboxSyncInfoRepository> inboxSyncInfoRepositoryProvider) {
    return new ObserveLastInboxSyncDateUseCase_Factory(inboxSyncInfoRepositoryProvider);
  }

  /**
   * Builds the use case from a repository at hand, without any provider.
   */
  public static ObserveLastInboxSyncDateUseCase newInstance(InboxSyncInfoRepository inboxSyncInfoRepository) {
    return new ObserveLastInboxSyncDateUseCase(inboxSyncInfoRepository);
  }
}
