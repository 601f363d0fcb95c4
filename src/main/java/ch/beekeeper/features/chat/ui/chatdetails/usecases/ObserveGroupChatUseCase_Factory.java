/*
 * Supplies ObserveGroupChatUseCase to Dagger from a GroupChatRepository provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveGroupChatUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveGroupChatUseCase_Factory implements Factory<ObserveGroupChatUseCase> {
  /**
   * Stores the provider rather than a repository, so the repository is resolved at each build.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  public ObserveGroupChatUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
  }

  /**
   * Resolves the repository before construction, so a provider that throws makes get() throw.
   */
  @Override
  public ObserveGroupChatUseCase get() {
    return newInstance(groupChatRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ObserveGroupChatUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider) {
    return new ObserveGroupChatUseCase_Factory(groupChatRepositoryProvider);
  }

  /**
   * Constructs the use case from a ready repository; get() calls it with the provider's result.
   */
  public static ObserveGroupChatUseCase newInstance(GroupChatRepository groupChatRepository) {
    return new ObserveGroupChatUseCase(groupChatRepository);
  }
}
