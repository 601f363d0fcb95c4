/*
 * Supplies MessageRepository to Dagger from providers of ChatActions, MessageDAO, ConfigDAO and
 * FileDAO. create keeps the four providers, and get asks each once and passes the results to
 * newInstance in constructor order.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.data.daos.MessageDAO;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.files.FileDAO;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessageRepository from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<ChatActions> chatActionsProvider;

  private final Provider<MessageDAO> messageDAOProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<FileDAO> fileDAOProvider;

  /**
   * Only stores the providers; nothing is requested until get.
   */
  public MessageRepository_Factory(Provider<ChatActions> chatActionsProvider, Provider<MessageDAO> messageDAOProvider, Provider<ConfigDAO> configDAOProvider, Provider<FileDAO> fileDAOProvider) {
    this.chatActionsProvider = chatActionsProvider;
    this.messageDAOProvider = messageDAOProvider;
    this.configDAOProvider = configDAOProvider;
    this.fileDAOProvider = fileDAOProvider;
  }

  @Override
  public MessageRepository get() {
    // Each get asks all four providers again, so the scoping of those providers decides whether
    // repositories share instances.
    return newInstance(chatActionsProvider.get(), messageDAOProvider.get(), configDAOProvider.get(), fileDAOProvider.get());
  }

  /**
   * Provider arguments go in constructor order and are passed on by position.
   */
  public static MessageRepository_Factory create(Provider<ChatActions> chatActionsProvider, Provider<MessageDAO> messageDAOProvider, Provider<ConfigDAO> configDAOProvider, Provider<FileDAO> fileDAOProvider) {
    return new MessageRepository_Factory(chatActionsProvider, messageDAOProvider, configDAOProvider, fileDAOProvider);
  }

  /**
   * Builds from dependencies already at hand, skipping the providers.
   */
  public static MessageRepository newInstance(ChatActions chatActions, MessageDAO messageDAO, ConfigDAO configDAO, FileDAO fileDAO) {
    return new MessageRepository(chatActions, messageDAO, configDAO, fileDAO);
  }
}
