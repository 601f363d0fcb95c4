/*
 * Supplies TrackChatMentionClickedUseCase to the dependency graph. create stores three providers,
 * get() resolves them and forwards the results to newInstance, and newInstance calls the
 * constructor directly. The order here is member-id lookup, then analytics, then tracking helper.
 * That matches this use case's constructor but differs from the order in the mention-sent factory.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatMentionClickedUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatMentionClickedUseCase_Factory implements Factory<TrackChatMentionClickedUseCase> {
  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public TrackChatMentionClickedUseCase_Factory(Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<TrackingHelper> trackingHelperProvider) {
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public TrackChatMentionClickedUseCase get() {
    // Providers are asked left to right, once each per call. A throw from one stops the rest, and
    // no use case is built.
    return newInstance(getChatMembersIdsUseCaseProvider.get(), chatAnalyticsProvider.get(), trackingHelperProvider.get());
  }

  public static TrackChatMentionClickedUseCase_Factory create(Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<TrackingHelper> trackingHelperProvider) {
    return new TrackChatMentionClickedUseCase_Factory(getChatMembersIdsUseCaseProvider, chatAnalyticsProvider, trackingHelperProvider);
  }

  /**
   * All three parameter types differ, so a swapped argument is a compile error rather than a
   * silent mis-wiring.
   */
  public static TrackChatMentionClickedUseCase newInstance(GetChatMembersIdsUseCase getChatMembersIdsUseCase, ChatAnalytics chatAnalytics, TrackingHelper trackingHelper) {
    return new TrackChatMentionClickedUseCase(getChatMembersIdsUseCase, chatAnalytics, trackingHelper);
  }
}
