/*
 * Supplies TrackChatOpenedUseCase from a tracking helper and analytics. create stores both
 * providers, and get() resolves them, helper first, and passes them to newInstance. newInstance
 * calls the two-argument constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatOpenedUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatOpenedUseCase_Factory implements Factory<TrackChatOpenedUseCase> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public TrackChatOpenedUseCase_Factory(Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public TrackChatOpenedUseCase get() {
    // The helper provider is asked before the analytics provider. If it throws, analytics is never
    // asked and nothing is built.
    return newInstance(trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  public static TrackChatOpenedUseCase_Factory create(Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TrackChatOpenedUseCase_Factory(trackingHelperProvider, chatAnalyticsProvider);
  }

  /**
   * The two types differ, so swapping them fails to compile.
   */
  public static TrackChatOpenedUseCase newInstance(TrackingHelper trackingHelper, ChatAnalytics chatAnalytics) {
    return new TrackChatOpenedUseCase(trackingHelper, chatAnalytics);
  }
}
