/*
 * Supplies EditGroupChatUseCase instances for injection: get asks the held repository provider and
 * passes the result to newInstance, which calls the constructor directly.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds EditGroupChatUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class EditGroupChatUseCase_Factory implements Factory<EditGroupChatUseCase> {
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public EditGroupChatUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  @Override
  public EditGroupChatUseCase get() {
    // The provider is read on each call, not at construction, so creating the factory does not yet
    // need a repository.
    return newInstance(groupChatRepositoryProvider.get());
  }

  public static EditGroupChatUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new EditGroupChatUseCase_Factory(groupChatRepositoryProvider);
  }

  public static EditGroupChatUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new EditGroupChatUseCase(groupChatRepository);
  }
}
