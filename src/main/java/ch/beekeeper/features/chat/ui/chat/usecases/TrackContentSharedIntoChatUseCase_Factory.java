/*
 * Supplies TrackContentSharedIntoChatUseCase to the Dagger graph from two stored providers, one
 * for SharingAnalytics and one for FileUtils. get() asks both providers and passes the results to
 * newInstance in the order the use case's constructor takes them: sharing analytics first, file
 * utilities second.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackContentSharedIntoChatUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackContentSharedIntoChatUseCase_Factory implements Factory<TrackContentSharedIntoChatUseCase> {
  private final Provider<SharingAnalytics> sharingAnalyticsProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public TrackContentSharedIntoChatUseCase_Factory(Provider<SharingAnalytics> sharingAnalyticsProvider, Provider<FileUtils> fileUtilsProvider) {
    this.sharingAnalyticsProvider = sharingAnalyticsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public TrackContentSharedIntoChatUseCase get() {
    // Each provider is called once per get().
    return newInstance(sharingAnalyticsProvider.get(), fileUtilsProvider.get());
  }

  public static TrackContentSharedIntoChatUseCase_Factory create(Provider<SharingAnalytics> sharingAnalyticsProvider, Provider<FileUtils> fileUtilsProvider) {
    return new TrackContentSharedIntoChatUseCase_Factory(sharingAnalyticsProvider, fileUtilsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any provider;
   * get() also goes through here.
   */
  public static TrackContentSharedIntoChatUseCase newInstance(SharingAnalytics sharingAnalytics, FileUtils fileUtils) {
    return new TrackContentSharedIntoChatUseCase(sharingAnalytics, fileUtils);
  }
}
