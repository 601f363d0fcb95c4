/*
 * Supplies InboxRepository to Dagger from providers of ChatActions, InboxDAO and RedDotRepository;
 * create keeps them and get builds through newInstance.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.data.daos.InboxDAO;
import ch.beekeeper.features.chat.xmpp.ChatActions;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InboxRepository from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class InboxRepository_Factory implements Factory<InboxRepository> {
  private final Provider<ChatActions> chatActionsProvider;

  private final Provider<InboxDAO> inboxDAOProvider;

  private final Provider<RedDotRepository> redDotRepositoryProvider;

  /**
   * Only stores the three providers; no dependency is obtained until get.
   */
  public InboxRepository_Factory(Provider<ChatActions> chatActionsProvider, Provider<InboxDAO> inboxDAOProvider, Provider<RedDotRepository> redDotRepositoryProvider) {
    this.chatActionsProvider = chatActionsProvider;
    this.inboxDAOProvider = inboxDAOProvider;
    this.redDotRepositoryProvider = redDotRepositoryProvider;
  }

  @Override
  public InboxRepository get() {
    // Each provider is asked on every get, so each repository gets whatever instance the
    // provider's scope yields, including for RedDotRepository.
    return newInstance(chatActionsProvider.get(), inboxDAOProvider.get(), redDotRepositoryProvider.get());
  }

  public static InboxRepository_Factory create(Provider<ChatActions> chatActionsProvider, Provider<InboxDAO> inboxDAOProvider, Provider<RedDotRepository> redDotRepositoryProvider) {
    return new InboxRepository_Factory(chatActionsProvider, inboxDAOProvider, redDotRepositoryProvider);
  }

  /**
   * Builds from dependencies already at hand, in the same order as the constructor.
   */
  public static InboxRepository newInstance(ChatActions chatActions, InboxDAO inboxDAO, RedDotRepository redDotRepository) {
    return new InboxRepository(chatActions, inboxDAO, redDotRepository);
  }
}
