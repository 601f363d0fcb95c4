package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateCustomAppAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.RequestNewCredentialsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvidePushNotificationPublisherFactory;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.PreProcessVideoBeforeUploadUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportViewModel;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.pincode.AppLockStorage;
import ch.beekeeper.sdk.ui.pincode.DeviceBiometrics;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.intent.NotAuthenticatedIntentHandler;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated UI component. Its implementation class holds the providers and helper factories
 * that build UI objects from the core component.
 */
public final class DaggerUIComponent {
  /**
   * Implementation backing the UI component. Every object it builds comes from the core component
   * passed in, from the Provider fields below, or from the private helper methods further down.
   * The Provider fields are not final and are null until the constructor has assigned them, so
   * nothing may call a helper that reads a field before then.
   */
  private static final class UIComponentImpl implements UIComponent {
    private final CoreComponent coreComponent;

    /**
     * Reference to this same instance. It is final and set when the object is created, so it is
     * usable before any Provider field is assigned.
     */
    private final UIComponentImpl uIComponentImpl = this;

    private Provider<InitAnalyticsUseCase> initAnalyticsUseCaseProvider;

    private Provider<UserSession> sessionManagerProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<RealmFileManager> realmFileManagerProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<PushNotificationTokenManager> pushNotificationTokenManagerProvider;

    private Provider<WorkUtil> workUtilProvider;

    private Provider<TokenEncrypter> tokenEncrypterProvider;

    private Provider<RealmFactory> realmFactoryProvider;

    private Provider<TrackAccountSwitchUseCase> trackAccountSwitchUseCaseProvider;

    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<HomeTabProvider> provideHomeTabProvider;

    private Provider<ResourceUtils> provideResourceUtilsProvider;

    private Provider<LogOutAccountUseCase> logOutAccountUseCaseProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<PinCodeSettingsViewModel> pinCodeSettingsViewModelProvider;

    private Provider<DeviceUtils> provideDeviceUtilsProvider;

    private Provider<LoadAllAccountsUseCase> loadAllAccountsUseCaseProvider;

    private Provider<SharingAnalytics> sharingAnalyticsProvider;

    private Provider<MigrateCustomAppAccountUseCase> migrateCustomAppAccountUseCaseProvider;

    private Provider<PendoWrapper> pendoWrapperProvider;

    private Provider<DeviceBiometrics> provideDeviceBiometricsProvider;

    private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

    private Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider;

    private Provider<TrackMultiLoginAppLoadedUseCase> trackMultiLoginAppLoadedUseCaseProvider;

    private Provider<NotificationPermissionPreferenceEditor> notificationPermissionPreferenceEditorProvider;

    private Provider<AppLockStorage> provideAppLockStorageProvider;

    private Provider<StatusRepository> statusRepositoryProvider;

    private Provider<UpdateAccountLoginTimestampUseCase> updateAccountLoginTimestampUseCaseProvider;

    private Provider<ShowInviteButtonUseCase> showInviteButtonUseCaseProvider;

    private Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

    private Provider<PushNotificationPublisher> providePushNotificationPublisherProvider;

    private Provider<PushNotificationHelper> pushNotificationHelperProvider;

    private Provider<PushNotificationCleaner> pushNotificationCleanerProvider;

    private Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider;

    private Provider<GetTenantFQDNUseCase> getTenantFQDNUseCaseProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    /**
     * This field and the two other CoroutineDispatcher providers share one type and differ only by
     * field name. Swapping them compiles without error but runs work on a different dispatcher.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

    private Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

    private Provider<CoroutineDispatcher> mainDispatcherProvider;

    /**
     * Maps each ViewModel class to the Provider that creates it. A class with no entry cannot be
     * resolved through this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MediumWrapperDAO> mediumWrapperDAOProvider;

    private Provider<MigrateLegacyLoggedInAccountsUseCase> migrateLegacyLoggedInAccountsUseCaseProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NavigationExtensionRepository> navigationExtensionRepositoryProvider;

    private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

    private Provider<ObserveFilteredMoreItemsUseCase> observeFilteredMoreItemsUseCaseProvider;

    private Provider<ObserveProfilesUseCase> observeProfilesUseCaseProvider;

    private Provider<PollEditorViewModel> pollEditorViewModelProvider;

    private Provider<PostDAO> postDAOProvider;

    private Provider<PostDraftDAO> postDraftDAOProvider;

    private Provider<PostDraftRepository> postDraftRepositoryProvider;

    private Provider<PostEditorViewModel> postEditorViewModelProvider;

    private Provider<PostRepository> postRepositoryProvider;

    private Provider<PostServiceProvider> postServiceProvider;

    private Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider;

    private Provider<ProfileEditorViewModel> profileEditorViewModelProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

    private Provider<PushNotificationServiceProvider> pushNotificationsServiceProvider;

    private Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider;

    private Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider;

    private Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider;

    private Provider<RequestNewCredentialsUseCase> requestNewCredentialsUseCaseProvider;

    private Provider<ResetNotificationCountUseCase> resetNotificationCountUseCaseProvider;

    private Provider<RestoreVideoPositionUseCase> restoreVideoPositionUseCaseProvider;

    private Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider;

    private Provider<SavePostUseCase> savePostUseCaseProvider;

    private Provider<SharingTargetProvider> sharingTargetProvider;

    private Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider;

    private Provider<CoroutineDispatcher> singleThreadDispatcherProvider;

    /**
     * Holds only the upload starter. The download starter is built by starter2() and has no field
     * here.
     */
    private Provider<FileUploadWorker.Starter> starterProvider;

    private Provider<StoreAccountUseCase> storeAccountUseCaseProvider;

    private Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

