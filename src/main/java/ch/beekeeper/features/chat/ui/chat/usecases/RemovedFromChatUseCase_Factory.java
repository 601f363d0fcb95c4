/*
 * Lets a Dagger graph build RemovedFromChatUseCase on demand: create or the constructor stores a
 * chat repository provider and a user preferences provider, and get asks each once and passes both
 * to newInstance, which calls the constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemovedFromChatUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RemovedFromChatUseCase_Factory implements Factory<RemovedFromChatUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RemovedFromChatUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RemovedFromChatUseCase get() {
    // Nothing is cached here, so whether built use cases share a repository or preferences rests
    // on the providers.
    return newInstance(chatRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static RemovedFromChatUseCase_Factory create(Provider<ChatRepository> chatRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new RemovedFromChatUseCase_Factory(chatRepositoryProvider, userPreferencesProvider);
  }

  /**
   * The parameter order matches the use case's constructor: repository first, then preferences.
   */
  public static RemovedFromChatUseCase newInstance(ChatRepository chatRepository, UserPreferences userPreferences) {
    return new RemovedFromChatUseCase(chatRepository, userPreferences);
  }
}
