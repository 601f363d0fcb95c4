/*
 * Supplies AddChatMemberUseCase instances for injection: get asks the held repository provider and
 * passes the result to newInstance, which calls the constructor directly.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AddChatMemberUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class AddChatMemberUseCase_Factory implements Factory<AddChatMemberUseCase> {
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public AddChatMemberUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  @Override
  public AddChatMemberUseCase get() {
    // The provider is asked on every call, so each use case gets whatever repository the provider
    // returns at that moment, shared or new.
    return newInstance(groupChatRepositoryProvider.get());
  }

  public static AddChatMemberUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new AddChatMemberUseCase_Factory(groupChatRepositoryProvider);
  }

  public static AddChatMemberUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new AddChatMemberUseCase(groupChatRepository);
  }
}
