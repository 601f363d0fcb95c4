/*
 * Dagger factory for GroupChatLookupUseCase. create keeps providers for the repository, the
 * scheduler provider and the retrier. get() reads them in constructor order and builds through
 * newInstance. Since each lookup owns and initializes its retrier, every get() asks the retrier
 * provider for the one that lookup will use.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GroupChatLookupUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class GroupChatLookupUseCase_Factory implements Factory<GroupChatLookupUseCase> {
  /**
   * Source of the repository that the lookup reads from and fetches with.
   */
  private final Provider<GroupChatRepository> groupChatRepositoryProvider;

  /**
   * Source of the schedulers; the lookup moves stored updates onto the computation scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Provider of a retrier over sets of group chat ids, matching the constructor parameter.
   */
  private final Provider<DataFetchRetrier<java.util.Set<String>>> dataFetchRetrierProvider;

  public GroupChatLookupUseCase_Factory(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<DataFetchRetrier<java.util.Set<String>>> dataFetchRetrierProvider) {
    this.groupChatRepositoryProvider = groupChatRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.dataFetchRetrierProvider = dataFetchRetrierProvider;
  }

  @Override
  public GroupChatLookupUseCase get() {
    // Repository, scheduler provider and retrier are read in that order for each instance.
    return newInstance(groupChatRepositoryProvider.get(), schedulerProviderProvider.get(), dataFetchRetrierProvider.get());
  }

  public static GroupChatLookupUseCase_Factory create(Provider<GroupChatRepository> groupChatRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<DataFetchRetrier<java.util.Set<String>>> dataFetchRetrierProvider) {
    // Stores the three providers without reading any.
    return new GroupChatLookupUseCase_Factory(groupChatRepositoryProvider, schedulerProviderProvider, dataFetchRetrierProvider);
  }

  public static GroupChatLookupUseCase newInstance(GroupChatRepository groupChatRepository, SchedulerProvider schedulerProvider, DataFetchRetrier<java.util.Set<String>> dataFetchRetrier) {
    // Builds the lookup directly from given values, bypassing the providers.
    return new GroupChatLookupUseCase(groupChatRepository, schedulerProvider, dataFetchRetrier);
  }
}
