/*
 * Supplies TrackChatMentionSentUseCase to the graph. create keeps three providers, get() resolves
 * them in order and passes the objects to newInstance, and newInstance calls the constructor. The
 * order here is analytics, then member-id lookup, then tracking helper. That matches this use
 * case's constructor, not the order in the click-tracking factory.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatMentionSentUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatMentionSentUseCase_Factory implements Factory<TrackChatMentionSentUseCase> {
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public TrackChatMentionSentUseCase_Factory(Provider<ChatAnalytics> chatAnalyticsProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider) {
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public TrackChatMentionSentUseCase get() {
    // Each provider is asked once per call, left to right. If one throws, the later ones are
    // skipped and no use case is returned.
    return newInstance(chatAnalyticsProvider.get(), getChatMembersIdsUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static TrackChatMentionSentUseCase_Factory create(Provider<ChatAnalytics> chatAnalyticsProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider) {
    return new TrackChatMentionSentUseCase_Factory(chatAnalyticsProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider);
  }

  /**
   * The three types differ, so reordering the arguments without reordering the constructor fails
   * to compile.
   */
  public static TrackChatMentionSentUseCase newInstance(ChatAnalytics chatAnalytics, GetChatMembersIdsUseCase getChatMembersIdsUseCase, TrackingHelper trackingHelper) {
    return new TrackChatMentionSentUseCase(chatAnalytics, getChatMembersIdsUseCase, trackingHelper);
  }
}
