package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.sdk.core.analytics.domains.AccountViewAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.NotificationsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics_Factory;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase_Factory;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository_Factory;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor_Factory;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory_Factory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideViewModelProviderFactoryFactory;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.PreProcessVideoBeforeUploadUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.PreProcessVideoBeforeUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportViewModel;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for the UI dependency graph. The nested implementation wires every provider once,
 * and view models are then resolved through the class-keyed map built at the end of the wiring
 * method.
 */
public final class DaggerUIComponent {

  /**
   * Holds one Provider field per binding. Each field is assigned exactly once during wiring and
   * read afterwards. A field that is still null when a factory captures it stays null inside that
   * factory, so the failure shows up later when get() is called, not at wiring time.
   */
  private static final class UIComponentImpl implements UIComponent {
    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

    private Provider<CoroutineScope> appMainScopeProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    private Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

    private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    private Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

    private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<FileUploadStarter> fileUploadStarterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

    private Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider;

    private Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

    private Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

    private Provider<GetPostUseCase> getPostUseCaseProvider;

    private Provider<GetStreamUseCase> getStreamUseCaseProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider;

    private Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider;

    private Provider<MediumWrapperDAO> mediumWrapperDAOProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

    private Provider<PinCodeSettingsViewModel> pinCodeSettingsViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<PollEditorViewModel> pollEditorViewModelProvider;

    private Provider<PostDAO> postDAOProvider;

    private Provider<PostDraftDAO> postDraftDAOProvider;

    private Provider<PostDraftRepository> postDraftRepositoryProvider;

    private Provider<PostEditorViewModel> postEditorViewModelProvider;

    private Provider<PostRepository> postRepositoryProvider;

    private Provider<PostServiceProvider> postServiceProvider;

    private Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider;

    private Provider<ProfileEditorViewModel> profileEditorViewModelProvider;

    private Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ResourceUtils> provideResourceUtilsProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

    private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

    private Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider;

    private Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider;

    private Provider<ResetNotificationCountUseCase> resetNotificationCountUseCaseProvider;

