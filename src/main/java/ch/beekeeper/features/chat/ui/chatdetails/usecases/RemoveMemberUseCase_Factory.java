/*
 * Supplies RemoveMemberUseCase to Dagger with the group chat repository and the user preferences
 * that decide which user a null id stands for.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RemoveMemberUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RemoveMemberUseCase_Factory implements Factory<RemoveMemberUseCase> {
  /**
   * Feeds the repository that performs the removal.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  /**
   * Feeds the preferences whose userId RemoveMemberUseCase falls back to and compares against.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public RemoveMemberUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RemoveMemberUseCase get() {
    return newInstance(groupChatRepositoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same two providers.
   */
  public static RemoveMemberUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new RemoveMemberUseCase_Factory(groupChatRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Builds the use case from ready values; the argument order must stay repository then
   * preferences, as in the constructor.
   */
  public static RemoveMemberUseCase newInstance(GroupChatRepository groupChatRepository, UserPreferences userPreferences) {
    return new RemoveMemberUseCase(groupChatRepository, userPreferences);
  }
}
