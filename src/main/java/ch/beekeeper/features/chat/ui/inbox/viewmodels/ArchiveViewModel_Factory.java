/*
 * Implements dagger's Factory for ArchiveViewModel. The constructor and create keep one provider
 * per constructor parameter, get() resolves them all and hands the values to newInstance, and
 * newInstance calls the constructor. Providers are stored rather than values, so each get() asks
 * every provider again. Whether a provider returns a shared object or a new one depends on how
 * that binding is scoped in the graph.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ArchiveViewModel from its 9 providers, asked in constructor order; a new instance on every get().
 */
public final class ArchiveViewModel_Factory implements Factory<ArchiveViewModel> {
  /**
   * Providers are held unresolved; nothing is built until get() runs.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Resolving this yields an ArchiveItemsChildViewModel.Provider, not a child view model. The
   * child is built later, when BaseInboxViewModel calls that provider's get with its destroyer.
   */
  private final Provider<ArchiveItemsChildViewModel.Provider> archiveItemsChildViewModelProviderProvider;

  private final Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider;

  /**
   * Its value reaches BaseInboxViewModel as the fetchInboxItemsUseCase that refreshes the archive.
   */
  private final Provider<FetchArchiveUseCase> fetchArchiveUseCaseProvider;

  private final Provider<ArchiveUseCase> archiveUseCaseProvider;

  private final Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;

  private final Provider<MuteUseCase> muteUseCaseProvider;

  /**
   * The view model subscribes its fetches and bulk actions on this provider's io() scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Keeps the view model constructor's parameter order, which get() and newInstance also follow.
   */
  public ArchiveViewModel_Factory(Provider<Application> applicationProvider, Provider<ArchiveItemsChildViewModel.Provider> archiveItemsChildViewModelProviderProvider, Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider, Provider<FetchArchiveUseCase> fetchArchiveUseCaseProvider, Provider<ArchiveUseCase> archiveUseCaseProvider, Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider, Provider<MuteUseCase> muteUseCaseProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.archiveItemsChildViewModelProviderProvider = archiveItemsChildViewModelProviderProvider;
    this.updateInboxIfNeededUseCaseProvider = updateInboxIfNeededUseCaseProvider;
    this.fetchArchiveUseCaseProvider = fetchArchiveUseCaseProvider;
    this.archiveUseCaseProvider = archiveUseCaseProvider;
    this.markChatAsReadUseCaseProvider = markChatAsReadUseCaseProvider;
    this.muteUseCaseProvider = muteUseCaseProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ArchiveViewModel get() {
    // Resolves the nine providers left to right, so dependencies are built in constructor
    // parameter order, then constructs the view model.
    return newInstance(applicationProvider.get(), archiveItemsChildViewModelProviderProvider.get(), updateInboxIfNeededUseCaseProvider.get(), fetchArchiveUseCaseProvider.get(), archiveUseCaseProvider.get(), markChatAsReadUseCaseProvider.get(), muteUseCaseProvider.get(), schedulerProviderProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without resolving
   * any.
   */
  public static ArchiveViewModel_Factory create(Provider<Application> applicationProvider, Provider<ArchiveItemsChildViewModel.Provider> archiveItemsChildViewModelProviderProvider, Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider, Provider<FetchArchiveUseCase> fetchArchiveUseCaseProvider, Provider<ArchiveUseCase> archiveUseCaseProvider, Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider, Provider<MuteUseCase> muteUseCaseProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new ArchiveViewModel_Factory(applicationProvider, archiveItemsChildViewModelProviderProvider, updateInboxIfNeededUseCaseProvider, fetchArchiveUseCaseProvider, archiveUseCaseProvider, markChatAsReadUseCaseProvider, muteUseCaseProvider, schedulerProviderProvider, featureFlagsProvider);
  }

  /**
   * Builds the view model straight from already resolved values, skipping the providers, and
   * passes every argument to the constructor unchanged.
   */
  public static ArchiveViewModel newInstance(Application application, ArchiveItemsChildViewModel.Provider archiveItemsChildViewModelProvider, UpdateInboxIfNeededUseCase updateInboxIfNeededUseCase, FetchArchiveUseCase fetchArchiveUseCase, ArchiveUseCase archiveUseCase, MarkChatAsReadUseCase markChatAsReadUseCase, MuteUseCase muteUseCase, SchedulerProvider schedulerProvider, FeatureFlags featureFlags) {
    return new ArchiveViewModel(application, archiveItemsChildViewModelProvider, updateInboxIfNeededUseCase, fetchArchiveUseCase, archiveUseCase, markChatAsReadUseCase, muteUseCase, schedulerProvider, featureFlags);
  }
}
