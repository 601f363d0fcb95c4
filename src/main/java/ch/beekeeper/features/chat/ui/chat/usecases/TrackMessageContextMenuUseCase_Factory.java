/*
 * Supplies TrackMessageContextMenuUseCase to the Dagger graph from five providers: user
 * preferences, the message repository, the member-ids use case, TrackingHelper and ChatAnalytics.
 * get() draws one value from each provider and passes all five to newInstance, which calls the use
 * case's constructor in the same order.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackMessageContextMenuUseCase from its 5 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackMessageContextMenuUseCase_Factory implements Factory<TrackMessageContextMenuUseCase> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * Only stores the five providers; none of them is called here.
   */
  public TrackMessageContextMenuUseCase_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public TrackMessageContextMenuUseCase get() {
    // The providers are called left to right, in constructor order. Every get() asks all five
    // again, so a dependency is shared only when its provider hands back the same object.
    return newInstance(userPreferencesProvider.get(), messageRepositoryProvider.get(), getChatMembersIdsUseCaseProvider.get(), trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order.
   */
  public static TrackMessageContextMenuUseCase_Factory create(Provider<UserPreferences> userPreferencesProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TrackMessageContextMenuUseCase_Factory(userPreferencesProvider, messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);
  }

  /**
   * The argument order matches TrackMessageContextMenuUseCase's constructor. Because the five
   * types differ, a mix-up fails to compile rather than swapping dependencies.
   */
  public static TrackMessageContextMenuUseCase newInstance(UserPreferences userPreferences, MessageRepository messageRepository, GetChatMembersIdsUseCase getChatMembersIdsUseCase, TrackingHelper trackingHelper, ChatAnalytics chatAnalytics) {
    return new TrackMessageContextMenuUseCase(userPreferences, messageRepository, getChatMembersIdsUseCase, trackingHelper, chatAnalytics);
  }
}
