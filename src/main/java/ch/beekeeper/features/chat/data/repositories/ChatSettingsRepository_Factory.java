/*
 * Supplies ChatSettingsRepository instances to Dagger from a UserPreferences provider; create
 * wraps the provider and get builds a repository through newInstance.
 */
package ch.beekeeper.features.chat.data.repositories;

import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatSettingsRepository from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatSettingsRepository_Factory implements Factory<ChatSettingsRepository> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ChatSettingsRepository_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ChatSettingsRepository get() {
    // The provider is asked on every call; whether the same UserPreferences comes back depends on
    // the provider's scope.
    return newInstance(userPreferencesProvider.get());
  }

  public static ChatSettingsRepository_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new ChatSettingsRepository_Factory(userPreferencesProvider);
  }

  /**
   * Constructs directly from an already obtained UserPreferences.
   */
  public static ChatSettingsRepository newInstance(UserPreferences userPreferences) {
    return new ChatSettingsRepository(userPreferences);
  }
}
