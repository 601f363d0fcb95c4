/*
 * Builds ArchiveItemsChildViewModel instances for Dagger from twelve providers. The constructor or
 * create stores the providers, and get resolves each one and passes the values to newInstance,
 * which calls the view model constructor. Every get therefore constructs a new view model; whether
 * the dependencies inside it are shared depends on their own bindings. The only dependency type
 * that differs from InboxItemsChildViewModel_Factory is the paginator, which here is an
 * ArchiveItemsCachePaginator.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so Dagger can call get whenever this view model is requested. The class holds
 * no state besides its final providers, so one factory can serve any number of get calls.
 */
public final class ArchiveItemsChildViewModel_Factory implements Factory<ArchiveItemsChildViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The value this provider yields is itself a SimpleProfileLookupUseCase.Provider. get returns
   * that object once, and it is passed on unchanged rather than unwrapped again.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider;

  private final Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider;

  /**
   * The paginator specific to this factory; it sits sixth in every parameter list.
   */
  private final Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider;

  private final Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;

  private final Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Resolved like the other providers, once per get call, and placed eleventh in the constructor
   * call.
   */
  private final Provider<InboxSyncMonitor> inboxSyncMonitorProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * No argument is checked for null, so a null provider only surfaces later as a
   * NullPointerException inside get.
   */
  public ArchiveItemsChildViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.observeInboxItemsUseCaseProvider = observeInboxItemsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider;
    this.groupChatLookupUseCaseProvider = groupChatLookupUseCaseProvider;
    this.archiveItemsCachePaginatorProvider = archiveItemsCachePaginatorProvider;
    this.getChatsWithFailedMessagesUseCaseProvider = getChatsWithFailedMessagesUseCaseProvider;
    this.observeUnreadMarkersUseCaseProvider = observeUnreadMarkersUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.inboxSyncMonitorProvider = inboxSyncMonitorProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public ArchiveItemsChildViewModel get() {
    return newInstance(applicationProvider.get(), observeInboxItemsUseCaseProvider.get(), schedulerProvider.get(), simpleProfileLookupUseCaseProvider.get(), groupChatLookupUseCaseProvider.get(), archiveItemsCachePaginatorProvider.get(), getChatsWithFailedMessagesUseCaseProvider.get(), observeUnreadMarkersUseCaseProvider.get(), preferencesProvider.get(), featureFlagsProvider.get(), inboxSyncMonitorProvider.get(), chatAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns the concrete factory type, so callers can
   * call get directly or pass it wherever a Factory is expected.
   */
  public static ArchiveItemsChildViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new ArchiveItemsChildViewModel_Factory(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, archiveItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, preferencesProvider, featureFlagsProvider, inboxSyncMonitorProvider, chatAnalyticsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers. Arguments
   * reach the constructor in the same order, with the paginator sixth, so a new dependency must be
   * added here, in get and in create together.
   */
  public static ArchiveItemsChildViewModel newInstance(Application application,
      ObserveInboxItemsUseCase observeInboxItemsUseCase, SchedulerProvider schedulerProvider,
      SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider,
      GroupChatLookupUseCase.Provider groupChatLookupUseCaseProvider,
      ArchiveItemsCachePaginator archiveItemsCachePaginator,
      GetChatsWithFailedMessagesUseCase getChatsWithFailedMessagesUseCase,
      ObserveUnreadMarkersUseCase observeUnreadMarkersUseCase, UserPreferences preferences,
      FeatureFlags featureFlags, InboxSyncMonitor inboxSyncMonitor, ChatAnalytics chatAnalytics) {
    return new ArchiveItemsChildViewModel(application, observeInboxItemsUseCase, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, archiveItemsCachePaginator, getChatsWithFailedMessagesUseCase, observeUnreadMarkersUseCase, preferences, featureFlags, inboxSyncMonitor, chatAnalytics);
  }
}
