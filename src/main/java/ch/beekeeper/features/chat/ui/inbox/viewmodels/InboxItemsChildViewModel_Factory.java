/*
 * Creates InboxItemsChildViewModel instances from twelve Dagger providers. The constructor or
 * create stores the providers, and get resolves them and forwards the values to newInstance, which
 * invokes the view model constructor, so each get yields a new view model. The wiring matches
 * ArchiveItemsChildViewModel_Factory, except that the sixth dependency is an
 * InboxItemsCachePaginator instead of the archive paginator.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator;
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
 * Has no state apart from its final provider fields, so one factory can serve any number of get
 * calls.
 */
public final class InboxItemsChildViewModel_Factory implements Factory<InboxItemsChildViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Resolved on every get, so separate view models may receive different ObserveInboxItemsUseCase
   * instances when that binding is not scoped.
   */
  private final Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The value obtained from this provider is itself a SimpleProfileLookupUseCase.Provider. get
   * returns it once, and it is handed over as is.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider;

  /**
   * Follows the same pattern as the profile lookup field: get yields a
   * GroupChatLookupUseCase.Provider object that is passed on unchanged.
   */
  private final Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider;

  /**
   * The only dependency type that sets this factory apart from the archive one; it is sixth in
   * every parameter list.
   */
  private final Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider;

  private final Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;

  private final Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Resolved once per get call like the others, and placed eleventh among the constructor
   * arguments.
   */
  private final Provider<InboxSyncMonitor> inboxSyncMonitorProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * Stores the providers without null checks, so a missing provider only fails when get first
   * runs.
   */
  public InboxItemsChildViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider,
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
    this.inboxItemsCachePaginatorProvider = inboxItemsCachePaginatorProvider;
    this.getChatsWithFailedMessagesUseCaseProvider = getChatsWithFailedMessagesUseCaseProvider;
    this.observeUnreadMarkersUseCaseProvider = observeUnreadMarkersUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.inboxSyncMonitorProvider = inboxSyncMonitorProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public InboxItemsChildViewModel get() {
    return newInstance(applicationProvider.get(), observeInboxItemsUseCaseProvider.get(), schedulerProvider.get(), simpleProfileLookupUseCaseProvider.get(), groupChatLookupUseCaseProvider.get(), inboxItemsCachePaginatorProvider.get(), getChatsWithFailedMessagesUseCaseProvider.get(), observeUnreadMarkersUseCaseProvider.get(), preferencesProvider.get(), featureFlagsProvider.get(), inboxSyncMonitorProvider.get(), chatAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns the concrete factory, so a caller can keep
   * that type or treat it as a Factory.
   */
  public static InboxItemsChildViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<GroupChatLookupUseCase.Provider> groupChatLookupUseCaseProvider,
      Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider,
      Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider,
      Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<InboxSyncMonitor> inboxSyncMonitorProvider,
      Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new InboxItemsChildViewModel_Factory(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, inboxItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, preferencesProvider, featureFlagsProvider, inboxSyncMonitorProvider, chatAnalyticsProvider);
  }

  /**
   * Lets a caller construct the view model from ready values without Provider wrappers. get
   * depends on this method, so any change to the constructor's parameter order must be mirrored
   * here, in get and in create.
   */
  public static InboxItemsChildViewModel newInstance(Application application,
      ObserveInboxItemsUseCase observeInboxItemsUseCase, SchedulerProvider schedulerProvider,
      SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider,
      GroupChatLookupUseCase.Provider groupChatLookupUseCaseProvider,
      InboxItemsCachePaginator inboxItemsCachePaginator,
      GetChatsWithFailedMessagesUseCase getChatsWithFailedMessagesUseCase,
      ObserveUnreadMarkersUseCase observeUnreadMarkersUseCase, UserPreferences preferences,
      FeatureFlags featureFlags, InboxSyncMonitor inboxSyncMonitor, ChatAnalytics chatAnalytics) {
    return new InboxItemsChildViewModel(application, observeInboxItemsUseCase, schedulerProvider, simpleProfileLookupUseCaseProvider, groupChatLookupUseCaseProvider, inboxItemsCachePaginator, getChatsWithFailedMessagesUseCase, observeUnreadMarkersUseCase, preferences, featureFlags, inboxSyncMonitor, chatAnalytics);
  }
}
