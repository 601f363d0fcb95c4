/*
 * Fills the five injectable fields of a PostActionListDialog from Dagger providers: streams
 * analytics, user session, error handler, feature flags and post repository. injectMembers takes
 * one value from each provider and writes it into the dialog through the matching static inject
 * method. Those static methods can also be called alone to set a single field. The fields are
 * written after the dialog object already exists, so dialog code that reads them has to run after
 * injectMembers.
 */
package ch.beekeeper.sdk.ui.dialogs;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActionListDialog_MembersInjector implements MembersInjector<PostActionListDialog> {
  /**
   * Providers stay unresolved until injectMembers runs, so one injector can fill many dialog
   * instances, and each call asks every provider again.
   */
  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public PostActionListDialog_MembersInjector(Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<UserSession> userSessionProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.userSessionProvider = userSessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<PostActionListDialog> create(
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<UserSession> userSessionProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostActionListDialog_MembersInjector(streamsAnalyticsProvider, userSessionProvider, errorHandlerProvider, featureFlagsProvider, postRepositoryProvider);
  }

  @Override
  public void injectMembers(PostActionListDialog instance) {
    // Fields are assigned one after another. No step reads a field set by another step, so the
    // order does not change the result. A provider that throws leaves every field after it unset.
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  public static void injectStreamsAnalytics(PostActionListDialog instance,
      StreamsAnalytics streamsAnalytics) {
    // This is a direct field write, so the dialog's field must be visible from this package.
    // Whatever argument is passed, including null, is stored unchanged.
    instance.streamsAnalytics = streamsAnalytics;
  }

  public static void injectUserSession(PostActionListDialog instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectErrorHandler(PostActionListDialog instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFeatureFlags(PostActionListDialog instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectPostRepository(PostActionListDialog instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }
}
