/*
 * Supplies EditGroupChatMemberUseCase instances for injection: get asks the held repository
 * provider and passes the result to newInstance, which calls the constructor directly.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds EditGroupChatMemberUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class EditGroupChatMemberUseCase_Factory implements Factory<EditGroupChatMemberUseCase> {
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public EditGroupChatMemberUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  @Override
  public EditGroupChatMemberUseCase get() {
    // Every get builds a fresh use case, and the provider decides whether the repository behind it
    // is shared.
    return newInstance(groupChatRepositoryProvider.get());
  }

  public static EditGroupChatMemberUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new EditGroupChatMemberUseCase_Factory(groupChatRepositoryProvider);
  }

  public static EditGroupChatMemberUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new EditGroupChatMemberUseCase(groupChatRepository);
  }
}
