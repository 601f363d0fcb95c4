/*
 * Supplies FetchAndStoreGroupChatMembersUseCase to Dagger, taking its repository from a Provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FetchAndStoreGroupChatMembersUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class FetchAndStoreGroupChatMembersUseCase_Factory implements Factory<FetchAndStoreGroupChatMembersUseCase> {
  /**
   * Consulted on each get(); whether it hands back the same repository each time depends on that
   * repository's binding, not on this factory.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public FetchAndStoreGroupChatMembersUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  @Override
  public FetchAndStoreGroupChatMembersUseCase get() {
    return newInstance(groupChatRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, for callers that hold only the provider.
   */
  public static FetchAndStoreGroupChatMembersUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new FetchAndStoreGroupChatMembersUseCase_Factory(groupChatRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider involved; get()
   * funnels through here.
   */
  public static FetchAndStoreGroupChatMembersUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new FetchAndStoreGroupChatMembersUseCase(groupChatRepository);
  }
}
