/*
 * Supplies TrackClaimChatAdminRightsButtonClickedUseCase to the Dagger graph. The graph passes a
 * ChatAnalytics provider to create or to the constructor, and each get() takes one ChatAnalytics
 * from it and hands it to newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackClaimChatAdminRightsButtonClickedUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackClaimChatAdminRightsButtonClickedUseCase_Factory implements Factory<TrackClaimChatAdminRightsButtonClickedUseCase> {
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public TrackClaimChatAdminRightsButtonClickedUseCase_Factory(Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public TrackClaimChatAdminRightsButtonClickedUseCase get() {
    // The provider is asked on each call, not at construction, so that provider decides whether
    // callers share one ChatAnalytics.
    return newInstance(chatAnalyticsProvider.get());
  }

  public static TrackClaimChatAdminRightsButtonClickedUseCase_Factory create(Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TrackClaimChatAdminRightsButtonClickedUseCase_Factory(chatAnalyticsProvider);
  }

  public static TrackClaimChatAdminRightsButtonClickedUseCase newInstance(ChatAnalytics chatAnalytics) {
    return new TrackClaimChatAdminRightsButtonClickedUseCase(chatAnalytics);
  }
}
