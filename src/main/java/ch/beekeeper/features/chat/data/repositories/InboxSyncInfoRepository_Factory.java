/*
 * Supplies InboxSyncInfoRepository to Dagger from an InboxSyncInfoDAO provider; create keeps the
 * provider and get builds through newInstance.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDAO;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InboxSyncInfoRepository from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class InboxSyncInfoRepository_Factory implements Factory<InboxSyncInfoRepository> {
  private final Provider<InboxSyncInfoDAO> inboxSyncInfoDAOProvider;

  public InboxSyncInfoRepository_Factory(Provider<InboxSyncInfoDAO> inboxSyncInfoDAOProvider) {
    this.inboxSyncInfoDAOProvider = inboxSyncInfoDAOProvider;
  }

  @Override
  public InboxSyncInfoRepository get() {
    // Asks the provider on every call; whether repositories share one DAO depends on that
    // provider's scope.
    return newInstance(inboxSyncInfoDAOProvider.get());
  }

  public static InboxSyncInfoRepository_Factory create(Provider<InboxSyncInfoDAO> inboxSyncInfoDAOProvider) {
    return new InboxSyncInfoRepository_Factory(inboxSyncInfoDAOProvider);
  }

  /**
   * Construction from an already obtained DAO, without a provider.
   */
  public static InboxSyncInfoRepository newInstance(InboxSyncInfoDAO inboxSyncInfoDAO) {
    return new InboxSyncInfoRepository(inboxSyncInfoDAO);
  }
}
