/*
 * Supplies FetchGroupChatUseCase to Dagger from a GroupChatRepository provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FetchGroupChatUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class FetchGroupChatUseCase_Factory implements Factory<FetchGroupChatUseCase> {
  /**
   * Read on each get(), so every use case gets whatever repository the provider returns at that
   * moment.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public FetchGroupChatUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  @Override
  public FetchGroupChatUseCase get() {
    return newInstance(groupChatRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, wrapping the same provider.
   */
  public static FetchGroupChatUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new FetchGroupChatUseCase_Factory(groupChatRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand; get() delegates here after reading
   * the provider.
   */
  public static FetchGroupChatUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new FetchGroupChatUseCase(groupChatRepository);
  }
}
