/*
 * Lets the dependency graph build the sharing view model. The constructor stores six providers,
 * and get() draws one value from each and passes them to newInstance. The static create and
 * newInstance build the factory or the view model without an existing instance.
 */
package ch.beekeeper.features.chat.ui.sharing.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SharingViewModel from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  /**
   * Supplies the Application the base view model is constructed with.
   */
  private final Provider<Application> applicationProvider;

  /**
   * A provider of a provider: get() first obtains the InboxItemsChildViewModel.Provider, which the
   * view model then uses to get its child.
   */
  private final Provider<InboxItemsChildViewModel.Provider> inboxItemsChildViewModelProviderProvider;

  private final Provider<FetchInboxUseCase> fetchInboxUseCaseProvider;

  private final Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Read by the view model's init to decide search visibility and the start-up fetch.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Only stores the providers; no dependency is built until get().
   */
  public SharingViewModel_Factory(Provider<Application> applicationProvider, Provider<InboxItemsChildViewModel.Provider> inboxItemsChildViewModelProviderProvider, Provider<FetchInboxUseCase> fetchInboxUseCaseProvider, Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.inboxItemsChildViewModelProviderProvider = inboxItemsChildViewModelProviderProvider;
    this.fetchInboxUseCaseProvider = fetchInboxUseCaseProvider;
    this.updateInboxIfNeededUseCaseProvider = updateInboxIfNeededUseCaseProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SharingViewModel get() {
    // Each call draws all six values anew and builds a separate view model, so two calls never
    // return the same instance.
    return newInstance(applicationProvider.get(), inboxItemsChildViewModelProviderProvider.get(), fetchInboxUseCaseProvider.get(), updateInboxIfNeededUseCaseProvider.get(), schedulerProviderProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static SharingViewModel_Factory create(Provider<Application> applicationProvider, Provider<InboxItemsChildViewModel.Provider> inboxItemsChildViewModelProviderProvider, Provider<FetchInboxUseCase> fetchInboxUseCaseProvider, Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingViewModel_Factory(applicationProvider, inboxItemsChildViewModelProviderProvider, fetchInboxUseCaseProvider, updateInboxIfNeededUseCaseProvider, schedulerProviderProvider, featureFlagsProvider);
  }

  /**
   * Builds from ready values with no providers. get() routes through it, so both paths construct
   * the view model alike.
   */
  public static SharingViewModel newInstance(Application application, InboxItemsChildViewModel.Provider inboxItemsChildViewModelProvider, FetchInboxUseCase fetchInboxUseCase, UpdateInboxIfNeededUseCase updateInboxIfNeededUseCase, SchedulerProvider schedulerProvider, FeatureFlags featureFlags) {
    return new SharingViewModel(application, inboxItemsChildViewModelProvider, fetchInboxUseCase, updateInboxIfNeededUseCase, schedulerProvider, featureFlags);
  }
}
