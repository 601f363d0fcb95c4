/*
 * Supplies TrackChatMessageSentUseCase to the graph. create keeps three providers, get() resolves
 * them and passes the objects to newInstance, and newInstance calls the constructor. The order
 * here is member-id lookup, then tracking helper, then analytics. It must match that constructor,
 * and it differs from the order in the two mention factories.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatMessageSentUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatMessageSentUseCase_Factory implements Factory<TrackChatMessageSentUseCase> {
  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  /**
   * Asked only inside get() and never at construction, so the helper is resolved again for each
   * use case instance.
   */
  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public TrackChatMessageSentUseCase_Factory(Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public TrackChatMessageSentUseCase get() {
    // Providers are asked left to right, once each. A throw stops the rest, and nothing is built.
    return newInstance(getChatMembersIdsUseCaseProvider.get(), trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  public static TrackChatMessageSentUseCase_Factory create(Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TrackChatMessageSentUseCase_Factory(getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);
  }

  /**
   * The three types differ, so a swapped argument is caught at compile time.
   */
  public static TrackChatMessageSentUseCase newInstance(GetChatMembersIdsUseCase getChatMembersIdsUseCase, TrackingHelper trackingHelper, ChatAnalytics chatAnalytics) {
    return new TrackChatMessageSentUseCase(getChatMembersIdsUseCase, trackingHelper, chatAnalytics);
  }
}
