/*
 * Supplies ObserveGroupChatMembersUseCase to Dagger from a GroupChatRepository provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveGroupChatMembersUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveGroupChatMembersUseCase_Factory implements Factory<ObserveGroupChatMembersUseCase> {
  /**
   * Kept instead of a repository, so each use case built gets whatever the provider yields at that
   * moment.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public ObserveGroupChatMembersUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  @Override
  public ObserveGroupChatMembersUseCase get() {
    return newInstance(groupChatRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static ObserveGroupChatMembersUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new ObserveGroupChatMembersUseCase_Factory(groupChatRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider; get() delegates to it
   * after reading the provider.
   */
  public static ObserveGroupChatMembersUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new ObserveGroupChatMembersUseCase(groupChatRepository);
  }
}
