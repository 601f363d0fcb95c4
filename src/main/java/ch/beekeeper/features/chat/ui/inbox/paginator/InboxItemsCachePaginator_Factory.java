/*
 * Dagger factory for InboxItemsCachePaginator. create keeps the two providers. get() takes one
 * value from each and hands them to newInstance, which calls the constructor, so the paginator's
 * inputs are read at build time.
 */
package ch.beekeeper.features.chat.ui.inbox.paginator;

import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InboxItemsCachePaginator from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class InboxItemsCachePaginator_Factory implements Factory<InboxItemsCachePaginator> {
  /**
   * Asked once for each paginator built through get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Also asked once for each paginator, after the scheduler provider.
   */
  private final Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider;

  public InboxItemsCachePaginator_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.observeFilteredInboxItemsUseCaseProvider = observeFilteredInboxItemsUseCaseProvider;
  }

  @Override
  public InboxItemsCachePaginator get() {
    // The providers are read in constructor order; no value is cached here.
    return newInstance(schedulerProviderProvider.get(), observeFilteredInboxItemsUseCaseProvider.get());
  }

  /**
   * Only stores the providers. No paginator exists until get() is called.
   */
  public static InboxItemsCachePaginator_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider) {
    return new InboxItemsCachePaginator_Factory(schedulerProviderProvider, observeFilteredInboxItemsUseCaseProvider);
  }

  /**
   * Calls the constructor with ready values, which helps where no providers are at hand.
   */
  public static InboxItemsCachePaginator newInstance(SchedulerProvider schedulerProvider, ObserveFilteredInboxItemsUseCase observeFilteredInboxItemsUseCase) {
    return new InboxItemsCachePaginator(schedulerProvider, observeFilteredInboxItemsUseCase);
  }
}
