/*
 * Supplies GroupChatRepository to Dagger from five providers: GroupChatDAO,
 * GroupChatServiceProvider, ConfigDAO, InboxDAO and Clock. create keeps the providers. get asks
 * each of them once and passes the results to newInstance, which calls the constructor with the
 * same argument order.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.data.daos.GroupChatDAO;
import ch.beekeeper.features.chat.data.daos.InboxDAO;
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GroupChatRepository from its 5 providers, asked in constructor order; a new instance on every get().
 */
public final class GroupChatRepository_Factory implements Factory<GroupChatRepository> {
  private final Provider<GroupChatDAO> groupChatDAOProvider;

  private final Provider<GroupChatServiceProvider> groupChatServiceProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<InboxDAO> inboxDAOProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers; nothing is requested until get.
   */
  public GroupChatRepository_Factory(Provider<GroupChatDAO> groupChatDAOProvider, Provider<GroupChatServiceProvider> groupChatServiceProvider, Provider<ConfigDAO> configDAOProvider, Provider<InboxDAO> inboxDAOProvider, Provider<Clock> clockProvider) {
    this.groupChatDAOProvider = groupChatDAOProvider;
    this.groupChatServiceProvider = groupChatServiceProvider;
    this.configDAOProvider = configDAOProvider;
    this.inboxDAOProvider = inboxDAOProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GroupChatRepository get() {
    // Every get asks each provider again, in constructor order; scoped providers may hand back
    // shared instances, and unscoped ones new ones.
    return newInstance(groupChatDAOProvider.get(), groupChatServiceProvider.get(), configDAOProvider.get(), inboxDAOProvider.get(), clockProvider.get());
  }

  /**
   * Arguments must follow the constructor's order, since they are stored and later passed by
   * position.
   */
  public static GroupChatRepository_Factory create(Provider<GroupChatDAO> groupChatDAOProvider, Provider<GroupChatServiceProvider> groupChatServiceProvider, Provider<ConfigDAO> configDAOProvider, Provider<InboxDAO> inboxDAOProvider, Provider<Clock> clockProvider) {
    return new GroupChatRepository_Factory(groupChatDAOProvider, groupChatServiceProvider, configDAOProvider, inboxDAOProvider, clockProvider);
  }

  /**
   * Direct construction with ready dependencies, bypassing the providers.
   */
  public static GroupChatRepository newInstance(GroupChatDAO groupChatDAO, GroupChatServiceProvider groupChatService, ConfigDAO configDAO, InboxDAO inboxDAO, Clock clock) {
    return new GroupChatRepository(groupChatDAO, groupChatService, configDAO, inboxDAO, clock);
  }
}
