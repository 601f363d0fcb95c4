/*
 * Gives the dependency graph a way to build the stream details view model, whose constructor takes
 * the Application, the stream repository and two stream use cases. create() only stores the
 * providers; each get() resolves all of them and passes them to newInstance(), which is the plain
 * constructor call and can also be used on its own with ready objects.
 */
package ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds StreamDetailsViewModel from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class StreamDetailsViewModel_Factory implements Factory<StreamDetailsViewModel> {
  /**
   * The Application is handed to the AndroidViewModel base class; the view model gets no other
   * context from this factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

  private final Provider<UpdateStreamIfNeededUseCase> updateStreamIfNeededUseCaseProvider;

  public StreamDetailsViewModel_Factory(Provider<Application> applicationProvider, Provider<StreamRepository> streamRepositoryProvider, Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider, Provider<UpdateStreamIfNeededUseCase> updateStreamIfNeededUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.changeStreamSubscriptionUseCaseProvider = changeStreamSubscriptionUseCaseProvider;
    this.updateStreamIfNeededUseCaseProvider = updateStreamIfNeededUseCaseProvider;
  }

  @Override
  public StreamDetailsViewModel get() {
    // Providers are resolved on every call, so whether a dependency is shared between view models
    // or built anew depends on how the graph binds it.
    return newInstance(applicationProvider.get(), streamRepositoryProvider.get(), changeStreamSubscriptionUseCaseProvider.get(), updateStreamIfNeededUseCaseProvider.get());
  }

  public static StreamDetailsViewModel_Factory create(Provider<Application> applicationProvider, Provider<StreamRepository> streamRepositoryProvider, Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider, Provider<UpdateStreamIfNeededUseCase> updateStreamIfNeededUseCaseProvider) {
    return new StreamDetailsViewModel_Factory(applicationProvider, streamRepositoryProvider, changeStreamSubscriptionUseCaseProvider, updateStreamIfNeededUseCaseProvider);
  }

  /**
   * Takes ready objects in the constructor's order, for callers that already hold the
   * dependencies.
   */
  public static StreamDetailsViewModel newInstance(Application application, StreamRepository streamRepository, ChangeStreamSubscriptionUseCase changeStreamSubscriptionUseCase, UpdateStreamIfNeededUseCase updateStreamIfNeededUseCase) {
    return new StreamDetailsViewModel(application, streamRepository, changeStreamSubscriptionUseCase, updateStreamIfNeededUseCase);
  }
}
