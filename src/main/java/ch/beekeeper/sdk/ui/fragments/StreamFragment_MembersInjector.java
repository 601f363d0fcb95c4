/*
 * Fills StreamFragment's three injected fields, for analytics, blocked profile ids and blocked
 * post ids, from Providers stored at construction. injectMembers reads each Provider once per
 * call, in that order, and hands each value to a public static setter that assigns the field
 * directly. create and the constructor give the same result.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a StreamFragment that Android or its parent created, by writing its fields.
 */
public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  /**
   * The three Provider types differ, so passing them to the constructor in the wrong order fails
   * to compile rather than crossing fields.
   */
  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider;

  private final Provider<BlockedPostIdsProvider> blockedPostIdsProviderProvider;

  public StreamFragment_MembersInjector(Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider, Provider<BlockedPostIdsProvider> blockedPostIdsProviderProvider) {
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.blockedProfileIdsProviderProvider = blockedProfileIdsProviderProvider;
    this.blockedPostIdsProviderProvider = blockedPostIdsProviderProvider;
  }

  public static MembersInjector<StreamFragment> create(Provider<StreamsAnalytics> streamsAnalyticsProvider, Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider, Provider<BlockedPostIdsProvider> blockedPostIdsProviderProvider) {
    return new StreamFragment_MembersInjector(streamsAnalyticsProvider, blockedProfileIdsProviderProvider, blockedPostIdsProviderProvider);
  }

  /**
   * Calls get afresh on each call, so two fragments share a value only if the Provider returns the
   * same one.
   */
  @Override
  public void injectMembers(StreamFragment instance) {
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
    injectBlockedProfileIdsProvider(instance, blockedProfileIdsProviderProvider.get());
    injectBlockedPostIdsProvider(instance, blockedPostIdsProviderProvider.get());
  }

  /**
   * Each setter is static, so the field can be written without an injector by a caller that
   * already holds a value.
   */
  public static void injectStreamsAnalytics(StreamFragment instance, StreamsAnalytics streamsAnalytics) {
    instance.streamsAnalytics = streamsAnalytics;
  }

  public static void injectBlockedProfileIdsProvider(StreamFragment instance, BlockedProfileIdsProvider blockedProfileIdsProvider) {
    instance.blockedProfileIdsProvider = blockedProfileIdsProvider;
  }

  public static void injectBlockedPostIdsProvider(StreamFragment instance, BlockedPostIdsProvider blockedPostIdsProvider) {
    instance.blockedPostIdsProvider = blockedPostIdsProvider;
  }
}
