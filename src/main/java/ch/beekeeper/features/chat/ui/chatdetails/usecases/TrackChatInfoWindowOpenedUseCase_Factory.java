/*
 * Supplies TrackChatInfoWindowOpenedUseCase to Dagger from a TrackingHelper provider and a
 * ChatAnalytics provider.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatInfoWindowOpenedUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatInfoWindowOpenedUseCase_Factory implements Factory<TrackChatInfoWindowOpenedUseCase> {
  /**
   * Supplies the helper that answers the admin question for a chat.
   */
  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Supplies the analytics object that records the window-opened event.
   */
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public TrackChatInfoWindowOpenedUseCase_Factory(Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public TrackChatInfoWindowOpenedUseCase get() {
    // If either provider throws, get() throws before any use case exists.
    return newInstance(trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same two providers.
   */
  public static TrackChatInfoWindowOpenedUseCase_Factory create(Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TrackChatInfoWindowOpenedUseCase_Factory(trackingHelperProvider, chatAnalyticsProvider);
  }

  /**
   * Builds the use case from ready values; keep the helper before the analytics, as in the
   * constructor.
   */
  public static TrackChatInfoWindowOpenedUseCase newInstance(TrackingHelper trackingHelper, ChatAnalytics chatAnalytics) {
    return new TrackChatInfoWindowOpenedUseCase(trackingHelper, chatAnalytics);
  }
}
