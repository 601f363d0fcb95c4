/*
 * Supplies ChatStateAddonRepository to Dagger from a provider of ChatStateAddonDAO; create stores
 * the provider and get builds through newInstance.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAO;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatStateAddonRepository from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatStateAddonRepository_Factory implements Factory<ChatStateAddonRepository> {
  private final Provider<ChatStateAddonDAO> chatStateAddonDAOProvider;

  public ChatStateAddonRepository_Factory(Provider<ChatStateAddonDAO> chatStateAddonDAOProvider) {
    this.chatStateAddonDAOProvider = chatStateAddonDAOProvider;
  }

  @Override
  public ChatStateAddonRepository get() {
    // Asks the provider on each call, so two repositories share a DAO only if the provider returns
    // the same one.
    return newInstance(chatStateAddonDAOProvider.get());
  }

  public static ChatStateAddonRepository_Factory create(Provider<ChatStateAddonDAO> chatStateAddonDAOProvider) {
    return new ChatStateAddonRepository_Factory(chatStateAddonDAOProvider);
  }

  /**
   * Builds from a DAO that is already at hand.
   */
  public static ChatStateAddonRepository newInstance(ChatStateAddonDAO chatStateAddonDAO) {
    return new ChatStateAddonRepository(chatStateAddonDAO);
  }
}