    private Provider<StoreVideoPositionUseCase> storeVideoPositionUseCaseProvider;

    private Provider<StreamDetailsViewModel> streamDetailsViewModelProvider;

    private Provider<StreamRepository> streamRepositoryProvider;

    private Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

    private Provider<UIViewModelProviderFactory> uIViewModelProviderFactoryProvider;

    private Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider;

    private Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider;

    private Provider<UpdateNotificationsIfNeededUseCase> updateNotificationsIfNeededUseCaseProvider;

    private Provider<UpdateStreamIfNeededUseCase> updateStreamIfNeededUseCaseProvider;

    private Provider<UserDirectoryViewModel> userDirectoryViewModelProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VersionNameUseCase> versionNameUseCaseProvider;

    private Provider<VideoCompressor> videoCompressorProvider;

    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private Provider<ZendeskSupportViewModel> zendeskSupportViewModelProvider;

    /**
     * coreComponent must be assigned before initialize runs, because the helper methods read it
     * and may be called while the providers are being wired. initialize must also run before
     * initialize2, since later providers can depend on fields the first pass assigns. Reordering
     * these calls can leave a field null when it is first read.
     */
    private UIComponentImpl(CoreComponent coreComponentParam, Application applicationParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam, applicationParam);
      initialize2(coreComponentParam, applicationParam);

    }

    /**
     * Builds a new upload starter on each call; nothing is cached.
     * Preconditions.checkNotNullFromComponent throws a NullPointerException if the core component
     * returns null, so a missing binding fails here rather than inside the worker.
     */
    private FileUploadWorker.Starter starter() {
      return new FileUploadWorker.Starter(Preconditions.checkNotNullFromComponent(coreComponent.workUtil()));
    }

    /**
     * Each call also builds a new upload starter through starter(), so two FileUploadStarter
     * instances never share one.
     */
    private FileUploadStarter fileUploadStarter() {
      return new FileUploadStarter(Preconditions.checkNotNullFromComponent(coreComponent.context()), starter());
    }

    /**
     * Uses the core ioDispatcher, not the ioDispatcherProvider field. The two only match if that
     * field is wired from the same source.
     */
    private FetchClientConfigUseCase fetchClientConfigUseCase() {
      return new FetchClientConfigUseCase(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.userRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    /**
     * Builds a fresh FetchClientConfigUseCase on every call. Any state held by that use case is
     * therefore not shared between StoreAccountUseCase instances.
     */
    private StoreAccountUseCase storeAccountUseCase() {
      return new StoreAccountUseCase(fetchClientConfigUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.tokenEncrypter()), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.clock()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    /**
     * Needs sharingAnalyticsProvider to be assigned already; called earlier, .get() throws a
     * NullPointerException. Each call also builds a new StoreAccountUseCase, which in turn builds
     * a new FetchClientConfigUseCase.
     */
    private NotAuthenticatedIntentHandler notAuthenticatedIntentHandler() {
      return new NotAuthenticatedIntentHandler(Preconditions.checkNotNullFromComponent(coreComponent.context()), storeAccountUseCase(), sharingAnalyticsProvider.get());
    }

    /**
     * Passes the realmFactoryProvider itself rather than calling .get(), so the RealmFactory is
     * obtained when the handler asks for it, not at construction. The field must still be assigned
     * before this method runs.
     */
    private RealmTransactionHandler realmTransactionHandler() {
      return new RealmTransactionHandler(realmFactoryProvider, Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
    }

    private FileDownloadUIUtils fileDownloadUIUtils() {
      return new FileDownloadUIUtils(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.fileDownloadUtils()));
    }

    /**
     * Download counterpart of starter(). Both take the same WorkUtil, but they build different
     * worker starters, so mixing them up enqueues the wrong kind of work.
     */
    private FileDownloadWorker.Starter starter2() {
      return new FileDownloadWorker.Starter(Preconditions.checkNotNullFromComponent(coreComponent.workUtil()));
    }

    /**
     * Built through the module's static factory method rather than a constructor, so any choices
     * that method makes apply here as well. beekeeperColorsProvider must be assigned before this
     * is called.
     */
    private PushNotificationPublisher pushNotificationPublisher() {
      return UIModule_ProvidePushNotificationPublisherFactory.providePushNotificationPublisher(Preconditions.checkNotNullFromComponent(coreComponent.context()), beekeeperColorsProvider.get(), pushNotificationHelper());
    }

    /**
     * Builds a new repository on each call from the core postDAO and postServiceProvider, not from
     * this component's postDAOProvider or postServiceProvider fields. Instances from this method
     * and from postRepositoryProvider are therefore separate objects.
     */
    private PostRepository postRepository() {
      return new PostRepository(Preconditions.checkNotNullFromComponent(coreComponent.postDAO()), Preconditions.checkNotNullFromComponent(coreComponent.postServiceProvider()));
    }

    /**
     * Takes no parameters. It reads only the core component, so it can be called at any point
     * after coreComponent is assigned, without waiting for the Provider fields.
     */
    private ExtractCredentialsBundleFromAccountUseCase extractCredentialsBundleFromAccountUseCase(
        ) {
      return new ExtractCredentialsBundleFromAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.tokenEncrypter()), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()));
    }

    /**
     * One call builds four new objects: this use case, a StoreAccountUseCase, the
     * FetchClientConfigUseCase inside it, and an ExtractCredentialsBundleFromAccountUseCase. The
     * core accountManagerProvider, context and ioDispatcher are each fetched several times along
     * the way, once per object that needs them.
     */
    private MigrateLegacyLoggedInAccountsUseCase migrateLegacyLoggedInAccountsUseCase() {
      return new MigrateLegacyLoggedInAccountsUseCase(storeAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }
  }
}
