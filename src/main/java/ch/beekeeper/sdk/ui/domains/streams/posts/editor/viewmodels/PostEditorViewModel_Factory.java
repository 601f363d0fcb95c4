/*
 * Builds a new PostEditorViewModel each time get() is called, from twenty-four stored providers.
 * The constructor only keeps the provider references, and get() resolves every provider and passes
 * the results to newInstance, which calls the view model's constructor. The static create method
 * and newInstance are alternate entry points. create wraps the same providers in a factory, and
 * newInstance takes values that are already resolved. The class holds no mutable state, so it can
 * be reused for any number of view models.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels;

import android.app.Application;

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All twenty-four dependency types differ, so a misordered argument in create, the constructor,
 * get or newInstance is caught at compile time rather than silently swapping two dependencies.
 */
public final class PostEditorViewModel_Factory implements Factory<PostEditorViewModel> {
  /**
   * The Application comes first because the view model constructor takes it as its first argument,
   * and every positional list in this class keeps that same order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * The provider fields are declared in the same sequence as the view model's constructor
   * parameters, and get() reads them in that sequence.
   */
  private final Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider;

  /**
   * Post and draft use cases follow: fetching a post, getting or creating its draft, updating the
   * draft, and adding media to it.
   */
  private final Provider<GetPostUseCase> getPostUseCaseProvider;

  private final Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

  private final Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

  private final Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

  /**
   * Three providers for use cases that take things out of a draft: a single medium, a file upload,
   * and media judged too big.
   */
  private final Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider;

  private final Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider;

  private final Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider;

  private final Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider;

  /**
   * Providers for the use cases whose names point to the dialogs the editor can show: removing a
   * medium, failed media, a save error, and a medium that is too big.
   */
  private final Provider<GetRemoveMediumDialogUseCase> getRemoveMediumDialogUseCaseProvider;

  private final Provider<GetFailedMediaDialogUseCase> getFailedMediaDialogUseCaseProvider;

  private final Provider<GetErrorSavingPostDialogUseCase> getErrorSavingPostDialogUseCaseProvider;

  private final Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

  /**
   * Deleting the draft and saving the post are separate use cases, each resolved once per view
   * model.
   */
  private final Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  /**
   * Stream lookups, used for the admin check and for fetching the stream, come from their own
   * package, as the imports show.
   */
  private final Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider;

