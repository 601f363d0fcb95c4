/*
 * Dagger factory for ArchiveItemsCachePaginator. create only stores the two providers. Each get()
 * takes the current value from both providers and passes them to newInstance, which calls the
 * constructor.
 */
package ch.beekeeper.features.chat.ui.inbox.paginator;

import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ArchiveItemsCachePaginator from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ArchiveItemsCachePaginator_Factory implements Factory<ArchiveItemsCachePaginator> {
  /**
   * Asked on every get(), so whether paginators share a scheduler provider depends on this
   * provider.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Asked on every get(), the same as the scheduler provider.
   */
  private final Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider;

  public ArchiveItemsCachePaginator_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.observeFilteredInboxItemsUseCaseProvider = observeFilteredInboxItemsUseCaseProvider;
  }

  @Override
  public ArchiveItemsCachePaginator get() {
    // Both providers are asked again for each instance.
    return newInstance(schedulerProviderProvider.get(), observeFilteredInboxItemsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is built here; the paginator is first made when get() is
   * called.
   */
  public static ArchiveItemsCachePaginator_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider) {
    return new ArchiveItemsCachePaginator_Factory(schedulerProviderProvider, observeFilteredInboxItemsUseCaseProvider);
  }

  /**
   * Builds the paginator from ready values without any provider; get() also comes through here.
   */
  public static ArchiveItemsCachePaginator newInstance(SchedulerProvider schedulerProvider, ObserveFilteredInboxItemsUseCase observeFilteredInboxItemsUseCase) {
    return new ArchiveItemsCachePaginator(schedulerProvider, observeFilteredInboxItemsUseCase);
  }
}