    /**
     * Second stage of the wiring. Each create(...) call copies the current value of the provider
     * fields it receives. Providers taken from the earlier stage must therefore already be
     * assigned when this runs: the application, connectivity, session, user preferences, file
     * repository, upload starter, resource, scheduler, and current-user providers, among others.
     * Within this method, each provider is assigned above the first line that passes it on. Moving
     * a line below its first use leaves a null inside the consuming factory.
     */
    private void initialize2(CoreComponent component, Application application) {
      // Depends on getAccountByNameUseCaseProvider, accountManagerProvider and
      // ioDispatcherProvider. These are not set in this method, so they come from the earlier
      // stage.
      this.deleteAccountUseCaseProvider = DeleteAccountUseCase_Factory.create(getAccountByNameUseCaseProvider, accountManagerProvider, ioDispatcherProvider);
      // Arguments are positional and must follow the factory's parameter order. Reordering two
      // providers of compatible types would still compile but inject the wrong dependency.
      // deleteAccountUseCaseProvider must be assigned on the line above.
      this.accountViewModelProvider = AccountViewModel_Factory.create(applicationProvider, loadAllAccountsUseCaseProvider, getCurrentUserUseCaseProvider, userPreferencesProvider, switchAccountUseCaseProvider, deleteAccountUseCaseProvider, connectivityServiceProvider, AccountViewAnalytics_Factory.create(), UserSessionAnalytics_Factory.create(), sessionManagerProvider);
      // Adapter over the core component. The notification use cases and the view model below all
      // share this one provider object.
      this.notificationRepositoryProvider = new NotificationRepositoryProvider(component);
      this.fetchNotificationsUseCaseProvider = FetchNotificationsUseCase_Factory.create(notificationRepositoryProvider);
      this.updateNotificationsIfNeededUseCaseProvider = UpdateNotificationsIfNeededUseCase_Factory.create(notificationRepositoryProvider, connectivityServiceProvider);
      this.markAllNotificationsAsReadUseCaseProvider = MarkAllNotificationsAsReadUseCase_Factory.create(notificationRepositoryProvider);
      this.clearPushNotificationsUseCaseProvider = ClearPushNotificationsUseCase_Factory.create(pushNotificationHandlerProvider);
      // Assigned here, just before its only consumer on the next line.
      this.statusRepositoryProvider = new StatusRepositoryProvider(component);
      this.resetNotificationCountUseCaseProvider = ResetNotificationCountUseCase_Factory.create(statusRepositoryProvider);
      // Needs all five notification use case providers above, so this line must stay after them.
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(applicationProvider, notificationRepositoryProvider, fetchNotificationsUseCaseProvider, updateNotificationsIfNeededUseCaseProvider, markAllNotificationsAsReadUseCaseProvider, clearPushNotificationsUseCaseProvider, resetNotificationCountUseCaseProvider, NotificationsAnalytics_Factory.create());
      this.pollEditorViewModelProvider = PollEditorViewModel_Factory.create(applicationProvider, GetDiscardWarningDialogUseCase_Factory.create());
      this.postDAOProvider = new PostDAOProvider(component);
      this.postServiceProvider = new PostServiceProviderProvider(component);
      // Both DAO and service providers must be assigned first. Moving this above the two lines
      // before it would pass nulls into the repository factory.
      this.postRepositoryProvider = PostRepository_Factory.create(postDAOProvider, postServiceProvider);
      this.getPostUseCaseProvider = GetPostUseCase_Factory.create(postRepositoryProvider);
      this.postDraftDAOProvider = new PostDraftDAOProvider(component);
      this.mediumWrapperDAOProvider = new MediumWrapperDAOProvider(component);
      // The draft repository is shared by the get/create, update, add, remove, retry and delete
      // draft use cases below, so it must come before all of them.
      this.postDraftRepositoryProvider = PostDraftRepository_Factory.create(postDraftDAOProvider, mediumWrapperDAOProvider);
      this.getOrCreatePostDraftUseCaseProvider = GetOrCreatePostDraftUseCase_Factory.create(postDraftRepositoryProvider, getPostUseCaseProvider);
      this.createOrUpdatePostDraftUseCaseProvider = CreateOrUpdatePostDraftUseCase_Factory.create(postDraftRepositoryProvider);
      this.fileUtilsProvider = new FileUtilsProvider(component);
      this.getFileUploadUseCaseProvider = GetFileUploadUseCase_Factory.create(fileRepositoryProvider);
      // Used only by the video pre-processing step on the next line.
      this.videoCompressorProvider = VideoCompressor_Factory.create(contextProvider);
      // Must precede the add-media use case, which receives this provider as its last argument.
      this.preProcessVideoBeforeUploadUseCaseProvider = PreProcessVideoBeforeUploadUseCase_Factory.create(getFileUploadUseCaseProvider, fileRepositoryProvider, fileUploadStarterProvider, videoCompressorProvider);
      this.addMediaToPostDraftUseCaseProvider = AddMediaToPostDraftUseCase_Factory.create(sessionManagerProvider, postDraftRepositoryProvider, fileUploadUseCaseProvider, fileUtilsProvider, provideResourceUtilsProvider, fileUploadStarterProvider, preProcessVideoBeforeUploadUseCaseProvider);
      this.removeMediumFromPostDraftUseCaseProvider = RemoveMediumFromPostDraftUseCase_Factory.create(postDraftRepositoryProvider);
      this.removeFileUploadFromPostDraftUseCaseProvider = RemoveFileUploadFromPostDraftUseCase_Factory.create(postDraftRepositoryProvider, fileUploadStarterProvider);
      this.removeTooBigMediaFromPostDraftUseCaseProvider = RemoveTooBigMediaFromPostDraftUseCase_Factory.create(postDraftRepositoryProvider);
      this.retryUploadingFileUseCaseProvider = RetryUploadingFileUseCase_Factory.create(fileRepositoryProvider, fileUploadStarterProvider);
      this.getMediumTooBigDialogUseCaseProvider = GetMediumTooBigDialogUseCase_Factory.create(contextProvider);
      this.deletePostDraftUseCaseProvider = DeletePostDraftUseCase_Factory.create(postDraftRepositoryProvider, fileRepositoryProvider, fileUploadStarterProvider);
      // Each StreamsAnalytics_Factory.create() call is evaluated separately, here and in the post
      // editor wiring below.
      this.savePostUseCaseProvider = SavePostUseCase_Factory.create(postRepositoryProvider, schedulerProvider, StreamsAnalytics_Factory.create());
      // The stream repository feeds the stream lookup, admin check, subscription and update use
      // cases, and the stream details view model. It has to be assigned before the first of them.
      this.streamRepositoryProvider = new StreamRepositoryProvider(component);
      this.getStreamUseCaseProvider = GetStreamUseCase_Factory.create(streamRepositoryProvider);
      this.isStreamAdminUseCaseProvider = IsStreamAdminUseCase_Factory.create(getStreamUseCaseProvider, getCurrentUserUseCaseProvider);
      // Consumes almost every provider assigned above, so it has to stay after all of them. The
      // argument list is positional: when a dependency is added or removed, every later argument
      // shifts, and all of them must be checked against the factory's parameter order.
      this.postEditorViewModelProvider = PostEditorViewModel_Factory.create(applicationProvider, featureFlagsProvider, GetDiscardWarningDialogUseCase_Factory.create(), getPostUseCaseProvider, getOrCreatePostDraftUseCaseProvider, createOrUpdatePostDraftUseCaseProvider, addMediaToPostDraftUseCaseProvider, removeMediumFromPostDraftUseCaseProvider, removeFileUploadFromPostDraftUseCaseProvider, removeTooBigMediaFromPostDraftUseCaseProvider, retryUploadingFileUseCaseProvider, GetRemoveMediumDialogUseCase_Factory.create(), GetFailedMediaDialogUseCase_Factory.create(), GetErrorSavingPostDialogUseCase_Factory.create(), getMediumTooBigDialogUseCaseProvider, deletePostDraftUseCaseProvider, savePostUseCaseProvider, isStreamAdminUseCaseProvider, getStreamUseCaseProvider, schedulerProvider, userPreferencesProvider, fileUtilsProvider, sharingAnalyticsProvider, StreamsAnalytics_Factory.create());
      this.changeStreamSubscriptionUseCaseProvider = ChangeStreamSubscriptionUseCase_Factory.create(streamRepositoryProvider);
      this.updateStreamIfNeededUseCaseProvider = UpdateStreamIfNeededUseCase_Factory.create(streamRepositoryProvider, connectivityServiceProvider);
      this.streamDetailsViewModelProvider = StreamDetailsViewModel_Factory.create(applicationProvider, streamRepositoryProvider, changeStreamSubscriptionUseCaseProvider, updateStreamIfNeededUseCaseProvider);
      // The three profile use cases below all receive profileRepositoryProvider. It is not
      // assigned in this method, so the earlier stage must set it.
      this.observeProfilesUseCaseProvider = ObserveProfilesUseCase_Factory.create(profileRepositoryProvider);
      this.profilePaginatorFactoryProvider = ProfilePaginatorFactory_Factory.create(profileRepositoryProvider);
      this.clearFilteredProfilesUseCaseProvider = ClearFilteredProfilesUseCase_Factory.create(profileRepositoryProvider);
      // The invite button check combines the current user with feature flags. Both providers come
      // from the earlier stage.
      this.showInviteButtonUseCaseProvider = ShowInviteButtonUseCase_Factory.create(getCurrentUserUseCaseProvider, featureFlagsProvider);
      this.userDirectoryViewModelProvider = UserDirectoryViewModel_Factory.create(applicationProvider, observeProfilesUseCaseProvider, ProfileListItemsMapper_Factory.create(), profilePaginatorFactoryProvider, clearFilteredProfilesUseCaseProvider, showInviteButtonUseCaseProvider);
      this.videoRepositoryProvider = new VideoRepositoryProvider(component);
      this.restoreVideoPositionUseCaseProvider = RestoreVideoPositionUseCase_Factory.create(videoRepositoryProvider);
      this.storeVideoPositionUseCaseProvider = StoreVideoPositionUseCase_Factory.create(videoRepositoryProvider);
      this.videoViewModelProvider = VideoViewModel_Factory.create(applicationProvider, connectivityServiceProvider, restoreVideoPositionUseCaseProvider, storeVideoPositionUseCaseProvider);
      // The support view model takes only this scope, so the scope provider must be set on this
      // line before the next one.
      this.appMainScopeProvider = new AppMainScopeProvider(component);
      this.zendeskSupportViewModelProvider = ZendeskSupportViewModel_Factory.create(appMainScopeProvider);
      // Maps each view model class to the provider that creates it
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17)
          .put(CommentEditorViewModel.class, (Provider) commentEditorViewModelProvider)
          .put(CreatePinCodeViewModel.class, (Provider) createPinCodeViewModelProvider)
          .put(EnableBiometricsViewModel.class, (Provider) enableBiometricsViewModelProvider)
          .put(ForgotPinCodeViewModel.class, (Provider) forgotPinCodeViewModelProvider)
          .put(PinCodeSettingsViewModel.class, (Provider) pinCodeSettingsViewModelProvider)
          .put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider)
          .put(ProfileEditorViewModel.class, (Provider) profileEditorViewModelProvider)
          .put(InformationViewModel.class, (Provider) informationViewModelProvider)
          .put(MoreViewModel.class, (Provider) moreViewModelProvider)
          .put(AccountViewModel.class, (Provider) accountViewModelProvider)
          .put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider)
          .put(PollEditorViewModel.class, (Provider) pollEditorViewModelProvider)
          .put(PostEditorViewModel.class, (Provider) postEditorViewModelProvider)
          .put(StreamDetailsViewModel.class, (Provider) streamDetailsViewModelProvider)
          .put(UserDirectoryViewModel.class, (Provider) userDirectoryViewModelProvider)
          .put(VideoViewModel.class, (Provider) videoViewModelProvider)
          .put(ZendeskSupportViewModel.class, (Provider) zendeskSupportViewModelProvider)
          .build();
      // DoubleCheck.provider keeps one instance after the first get(), and concurrent first calls
      // still yield a single instance.
      this.uIViewModelProviderFactoryProvider = DoubleCheck.provider(UIViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Wrapped separately from the provider on the line above, so each caches its own
      // ViewModelProvider.Factory, even though both are built from the same view model map.
      // Callers that compare factories by identity must not expect the two to be the same object.
      this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(UIModule_ProvideViewModelProviderFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

  }
}