  private final Provider<GetStreamUseCase> getStreamUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider, so get() returns the
   * SchedulerProvider object that the view model receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<SharingAnalytics> sharingAnalyticsProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  /**
   * Only stores the providers without resolving any of them, so building the factory is cheap and
   * does not require the dependency graph to be fully ready at that moment.
   */
  public PostEditorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider,
      Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider,
      Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider,
      Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider,
      Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider,
      Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider,
      Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider,
      Provider<GetRemoveMediumDialogUseCase> getRemoveMediumDialogUseCaseProvider,
      Provider<GetFailedMediaDialogUseCase> getFailedMediaDialogUseCaseProvider,
      Provider<GetErrorSavingPostDialogUseCase> getErrorSavingPostDialogUseCaseProvider,
      Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider,
      Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider,
      Provider<GetStreamUseCase> getStreamUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getDiscardWarningDialogUseCaseProvider = getDiscardWarningDialogUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    this.getOrCreatePostDraftUseCaseProvider = getOrCreatePostDraftUseCaseProvider;
    this.createOrUpdatePostDraftUseCaseProvider = createOrUpdatePostDraftUseCaseProvider;
    this.addMediaToPostDraftUseCaseProvider = addMediaToPostDraftUseCaseProvider;
    this.removeMediumFromPostDraftUseCaseProvider = removeMediumFromPostDraftUseCaseProvider;
    this.removeFileUploadFromPostDraftUseCaseProvider = removeFileUploadFromPostDraftUseCaseProvider;
    this.removeTooBigMediaFromPostDraftUseCaseProvider = removeTooBigMediaFromPostDraftUseCaseProvider;
    this.retryUploadingFileUseCaseProvider = retryUploadingFileUseCaseProvider;
    this.getRemoveMediumDialogUseCaseProvider = getRemoveMediumDialogUseCaseProvider;
    this.getFailedMediaDialogUseCaseProvider = getFailedMediaDialogUseCaseProvider;
    this.getErrorSavingPostDialogUseCaseProvider = getErrorSavingPostDialogUseCaseProvider;
    this.getMediumTooBigDialogUseCaseProvider = getMediumTooBigDialogUseCaseProvider;
    this.deletePostDraftUseCaseProvider = deletePostDraftUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.isStreamAdminUseCaseProvider = isStreamAdminUseCaseProvider;
    this.getStreamUseCaseProvider = getStreamUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.sharingAnalyticsProvider = sharingAnalyticsProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
  }

  @Override
  public PostEditorViewModel get() {
    return newInstance(applicationProvider.get(), featureFlagsProvider.get(), getDiscardWarningDialogUseCaseProvider.get(), getPostUseCaseProvider.get(), getOrCreatePostDraftUseCaseProvider.get(), createOrUpdatePostDraftUseCaseProvider.get(), addMediaToPostDraftUseCaseProvider.get(), removeMediumFromPostDraftUseCaseProvider.get(), removeFileUploadFromPostDraftUseCaseProvider.get(), removeTooBigMediaFromPostDraftUseCaseProvider.get(), retryUploadingFileUseCaseProvider.get(), getRemoveMediumDialogUseCaseProvider.get(), getFailedMediaDialogUseCaseProvider.get(), getErrorSavingPostDialogUseCaseProvider.get(), getMediumTooBigDialogUseCaseProvider.get(), deletePostDraftUseCaseProvider.get(), savePostUseCaseProvider.get(), isStreamAdminUseCaseProvider.get(), getStreamUseCaseProvider.get(), schedulerProvider.get(), userPreferencesProvider.get(), fileUtilsProvider.get(), sharingAnalyticsProvider.get(), streamsAnalyticsProvider.get());
  }

  /**
   * Static construction path with the same parameter order as the constructor. It returns the
   * concrete factory type, so callers can use it both as a Factory and as a Provider of
   * PostEditorViewModel.
   */
  public static PostEditorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider,
      Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider,
      Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider,
      Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider,
      Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider,
      Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider,
      Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider,
      Provider<GetRemoveMediumDialogUseCase> getRemoveMediumDialogUseCaseProvider,
      Provider<GetFailedMediaDialogUseCase> getFailedMediaDialogUseCaseProvider,
      Provider<GetErrorSavingPostDialogUseCase> getErrorSavingPostDialogUseCaseProvider,
      Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider,
      Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider,
      Provider<GetStreamUseCase> getStreamUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider, Provider<StreamsAnalytics> streamsAnalyticsProvider) {
    return new PostEditorViewModel_Factory(applicationProvider, featureFlagsProvider, getDiscardWarningDialogUseCaseProvider, getPostUseCaseProvider, getOrCreatePostDraftUseCaseProvider, createOrUpdatePostDraftUseCaseProvider, addMediaToPostDraftUseCaseProvider, removeMediumFromPostDraftUseCaseProvider, removeFileUploadFromPostDraftUseCaseProvider, removeTooBigMediaFromPostDraftUseCaseProvider, retryUploadingFileUseCaseProvider, getRemoveMediumDialogUseCaseProvider, getFailedMediaDialogUseCaseProvider, getErrorSavingPostDialogUseCaseProvider, getMediumTooBigDialogUseCaseProvider, deletePostDraftUseCaseProvider, savePostUseCaseProvider, isStreamAdminUseCaseProvider, getStreamUseCaseProvider, schedulerProvider, userPreferencesProvider, fileUtilsProvider, sharingAnalyticsProvider, streamsAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds resolved dependency objects build the view model without
   * wrapping each one in a provider. get() also delegates here, so both paths share one
   * constructor call.
   */
  public static PostEditorViewModel newInstance(Application application, FeatureFlags featureFlags,
      GetDiscardWarningDialogUseCase getDiscardWarningDialogUseCase, GetPostUseCase getPostUseCase,
      GetOrCreatePostDraftUseCase getOrCreatePostDraftUseCase,
      CreateOrUpdatePostDraftUseCase createOrUpdatePostDraftUseCase,
      AddMediaToPostDraftUseCase addMediaToPostDraftUseCase,
      RemoveMediumFromPostDraftUseCase removeMediumFromPostDraftUseCase,
      RemoveFileUploadFromPostDraftUseCase removeFileUploadFromPostDraftUseCase,
      RemoveTooBigMediaFromPostDraftUseCase removeTooBigMediaFromPostDraftUseCase,
      RetryUploadingFileUseCase retryUploadingFileUseCase,
      GetRemoveMediumDialogUseCase getRemoveMediumDialogUseCase,
      GetFailedMediaDialogUseCase getFailedMediaDialogUseCase,
      GetErrorSavingPostDialogUseCase getErrorSavingPostDialogUseCase,
      GetMediumTooBigDialogUseCase getMediumTooBigDialogUseCase,
      DeletePostDraftUseCase deletePostDraftUseCase, SavePostUseCase savePostUseCase,
      IsStreamAdminUseCase isStreamAdminUseCase, GetStreamUseCase getStreamUseCase,
      SchedulerProvider schedulerProvider, UserPreferences userPreferences, FileUtils fileUtils,
      SharingAnalytics sharingAnalytics, StreamsAnalytics streamsAnalytics) {
    // Arguments are passed positionally in the same order as the parameters. A change to the view
    // model's constructor signature therefore has to be mirrored in this call, in newInstance, in
    // get, in create, in the constructor and in the field list.
    return new PostEditorViewModel(application, featureFlags, getDiscardWarningDialogUseCase, getPostUseCase, getOrCreatePostDraftUseCase, createOrUpdatePostDraftUseCase, addMediaToPostDraftUseCase, removeMediumFromPostDraftUseCase, removeFileUploadFromPostDraftUseCase, removeTooBigMediaFromPostDraftUseCase, retryUploadingFileUseCase, getRemoveMediumDialogUseCase, getFailedMediaDialogUseCase, getErrorSavingPostDialogUseCase, getMediumTooBigDialogUseCase, deletePostDraftUseCase, savePostUseCase, isStreamAdminUseCase, getStreamUseCase, schedulerProvider, userPreferences, fileUtils, sharingAnalytics, streamsAnalytics);
  }
}
