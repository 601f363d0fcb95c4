/*
 * Writes the streams analytics field that MovePostStreamSelectorFragment declares. Its
 * BaseFragment fields come from BaseFragment's setters.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a MovePostStreamSelectorFragment that Android or its parent created, by writing its fields.
 */
public final class MovePostStreamSelectorFragment_MembersInjector implements MembersInjector<MovePostStreamSelectorFragment> {
  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  public MovePostStreamSelectorFragment_MembersInjector(Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
  }

  public static MembersInjector<MovePostStreamSelectorFragment> create(Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    return new MovePostStreamSelectorFragment_MembersInjector(streamsAnalyticsProvider);
  }

  @Override
  public void injectMembers(MovePostStreamSelectorFragment instance) {
    // Makes one provider request per call. The fragment reads this field in onViewCreated, when a
    // stream is picked and on back, so injection must happen first.
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
  }

  /**
   * Static, so the value can be set directly; a later call replaces the earlier value.
   */
  public static void injectStreamsAnalytics(MovePostStreamSelectorFragment instance, StreamsAnalytics streamsAnalytics) {
    instance.streamsAnalytics = streamsAnalytics;
  }
}
