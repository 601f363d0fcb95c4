/*
 * Supplies SavePostUseCase with the post repository, a SchedulerProvider and the stream analytics
 * object, asking all three providers on every get() and building a new use case each time. Shared
 * state between use cases, such as a common repository, depends on how the providers are bound,
 * not on this factory. create() only wraps providers, and newInstance() takes ready values.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SavePostUseCase from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class SavePostUseCase_Factory implements Factory<SavePostUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * A Provider whose value is itself a SchedulerProvider, hence the doubled name.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  public SavePostUseCase_Factory(Provider<PostRepository> postRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
  }

  @Override
  public SavePostUseCase get() {
    // Order matches the constructor: repository, scheduler provider, analytics.
    return newInstance(postRepositoryProvider.get(), schedulerProviderProvider.get(), streamsAnalyticsProvider.get());
  }

  public static SavePostUseCase_Factory create(Provider<PostRepository> postRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    return new SavePostUseCase_Factory(postRepositoryProvider, schedulerProviderProvider, streamsAnalyticsProvider);
  }

  /**
   * Calls the constructor directly, for callers already holding all three values.
   */
  public static SavePostUseCase newInstance(PostRepository postRepository, SchedulerProvider schedulerProvider, StreamsAnalytics streamsAnalytics) {
    return new SavePostUseCase(postRepository, schedulerProvider, streamsAnalytics);
  }
}
