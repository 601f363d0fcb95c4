/*
 * Lets Dagger build a CommentEditorViewModel. It keeps one Provider for each of the view model's
 * four constructor arguments, and get() resolves them in the constructor's order and passes them
 * to newInstance, which calls the constructor. The static create and the public constructor are
 * two ways to make the same factory. newInstance can also be called directly with ready values,
 * without any providers.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this class can stand wherever a
 * Provider of the view model is expected.
 */
public final class CommentEditorViewModel_Factory implements Factory<CommentEditorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider;

  public CommentEditorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.getDiscardWarningDialogUseCaseProvider = getDiscardWarningDialogUseCaseProvider;
  }

  @Override
  public CommentEditorViewModel get() {
    // Each call asks all four providers again and constructs a new view model. Whether the
    // application, repository, analytics or dialog use case are shared therefore depends on how
    // those providers are scoped.
    return newInstance(applicationProvider.get(), commentRepositoryProvider.get(), streamsAnalyticsProvider.get(), getDiscardWarningDialogUseCaseProvider.get());
  }

  public static CommentEditorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider) {
    return new CommentEditorViewModel_Factory(applicationProvider, commentRepositoryProvider, streamsAnalyticsProvider, getDiscardWarningDialogUseCaseProvider);
  }

  public static CommentEditorViewModel newInstance(Application application,
      CommentRepository commentRepository,
      StreamsAnalytics streamsAnalytics,
      GetDiscardWarningDialogUseCase getDiscardWarningDialogUseCase) {
    return new CommentEditorViewModel(application, commentRepository, streamsAnalytics, getDiscardWarningDialogUseCase);
  }
}
