/*
 * Assembles GetChatMembersIdsUseCase from a GroupChatRepository and UserPreferences: create or the
 * constructor stores both providers, get resolves them afresh each time, and newInstance passes
 * the two values to the use case's constructor in that order.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetChatMembersIdsUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class GetChatMembersIdsUseCase_Factory implements Factory<GetChatMembersIdsUseCase> {
  /**
   * The use case reads it only for group chats, but it is resolved on every get().
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  /**
   * Used for one-on-one chats, where it supplies the current user's id; it is also resolved on
   * every get().
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetChatMembersIdsUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetChatMembersIdsUseCase get() {
    return newInstance(groupChatRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static GetChatMembersIdsUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new GetChatMembersIdsUseCase_Factory(groupChatRepositoryProvider, userPreferencesProvider);
  }

  public static GetChatMembersIdsUseCase newInstance(GroupChatRepository groupChatRepository, UserPreferences userPreferences) {
    return new GetChatMembersIdsUseCase(groupChatRepository, userPreferences);
  }
}
