package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.AccountViewAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.MiscAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.MoreAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.NavigationAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.NavigationExtensionsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.NotificationsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.ProfilesAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.QrScannerAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamPickerAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics_Factory;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.DraftsDatabase;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase_Factory;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker_Starter_Factory;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptRepository;
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository_Factory;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.network.DataFetchRetrier_Factory;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor;
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor_Factory;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.AnnouncementActivity;
import ch.beekeeper.sdk.ui.activities.AttachmentActivity;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ComposerMediumActivity;
import ch.beekeeper.sdk.ui.activities.FileConfirmationActivity;
import ch.beekeeper.sdk.ui.activities.HomeActivity;
import ch.beekeeper.sdk.ui.activities.HomeActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ImagesActivity;
import ch.beekeeper.sdk.ui.activities.ImagesActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity;
import ch.beekeeper.sdk.ui.activities.InviteUserActivity;
import ch.beekeeper.sdk.ui.activities.MissingProfileActivity;
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.OnboardingVideoActivity;
import ch.beekeeper.sdk.ui.activities.OnboardingVideoActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ProfileActivity;
import ch.beekeeper.sdk.ui.activities.ProfileActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity;
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity;
import ch.beekeeper.sdk.ui.activities.QrReaderActivity;
import ch.beekeeper.sdk.ui.activities.QrReaderActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.SettingsActivity;
import ch.beekeeper.sdk.ui.activities.SettingsActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.SplashActivity;
import ch.beekeeper.sdk.ui.activities.SplashActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.StreamActivity;
import ch.beekeeper.sdk.ui.activities.StreamCommentLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.StreamPostLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.SupportActivity;
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity;
import ch.beekeeper.sdk.ui.adapters.BaseMentionSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.EditableLabelAdapter;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.PostAdapter;
import ch.beekeeper.sdk.ui.adapters.PostAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics_Factory;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateCustomAppAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateCustomAppAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.RequestNewCredentialsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.RequestNewCredentialsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase_Factory;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.config.BeekeeperColors_Factory;
import ch.beekeeper.sdk.ui.controllers.BaseController;
import ch.beekeeper.sdk.ui.controllers.BaseController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.CommentController;
import ch.beekeeper.sdk.ui.controllers.CommentController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.PostController;
import ch.beekeeper.sdk.ui.controllers.ProfileController;
import ch.beekeeper.sdk.ui.controllers.ProfileController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.StreamController;
import ch.beekeeper.sdk.ui.controllers.StreamController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.TranslationController;
import ch.beekeeper.sdk.ui.controllers.TranslationController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.UserController;
import ch.beekeeper.sdk.ui.controllers.UserController_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.AvatarToolbar;
import ch.beekeeper.sdk.ui.customviews.AvatarToolbar_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.AvatarView;
import ch.beekeeper.sdk.ui.customviews.AvatarView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText;
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab;
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.CircularButton;
import ch.beekeeper.sdk.ui.customviews.CircularButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView;
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.FileView;
import ch.beekeeper.sdk.ui.customviews.FileView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.FilterHeader;
import ch.beekeeper.sdk.ui.customviews.FilterHeader_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.GlideImageView;
import ch.beekeeper.sdk.ui.customviews.GlideImageView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.IconButton;
import ch.beekeeper.sdk.ui.customviews.IconButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.Illustration;
import ch.beekeeper.sdk.ui.customviews.Illustration_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.LinkView;
import ch.beekeeper.sdk.ui.customviews.LinkView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.LoadingButton;
import ch.beekeeper.sdk.ui.customviews.LoadingButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.MaterialInputView;
import ch.beekeeper.sdk.ui.customviews.MaterialInputView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.MaterialTextInputView;
import ch.beekeeper.sdk.ui.customviews.MediumCardView;
import ch.beekeeper.sdk.ui.customviews.MediumCardView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.PostView;
import ch.beekeeper.sdk.ui.customviews.PostView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView;
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton;
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedButton;
import ch.beekeeper.sdk.ui.customviews.ThemedButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton;
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner;
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch;
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView;
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton;
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.WebView;
import ch.beekeeper.sdk.ui.customviews.WebView_MembersInjector;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory;
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory_Factory;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideAppLockStorageFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideAudioPlayerFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideDeviceBiometricsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideDeviceUtilsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideHomeTabProviderFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideObserveProfilesUseCaseFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvidePushNotificationPublisherFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideResourceUtilsFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideViewModelProviderFactoryFactory;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog_MembersInjector;
import ch.beekeeper.sdk.ui.domains.account.AccountActivity;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity;
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity_MembersInjector;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter_Factory;
import ch.beekeeper.sdk.ui.domains.information.InformationActivity;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel;
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.more.MoreFragment;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.adapters.ObserveFilteredMoreItemsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel;
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView_MembersInjector;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker_MembersInjector;
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment;
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.notifications.adapters.NotificationAdapter;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel;
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryFragment;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel;
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.FetchPromptsUseCase;
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler;
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity;
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity_MembersInjector;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment_MembersInjector;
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
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsActivity;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsFragment;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.UpdateStreamIfNeededUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportFragment;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportViewModel;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.RestoreVideoPositionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase;
import ch.beekeeper.sdk.ui.domains.videos.usecases.StoreVideoPositionUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel_Factory;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.BaseProfilesFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.ComposerMediumFragment;
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment;
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment;
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.ImageFragment;
import ch.beekeeper.sdk.ui.fragments.ImageFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.InternalBrowserFragment;
import ch.beekeeper.sdk.ui.fragments.InviteUserFragment;
import ch.beekeeper.sdk.ui.fragments.InviteUserSuccessFragment;
import ch.beekeeper.sdk.ui.fragments.LoadingContentFragment;
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.OnboardingStartFragment;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.QrOnboardingFragment;
import ch.beekeeper.sdk.ui.fragments.StreamCommentLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamFragment;
import ch.beekeeper.sdk.ui.fragments.StreamFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.StreamPostLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.StreamWrapperFragment;
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment;
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator_MembersInjector;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockController_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter_Factory;
import ch.beekeeper.sdk.ui.pincode.AppLockStorage;
import ch.beekeeper.sdk.ui.pincode.AppLockStorageImpl;
import ch.beekeeper.sdk.ui.pincode.DeviceBiometrics;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ChangePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.activities.MandatoryCreatePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel_Factory;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager_Factory;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker_MembersInjector;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider_Factory;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter_Factory;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer_MembersInjector;
import ch.beekeeper.sdk.ui.urls.StreamUrl;
import ch.beekeeper.sdk.ui.urls.StreamUrl_MembersInjector;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.AppStateHelper_Factory;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.DataLoader;
import ch.beekeeper.sdk.ui.utils.DataLoader_MembersInjector;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.ErrorHandler_Factory;
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils_MembersInjector;
import ch.beekeeper.sdk.ui.utils.LinkHandler;
import ch.beekeeper.sdk.ui.utils.LinkHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.OnboardingManager;
import ch.beekeeper.sdk.ui.utils.OnboardingManager_MembersInjector;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils_MembersInjector;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler;
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.intent.NotAuthenticatedIntentHandler;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel;
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated Dagger component for the UI module, wiring dependencies into services,
 * workers and fragments.
 *
 * Fills the fields of fragments that already exist. Each inject method sets fields on the fragment
 * it is given and returns that same object.
 *
 * Entry point for the UI dependency graph. Fragment injection goes through the nested
 * subcomponent, and shared bindings are held as providers in UIComponentImpl.
 *
 * Generated UI component. Its implementation class holds the providers and helper factories
 * that build UI objects from the core component.
 *
 * Builds UI-layer use cases and helpers from the objects exposed by a CoreComponent.
 *
 * Builds the UI layer's dependency graph on top of a CoreComponent. The UI module's factories are
 * combined here with bindings read from that component.
 *
 * Entry point for the UI dependency graph. The nested implementation wires every provider once,
 * and view models are then resolved through the class-keyed map built at the end of the wiring
 * method.
 *
 * Outer holder for the UIComponent implementation. All the behaviour lives in the nested
 * UIComponentImpl.
 *
 * Member-injection helpers of the UI component implementation, which push
 * dependencies into views, controllers, adapters and other UI objects.
 *
 * Holds the UI-layer component implementations. Every nested class is private, so instances are
 * reached only through members of this class.
 *
 * Holds the Dagger wiring that injects fields into the UI activities. Every core dependency is
 * reached through the parent component's coreComponent.
 *
 * Entry point that holds the UI object graph; the injection code for activities lives in the
 * nested subcomponent below.
 *
 * Component implementation that wires UI activities against a CoreComponent. Core services are
 * read through the CoreComponent's provision methods each time an activity is injected, so the UI
 * layer relies on that component for their lifetime and sharing.
 */
public final class DaggerUIComponent {
  /**
   * The constructor is private, so no instance is ever created. The component is only reached
   * through builder().
   */
  private DaggerUIComponent() {
  }

  /**
   * Entry point for creating a UIComponent. Both subcomponents below are created with a
   * UIComponentImpl and read every binding through it.
   */
  public static UIComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injects members into the push notification service and the navigation extension sync worker.
   * Values come either from the parent's coreComponent or from the parent's own factory methods.
   */
  private static final class UIServiceSubcomponentImpl implements UIServiceSubcomponent {
    private final UIServiceSubcomponentImpl uIServiceSubcomponentImpl = this;

    private final UIComponentImpl uIComponentImpl;

    /**
     * The subcomponent keeps only a reference to its parent. Each injection asks the parent again
     * instead of caching values here.
     */
    private UIServiceSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    /**
     * The returned instance is discarded. Injection works by setting fields on the argument in
     * place.
     */
    @Override
    public void inject(PushNotificationService service) {
      injectPushNotificationService(service);
    }

    @Override
    public void inject(NavigationExtensionSyncWorker worker) {
      injectNavigationExtensionSyncWorker(worker);
    }

    /**
     * Fields are set on a service that already exists. Until this method runs, every injected
     * field of the service is unset.
     */
    private PushNotificationService injectPushNotificationService(
        PushNotificationService instance) {
      // Every value read from coreComponent goes through checkNotNullFromComponent. If a provision
      // method returns null, a NullPointerException is thrown at that line, and the fields after
      // it stay unset.
      PushNotificationService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      PushNotificationService_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()));
      PushNotificationService_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperClient()));
      PushNotificationService_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new PushNotificationsAnalytics is built for each service injected here, so no two
      // injections share one.
      PushNotificationService_MembersInjector.injectPushNotificationsAnalytics(instance, new PushNotificationsAnalytics());
      PushNotificationService_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clock()));
      PushNotificationService_MembersInjector.injectPushNotificationTokenManager(instance, uIComponentImpl.pushNotificationTokenManager());
      return instance;
    }

    /**
     * Both use cases are obtained from parent factory methods on each injection. Whether two
     * workers share them depends on those methods.
     */
    private NavigationExtensionSyncWorker injectNavigationExtensionSyncWorker(
        NavigationExtensionSyncWorker instance) {
      NavigationExtensionSyncWorker_MembersInjector.injectUpdateNavigationExtensionsIfNeededUseCase(instance, uIComponentImpl.updateNavigationExtensionsIfNeededUseCase());
      NavigationExtensionSyncWorker_MembersInjector.injectFetchNavigationExtensionsUseCase(instance, uIComponentImpl.fetchNavigationExtensionsUseCase());
      return instance;
    }
  }

  /**
   * This subcomponent injects fragments. Each inject overload forwards to the matching injectX
   * method. Java picks the overload by the argument's static type, so a fragment passed as a
   * supertype gets that supertype's overload, not its own class's.
   *
   * Every dependency set here comes from the parent UIComponentImpl, through either its providers
   * or its coreComponent. Because of this, the subcomponent only works while that parent instance
   * is held.
   *
   * Fills the fields of UI fragments after they are created. Each inject method returns the same
   * instance it was given, so callers can chain the result.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    private final UIFragmentSubcomponentImpl uIFragmentSubcomponentImpl = this;

    /**
     * This is the only route to the providers and to coreComponent. Every inject method reads
     * through it.
     *
     * Every binding a fragment receives comes from here: either a provider field or a call through
     * to the core component.
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * Like the service subcomponent, this holds only its parent and reads every binding through it
     * at injection time.
     */
    private UIFragmentSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    private BlockedPostIdsProvider blockedPostIdsProvider() {
      return new BlockedPostIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    private PromptRepository promptRepository() {
      return new PromptRepository(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.promptServiceProvider()));
    }

    private AddPromptEventUseCase addPromptEventUseCase() {
      return new AddPromptEventUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.ioDispatcher()), promptRepository());
    }

    /**
     * Each overload below delegates without any checks. A null fragment is passed on to the
     * MembersInjector calls unchanged.
     */
    @Override
    public void inject(CommentEditorFragment fragment) {
      injectCommentEditorFragment(fragment);
    }

    @Override
    public void inject(ComposerMediumFragment fragment) {
      injectComposerMediumFragment(fragment);
    }

    @Override
    public void inject(ConnectivityFragment fragment) {
      injectConnectivityFragment(fragment);
    }

    @Override
    public void inject(FileConfirmationFragment fragment) {
      injectFileConfirmationFragment(fragment);
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    @Override
    public void inject(ImageFragment fragment) {
      injectImageFragment(fragment);
    }

    @Override
    public void inject(InternalBrowserFragment fragment) {
      injectInternalBrowserFragment(fragment);
    }

    @Override
    public void inject(InviteUserFragment fragment) {
      injectInviteUserFragment(fragment);
    }

    @Override
    public void inject(InviteUserSuccessFragment fragment) {
      injectInviteUserSuccessFragment(fragment);
    }

    @Override
    public void inject(LoadingContentFragment fragment) {
      injectLoadingContentFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(MovePostStreamSelectorFragment fragment) {
      injectMovePostStreamSelectorFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(OnboardingStartFragment fragment) {
      injectOnboardingStartFragment(fragment);
    }

    @Override
    public void inject(PollEditorFragment fragment) {
      injectPollEditorFragment(fragment);
    }

    @Override
    public void inject(PostEditorFragment fragment) {
      injectPostEditorFragment(fragment);
    }

    @Override
    public void inject(QrOnboardingFragment fragment) {
      injectQrOnboardingFragment(fragment);
    }

    @Override
    public void inject(StreamCommentLikesFragment fragment) {
      injectStreamCommentLikesFragment(fragment);
    }

    @Override
    public void inject(StreamDetailsFragment fragment) {
      injectStreamDetailsFragment(fragment);
    }

    @Override
    public void inject(StreamFragment fragment) {
      injectStreamFragment(fragment);
    }

    @Override
    public void inject(StreamPostLikesFragment fragment) {
      injectStreamPostLikesFragment(fragment);
    }

    @Override
    public void inject(StreamSelectorFragment fragment) {
      injectStreamSelectorFragment(fragment);
    }

    @Override
    public void inject(StreamsTabFragment fragment) {
      injectStreamsTabFragment(fragment);
    }

    @Override
    public void inject(StreamWrapperFragment fragment) {
      injectStreamWrapperFragment(fragment);
    }

    @Override
    public void inject(UserDirectoryFragment fragment) {
      injectUserDirectoryFragment(fragment);
    }

    @Override
    public void inject(UserSelectorFragment fragment) {
      injectUserSelectorFragment(fragment);
    }

    @Override
    public void inject(UrlPromptFragment fragment) {
      injectUrlPromptFragment(fragment);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(PushNotificationAvailabilityFragment fragment) {
      injectPushNotificationAvailabilityFragment(fragment);
    }

    @Override
    public void inject(ZendeskSupportFragment fragment) {
      injectZendeskSupportFragment(fragment);
    }

    /**
     * BaseFragment members are set first, in the same seven-step order used by every fragment
     * below. The profile service declared by CommentEditorFragment comes last.
     */
    private CommentEditorFragment injectCommentEditorFragment(CommentEditorFragment instance) {
      // beekeeperColorsProvider, errorHandlerProvider and provideViewModelProviderFactoryProvider
      // are asked via get() on every injection. Whether fragments share the result depends on how
      // the parent builds those providers.
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // The profile service is read from coreComponent and null-checked like the BaseFragment
      // values above it.
      CommentEditorFragment_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
      return instance;
    }

    /**
     * ComposerMediumFragment gets only the BaseFragment members.
     */
    private ComposerMediumFragment injectComposerMediumFragment(ComposerMediumFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    private ConnectivityFragment injectConnectivityFragment(ConnectivityFragment instance) {
      // ConnectivityFragment gets no BaseFragment members here. Only these four fields are set, so
      // it cannot rely on this injector for colors, preferences, the error handler or the
      // view-model factory.
      ConnectivityFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      ConnectivityFragment_MembersInjector.injectAppLifecycleObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appLifecycleObserver()));
      // Download and upload starters come from the parent's factory methods each time a
      // ConnectivityFragment is injected.
      ConnectivityFragment_MembersInjector.injectFileDownloadWorkerStarter(instance, uIComponentImpl.starter2());
      ConnectivityFragment_MembersInjector.injectFileUploadStarter(instance, uIComponentImpl.fileUploadStarter());
      return instance;
    }

    /**
     * FileConfirmationFragment gets the BaseFragment members, then its permission checker, which
     * comes from the parent component.
     */
    private FileConfirmationFragment injectFileConfirmationFragment(
        FileConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      FileConfirmationFragment_MembersInjector.injectPermissionChecker(instance, uIComponentImpl.permissionChecker());
      return instance;
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // These WebViewFragment calls only type-check because HomeScreenFragment is a
      // WebViewFragment. It gets the BaseFragment members first, then the WebViewFragment members,
      // then its own.
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      // connectivityService() is requested a second time here, after injectNetwork above. Both
      // fields hold the same object only if coreComponent returns the same one on each call.
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // A new HomeScreenAnalytics is built on every injection, so each HomeScreenFragment gets its
      // own instance.
      HomeScreenFragment_MembersInjector.injectHomeScreenAnalytics(instance, new HomeScreenAnalytics());
      return instance;
    }

    private ImageFragment injectImageFragment(ImageFragment instance) {
      // ImageFragment gets only the user session. Any other injected field it declares stays
      // unset.
      ImageFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * InternalBrowserFragment gets the BaseFragment and WebViewFragment members but none of its
     * own. As in injectHomeScreenFragment, connectivityService is read twice.
     */
    private InternalBrowserFragment injectInternalBrowserFragment(InternalBrowserFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      return instance;
    }

    /**
     * InviteUserFragment gets only the seven BaseFragment members.
     */
    private InviteUserFragment injectInviteUserFragment(InviteUserFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets only the seven BaseFragment fields. Every method below starts with the same seven calls
     * in the same order, so a new BaseFragment field must be added to each of them.
     */
    private InviteUserSuccessFragment injectInviteUserSuccessFragment(
        InviteUserSuccessFragment instance) {
      // get() runs once per injection. Whether two fragments share one colors object depends on
      // how that provider is scoped, not on this method.
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws NullPointerException when coreComponent returns null. The
      // colors field is already set at that point, so a failure here leaves the fragment partly
      // injected.
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // This is the last base field. Anything a subclass needs is set after it, so a null from any
      // coreComponent accessor above stops injection before the subclass fields are reached.
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private LoadingContentFragment injectLoadingContentFragment(LoadingContentFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets the base fields plus one analytics object.
     */
    private MovePostStreamSelectorFragment injectMovePostStreamSelectorFragment(
        MovePostStreamSelectorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new StreamsAnalytics is built on every call. Each fragment gets its own instance rather
      // than sharing one with StreamFragment or with another copy of this fragment.
      MovePostStreamSelectorFragment_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      return instance;
    }

    /**
     * Sets the base fields plus the push notification handler.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // The handler comes from a provider on the parent component, not from coreComponent, so it
      // goes through no null check here.
      NotificationsFragment_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private OnboardingStartFragment injectOnboardingStartFragment(
        OnboardingStartFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private PollEditorFragment injectPollEditorFragment(PollEditorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets the base fields plus the profile service.
     */
    private PostEditorFragment injectPostEditorFragment(PostEditorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // Unlike the other coreComponent values, this one comes from profileServiceProvider(). It is
      // still null-checked, so a null result throws after all base fields have been set.
      PostEditorFragment_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private QrOnboardingFragment injectQrOnboardingFragment(QrOnboardingFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Sets the base fields plus the blocked profile ids, using the same calls as
     * injectStreamPostLikesFragment.
     */
    private StreamCommentLikesFragment injectStreamCommentLikesFragment(
        StreamCommentLikesFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // This goes through the BaseProfilesFragment injector rather than one named for this
      // fragment. A change to that field therefore affects both likes fragments.
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Needs nothing beyond the base fields.
     */
    private StreamDetailsFragment injectStreamDetailsFragment(StreamDetailsFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * This method sets the most fields: the base seven plus analytics and two block lists.
     */
    private StreamFragment injectStreamFragment(StreamFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new StreamsAnalytics is built per injection, the same as for
      // MovePostStreamSelectorFragment. The two never share one instance.
      StreamFragment_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      // StreamFragment sets this field through its own injector, not through
      // BaseProfilesFragment_MembersInjector. Its blocked profile ids are therefore wired
      // separately from the likes fragments, though the value comes from the same method.
      StreamFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      // Only StreamFragment receives blocked post ids. No other fragment here sets them.
      StreamFragment_MembersInjector.injectBlockedPostIdsProvider(instance, blockedPostIdsProvider());
      return instance;
    }

    /**
     * Sets the base fields plus the blocked profile ids, using the same calls as
     * injectStreamCommentLikesFragment.
     */
    private StreamPostLikesFragment injectStreamPostLikesFragment(
        StreamPostLikesFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Sets the base fields plus a stream picker analytics object.
     */
    private StreamSelectorFragment injectStreamSelectorFragment(StreamSelectorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new StreamPickerAnalytics is built on every call, so nothing is carried between two
      // injected selector fragments through this field.
      StreamSelectorFragment_MembersInjector.injectStreamPickerAnalytics(instance, new StreamPickerAnalytics());
      return instance;
    }

    /**
     * Gets the seven BaseFragment members plus a push notification handler. The BaseFragment
     * members are set first and the subclass's own member last. Keep that order when adding
     * fields.
     */
    private StreamsTabFragment injectStreamsTabFragment(StreamsTabFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the core component hands back
      // null. Injection fails right here instead of leaving a null field that breaks later inside
      // the fragment.
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      // The error handler and view model factory come from this component's own providers, not
      // from the core component. Changing their binding here changes them for every fragment
      // below.
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      StreamsTabFragment_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      return instance;
    }

    /**
     * Needs only the BaseFragment members. Any field added to StreamWrapperFragment itself must
     * get a matching call here, or it stays unset.
     */
    private StreamWrapperFragment injectStreamWrapperFragment(StreamWrapperFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs only the BaseFragment members. UserSelectorFragment gets one extra binding from the
     * profiles base class, but this one does not.
     */
    private UserDirectoryFragment injectUserDirectoryFragment(UserDirectoryFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Same BaseFragment members as the others, plus the blocked profile ids from the profiles base
     * class. That last one is what lets the selector leave out blocked profiles.
     */
    private UserSelectorFragment injectUserSelectorFragment(UserSelectorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // This value comes from a method on the subcomponent rather than a provider field on
      // UIComponentImpl.
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Injected in three layers: BaseFragment, then WebViewFragment, then UrlPromptFragment. A
     * field added at any of those levels needs its own call here.
     */
    private UrlPromptFragment injectUrlPromptFragment(UrlPromptFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      // The connectivity service is asked for twice, once for the BaseFragment network field and
      // once for the WebViewFragment field. Each request goes through the core component again, so
      // both fields depend on what it returns on each call.
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // The prompt event use case is built by a method on the subcomponent rather than pulled from
      // a provider field.
      UrlPromptFragment_MembersInjector.injectAddPromptEventUseCase(instance, addPromptEventUseCase());
      return instance;
    }

    /**
     * Needs only the BaseFragment members. The account screen's view model is not injected as a
     * field, so it must come from the view model factory set below.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * This fragment gets colors through its own injector and receives none of the BaseFragment
     * members. It has no preferences, flags, network, error handler, view model factory or user
     * session, so code in it must not rely on them.
     */
    private PushNotificationAvailabilityFragment injectPushNotificationAvailabilityFragment(
        PushNotificationAvailabilityFragment instance) {
      PushNotificationAvailabilityFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // The notification permission repository is injected only into this fragment among those
      // shown here.
      PushNotificationAvailabilityFragment_MembersInjector.injectNotificationPermissionRepository(instance, uIComponentImpl.notificationPermissionRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only the BaseFragment members. Anything specific to the support screen must be
     * obtained elsewhere.
     */
    private ZendeskSupportFragment injectZendeskSupportFragment(ZendeskSupportFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }
  }

  /**
   * Holds one provider per binding the UI layer exposes. The fragment subcomponent reads several
   * of these fields directly, so renaming or removing one also breaks the inject methods above.
   *
   * Implementation backing the UI component. Every object it builds comes from the core component
   * passed in, from the Provider fields below, or from the private helper methods further down.
   * The Provider fields are not final and are null until the constructor has assigned them, so
   * nothing may call a helper that reads a field before then.
   *
   * Each private method builds a new object on every call and caches nothing. For example,
   * getAccountSessionDetailsUseCase() and trackAccountSwitchUseCase() each get their own
   * LoadLastLoggedInAccountUseCase.
   *
   * Every binding is reached through a Provider. A provider wrapped in DoubleCheck creates its
   * value on the first get and returns that same object afterwards, so it acts as one shared
   * instance for this component. A bare factory builds a new object on every get.
   *
   * Holds one Provider field per binding. Each field is assigned exactly once during wiring and
   * read afterwards. A field that is still null when a factory captures it stays null inside that
   * factory, so the failure shows up later when get() is called, not at wiring time.
   *
   * Serves UI-level bindings from its own provider fields and forwards core-level bindings to
   * the wrapped CoreComponent.
   *
   * Implements UIComponent by handing out objects owned by the core component and building the
   * UI-level ones itself. Every value read from coreComponent goes through
   * checkNotNullFromComponent, so a null from the core side throws a NullPointerException here
   * rather than reaching a UI class.
   *
   * Implements UIComponent. Each inject method fills the members of an object that already
   * exists and returns that same instance, so a caller can inject and keep using the object in
   * one expression. No method here creates the object it injects.
   */
  private static final class UIComponentImpl implements UIComponent {
    /**
     * Every core dependency is read through this field and passed through
     * Preconditions.checkNotNullFromComponent. That check throws NullPointerException when the
     * core component returns null, so a missing object fails while the use case is being built
     * rather than later when it is used.
     *
     * Every pass-through accessor reads from this component at call time and keeps nothing in
     * a field. Each call asks the core component again.
     *
     * Source of every core-owned dependency. This class never constructs those, so their
     * lifetime and sharing are whatever the core component gives them.
     *
     * All core dependencies come from here, and each value taken from it passes through
     * checkNotNullFromComponent before it is stored in a field.
     *
     * The single source of every core dependency in this component. Each provider below keeps
     * its own reference to this same instance, and every value comes from a CoreComponent
     * accessor on demand. Nothing is copied in advance.
     */
    private final CoreComponent coreComponent;

    /**
     * Reference to this same instance. It is final and set when the object is created, so it is
     * usable before any Provider field is assigned.
     */
    // Self reference handed to the subcomponents created by this component.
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

    /**
     * Every fragment injected above reads its colors from this single provider, including
     * PushNotificationAvailabilityFragment.
     */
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

    /**
     * These providers are not final and are read on every injection. Each one must be assigned
     * before the first inject call, or its get() call throws a NullPointerException. Whether
     * get() returns one shared object or a new one each time depends on how that provider is
     * built.
     */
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
     * These fields stay null until initialize assigns them, so no provider here may be read before
     * initialize has run.
     */
    private Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

    /**
     * These provider fields are not final and start as null. Each must be assigned before its
     * accessor is first called, or get() throws NullPointerException. Whether get() returns
     * one shared instance or a new one depends on how the provider was built, not on the
     * accessors below.
     */
    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

    private Provider<Analytics> analyticsProvider;

    /**
     * appIoScopeProvider and appMainScopeProvider have the same type, CoroutineScope. The type
     * alone does not tell them apart; which field a dependent is wired to decides which scope it
     * runs in.
     */
    private Provider<CoroutineScope> appIoScopeProvider;

    /**
     * These provider fields are not final and start out null. They must be assigned before any
     * method calls get() on them, or that call throws NullPointerException.
     */
    private Provider<AppLockController> appLockControllerProvider;

    private Provider<AppLockRouter> appLockRouterProvider;

    private Provider<CoroutineScope> appMainScopeProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppStateHelper> appStateHelperProvider;

    /**
     * Application and Context are separate providers. A dependent asking for Context is served by
     * contextProvider, not by the Application binding.
     */
    private Provider<Application> applicationProvider;

    private Provider<AuthServiceProvider> authServiceProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    private Provider<BeekeeperConfig> beekeeperConfigProvider;

    private Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider;

    private Provider<BeekeeperRouter> beekeeperRouterProvider;

    private Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    private Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

    private Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<Clock> clockProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<CompanyNameUseCase> companyNameUseCaseProvider;

    private Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

    private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

    /**
     * The retrier is typed to Set<String>, so only fetches that produce a set of strings can share
     * this binding. A retrier for another result type needs its own provider.
     *
     * The element type is fixed to Set<String> for the retrier that the profile lookup receives.
     */
    private Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;

    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    private Provider<DeleteCurrentAccountUseCase> deleteCurrentAccountUseCaseProvider;

    private Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

    private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

    /**
     * Every BaseFragment subclass takes its error handler from this provider. It is not taken from
     * the core component.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

    private Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

    private Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<FileUploadStarter> fileUploadStarterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<FindPreviousLoggedInAccountUseCase> findPreviousLoggedInAccountUseCaseProvider;

    private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

    private Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider;

    private Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider;

    private Provider<GetClientConfigFromCacheUseCase> getClientConfigFromCacheUseCaseProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider;

    private Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

    private Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider;

    private Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

    private Provider<GetPostUseCase> getPostUseCaseProvider;

    private Provider<GetStreamUseCase> getStreamUseCaseProvider;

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

    private LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase() {
      return new LoadLastLoggedInAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), migrateLegacyLoggedInAccountsUseCase(), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private DeleteCurrentAccountUseCase deleteCurrentAccountUseCase() {
      return new DeleteCurrentAccountUseCase(loadLastLoggedInAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private AccountExitCleanUpUseCase accountExitCleanUpUseCase() {
      // Three providers are resolved here on each call. Whether they return one shared instance
      // depends on how each provider is bound, not on this method.
      return new AccountExitCleanUpUseCase(appLockControllerProvider.get(), pushNotificationCleanerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), Preconditions.checkNotNullFromComponent(coreComponent.analytics()), Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager()), notificationPermissionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private LoadAllAccountsUseCase loadAllAccountsUseCase() {
      return new LoadAllAccountsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private SimpleProfileLookupUseCase.Provider provider() {
      // The Provider itself is handed over, not an instance, so a SimpleProfileLookupUseCase is
      // obtained only when the wrapper calls get().
      return new SimpleProfileLookupUseCase.Provider(simpleProfileLookupUseCaseProvider);
    }

    private PushNotificationTokenManager pushNotificationTokenManager() {
      return new PushNotificationTokenManager(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.pushNotificationsServiceProvider()), Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
    }

    private GetClientConfigFromCacheUseCase getClientConfigFromCacheUseCase() {
      return new GetClientConfigFromCacheUseCase(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetAccountByNameUseCase getAccountByNameUseCase() {
      return new GetAccountByNameUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase() {
      // Unlike most use cases here, this one runs on the single-thread dispatcher rather than the
      // IO dispatcher. It also builds four nested use cases, each newly created.
      return new GetAccountSessionDetailsUseCase(getClientConfigFromCacheUseCase(), loadLastLoggedInAccountUseCase(), getAccountByNameUseCase(), extractCredentialsBundleFromAccountUseCase(), fetchClientConfigUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.singleThreadDispatcher()));
    }

    private FindPreviousLoggedInAccountUseCase findPreviousLoggedInAccountUseCase() {
      return new FindPreviousLoggedInAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), migrateLegacyLoggedInAccountsUseCase(), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private TrackAccountSwitchUseCase trackAccountSwitchUseCase() {
      // A new UserSessionAnalytics is created on every call rather than taken from the core
      // component. This use case also runs on the single-thread dispatcher.
      return new TrackAccountSwitchUseCase(loadAllAccountsUseCase(), loadLastLoggedInAccountUseCase(), findPreviousLoggedInAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), new UserSessionAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.singleThreadDispatcher()));
    }

    private StoreClientConfigUseCase storeClientConfigUseCase() {
      return new StoreClientConfigUseCase(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetCurrentUserUseCase getCurrentUserUseCase() {
      return new GetCurrentUserUseCase(Preconditions.checkNotNullFromComponent(coreComponent.userRepository()));
    }

    private InitAnalyticsUseCase initAnalyticsUseCase() {
      // appLockControllerProvider is resolved on every call, so it must already be set before
      // analytics initialisation is requested.
      return new InitAnalyticsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig()), Preconditions.checkNotNullFromComponent(coreComponent.analytics()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), getCurrentUserUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), appLockControllerProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(getAccountByNameUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase() {
      return new UpdateNavigationExtensionsIfNeededUseCase(Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository()), Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
    }

    private FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase() {
      return new FetchNavigationExtensionsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository()));
    }

    // Wires the providers of the component's dependency graph.
    private void initialize(CoreComponent component, Application application) {
      // contextProvider is assigned inside this call because most later factories take it. A
      // factory keeps the Provider reference it is handed at create time, so a field assigned
      // after its first use would be passed in as null. The same rule fixes the order of
      // everything below: each provider must be assigned above the first create that takes it.
      provideDeviceBiometricsProvider = DoubleCheck.provider(UIModule_ProvideDeviceBiometricsFactory.create(contextProvider = new ContextProvider(component)));

      featureFlagsProvider = new FeatureFlagsProvider(component);

      sessionManagerProvider = new SessionManagerProvider(component);

      accountManagerProvider = new AccountManagerProviderProvider(component);

      tokenEncrypterProvider = new TokenEncrypterProvider(component);

      ioDispatcherProvider = new IoDispatcherProvider(component);

      // Not wrapped in DoubleCheck, so each get builds a new credentials use case. The app lock
      // storage and AppStateHelper therefore do not share one instance.
      updateAccountCredentialsUseCaseProvider = UpdateAccountCredentialsUseCase_Factory.create(sessionManagerProvider, accountManagerProvider, tokenEncrypterProvider, contextProvider, ioDispatcherProvider);

      appIoScopeProvider = new AppIoScopeProvider(component);

      // Scoped. The storage is built once, on its first get, from the context, flags, credentials
      // use case, IO scope and session providers assigned above.
      provideAppLockStorageProvider = DoubleCheck.provider(UIModule_ProvideAppLockStorageFactory.create(contextProvider, featureFlagsProvider, updateAccountCredentialsUseCaseProvider, appIoScopeProvider, sessionManagerProvider));

      analyticsProvider = new AnalyticsProvider(component);

      // appLockControllerProvider is assigned inline as the router's dependency. It is scoped, so
      // the router, account clean-up, analytics init and the pin code view models all share one
      // controller and see the same lock state. This assignment must stay above the clean-up and
      // analytics wiring that read it. The PinCodeAnalytics passed here is unscoped, but the
      // scoped controller asks for it only once.
      appLockRouterProvider = DoubleCheck.provider(AppLockRouter_Factory.create(appLockControllerProvider = DoubleCheck.provider(AppLockController_Factory.create(provideDeviceBiometricsProvider, provideAppLockStorageProvider, PinCodeAnalytics_Factory.create(), analyticsProvider))));

      clientConfigObserverProvider = new ClientConfigObserverProvider(component);

      userPreferencesProvider = new UserPreferencesProvider(component);

      // Scoped, so AppStateHelper and the push notification publisher receive the same colors
      // object.
      beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create(contextProvider, userPreferencesProvider));

      pendoWrapperProvider = new PendoWrapperProvider(component);

      appStateHelperProvider = DoubleCheck.provider(AppStateHelper_Factory.create(clientConfigObserverProvider, sessionManagerProvider, userPreferencesProvider, beekeeperColorsProvider, analyticsProvider, pendoWrapperProvider, updateAccountCredentialsUseCaseProvider, appIoScopeProvider));

      beekeeperRouterProvider = DoubleCheck.provider(BeekeeperRouter_Factory.create(sessionManagerProvider));

      provideDeviceUtilsProvider = DoubleCheck.provider(UIModule_ProvideDeviceUtilsFactory.create(contextProvider));

      // connectivityServiceProvider is assigned inline here and reused later by the data fetch
      // retrier and the navigation extension update. Moving this assignment below those would hand
      // them null.
      errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(connectivityServiceProvider = new ConnectivityServiceProvider(component)));

      provideHomeTabProvider = DoubleCheck.provider(UIModule_ProvideHomeTabProviderFactory.create(featureFlagsProvider));

      sharingAnalyticsProvider = DoubleCheck.provider(SharingAnalytics_Factory.create());

      realmFactoryProvider = new RealmFactoryProvider(component);

      notificationPermissionPreferenceEditorProvider = DoubleCheck.provider(NotificationPermissionPreferenceEditor_Factory.create(contextProvider));

      clockProvider = new ClockProvider(component);

      notificationPermissionRepositoryProvider = DoubleCheck.provider(NotificationPermissionRepository_Factory.create(notificationPermissionPreferenceEditorProvider, clockProvider));

      // userRepositoryProvider is assigned inline. The fetch client config wiring inside the store
      // account setup depends on it, so it must stay above that.
      getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(userRepositoryProvider = new UserRepositoryProvider(component));

      // configRepositoryProvider is assigned inline. It is shared by the tenant FQDN, fetch, store
      // and cached client config use cases, all wired further down.
      getTenantFQDNUseCaseProvider = GetTenantFQDNUseCase_Factory.create(configRepositoryProvider = new ConfigRepositoryProvider(component));

      this.beekeeperConfigProvider = new BeekeeperConfigProvider(component);

      appPreferencesProvider = new AppPreferencesProvider(component);

      // beekeeperClientProvider is assigned inline, and only the request new credentials use case
      // takes it.
      requestNewCredentialsUseCaseProvider = RequestNewCredentialsUseCase_Factory.create(beekeeperClientProvider = new BeekeeperClientProvider(component), ioDispatcherProvider);

      extractCredentialsBundleFromAccountUseCaseProvider = ExtractCredentialsBundleFromAccountUseCase_Factory.create(tokenEncrypterProvider, accountManagerProvider);

      // fetchClientConfigUseCaseProvider is created inline as the first argument and reused by the
      // session details use case. It is unscoped, so the two consumers get separate instances.
      storeAccountUseCaseProvider = StoreAccountUseCase_Factory.create(fetchClientConfigUseCaseProvider = FetchClientConfigUseCase_Factory.create(configRepositoryProvider, userRepositoryProvider, ioDispatcherProvider), tokenEncrypterProvider, accountManagerProvider, clockProvider, contextProvider, sessionManagerProvider, ioDispatcherProvider);

      // beekeeperConfigProvider is passed twice because the factory takes it for two parameters.
      // Both resolve to the same provider.
      migrateCustomAppAccountUseCaseProvider = MigrateCustomAppAccountUseCase_Factory.create(this.beekeeperConfigProvider, appPreferencesProvider, accountManagerProvider, requestNewCredentialsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, storeAccountUseCaseProvider, contextProvider, this.beekeeperConfigProvider, sessionManagerProvider, ioDispatcherProvider);

      storeClientConfigUseCaseProvider = StoreClientConfigUseCase_Factory.create(configRepositoryProvider, ioDispatcherProvider);

      getClientConfigFromCacheUseCaseProvider = GetClientConfigFromCacheUseCase_Factory.create(configRepositoryProvider, ioDispatcherProvider);

      // Takes the store account provider built just above, so it must follow it. The last logged
      // in and previous account lookups below depend on this migration.
      migrateLegacyLoggedInAccountsUseCaseProvider = MigrateLegacyLoggedInAccountsUseCase_Factory.create(storeAccountUseCaseProvider, accountManagerProvider, appPreferencesProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider);

      loadLastLoggedInAccountUseCaseProvider = LoadLastLoggedInAccountUseCase_Factory.create(accountManagerProvider, migrateLegacyLoggedInAccountsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider);

      getAccountByNameUseCaseProvider = GetAccountByNameUseCase_Factory.create(accountManagerProvider, contextProvider, ioDispatcherProvider);

      // Must be assigned before the session details, multi-login tracking, user session loading
      // and account switch tracking factories, which all take it.
      singleThreadDispatcherProvider = new SingleThreadDispatcherProvider(component);

      getAccountSessionDetailsUseCaseProvider = GetAccountSessionDetailsUseCase_Factory.create(getClientConfigFromCacheUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, getAccountByNameUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, fetchClientConfigUseCaseProvider, sessionManagerProvider, singleThreadDispatcherProvider);

      pushNotificationCleanerProvider = DoubleCheck.provider(PushNotificationCleaner_Factory.create(contextProvider));

      realmFileManagerProvider = new RealmFileManagerProvider(component);

      // Receives the scoped app lock controller, so clean-up acts on the same controller the pin
      // code screens use.
      accountExitCleanUpUseCaseProvider = AccountExitCleanUpUseCase_Factory.create(appLockControllerProvider, pushNotificationCleanerProvider, userPreferencesProvider, featureFlagsProvider, analyticsProvider, realmFileManagerProvider, notificationPermissionRepositoryProvider, ioDispatcherProvider);

      // loadAllAccountsUseCaseProvider is assigned inline. Account switch tracking and logout
      // reuse it, so it must stay above them. UserSessionAnalytics is unscoped, and every consumer
      // that creates one builds its own.
      trackMultiLoginAppLoadedUseCaseProvider = TrackMultiLoginAppLoadedUseCase_Factory.create(loadAllAccountsUseCaseProvider = LoadAllAccountsUseCase_Factory.create(accountManagerProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider), appPreferencesProvider, featureFlagsProvider, UserSessionAnalytics_Factory.create(), singleThreadDispatcherProvider);

      initAnalyticsUseCaseProvider = InitAnalyticsUseCase_Factory.create(this.beekeeperConfigProvider, analyticsProvider, contextProvider, featureFlagsProvider, getCurrentUserUseCaseProvider, sessionManagerProvider, appLockControllerProvider, ioDispatcherProvider);

      pushNotificationsServiceProvider = new PushNotificationsServiceProviderProvider(component);

      schedulerProvider = new SchedulerProviderProvider(component);

      pushNotificationTokenManagerProvider = PushNotificationTokenManager_Factory.create(contextProvider, appPreferencesProvider, sessionManagerProvider, pushNotificationsServiceProvider, schedulerProvider);

      // Scoped, so there is one LoadUserSessionUseCase for the component, which the push
      // notification helper also uses. All twelve providers it takes must already be assigned.
      loadUserSessionUseCaseProvider = DoubleCheck.provider(LoadUserSessionUseCase_Factory.create(getCurrentUserUseCaseProvider, getTenantFQDNUseCaseProvider, migrateCustomAppAccountUseCaseProvider, storeClientConfigUseCaseProvider, getAccountSessionDetailsUseCaseProvider, accountExitCleanUpUseCaseProvider, trackMultiLoginAppLoadedUseCaseProvider, initAnalyticsUseCaseProvider, pushNotificationTokenManagerProvider, userPreferencesProvider, sessionManagerProvider, singleThreadDispatcherProvider));

      pushNotificationHelperProvider = PushNotificationHelper_Factory.create(contextProvider, sessionManagerProvider, loadUserSessionUseCaseProvider, appIoScopeProvider);

      providePushNotificationPublisherProvider = UIModule_ProvidePushNotificationPublisherFactory.create(contextProvider, beekeeperColorsProvider, pushNotificationHelperProvider);

      // Scoped. The handler is built once, while the publisher and helper behind it are unscoped
      // and built anew for any other get.
      pushNotificationHandlerProvider = DoubleCheck.provider(PushNotificationHandler_Factory.create(contextProvider, providePushNotificationPublisherProvider));

      sharingTargetProvider = DoubleCheck.provider(SharingTargetProvider_Factory.create(featureFlagsProvider));

      profileRepositoryProvider = new ProfileRepositoryProvider(component);

      // Takes the scheduler and connectivity providers, so it must follow both assignments above.
      dataFetchRetrierProvider = DataFetchRetrier_Factory.create(schedulerProvider, connectivityServiceProvider);

      simpleProfileLookupUseCaseProvider = SimpleProfileLookupUseCase_Factory.create(profileRepositoryProvider, schedulerProvider, dataFetchRetrierProvider);

      provideResourceUtilsProvider = DoubleCheck.provider(UIModule_ProvideResourceUtilsFactory.create(contextProvider));

      // Wraps the application passed to initialize, and every get returns that same object. It is
      // the only binding here not taken from the component, and all view model factories below
      // take it, so it must stay above them.
      applicationProvider = InstanceFactory.create(application);

      commentRepositoryProvider = new CommentRepositoryProvider(component);

      // View model providers are unscoped. Each get builds a new view model, and this component
      // keeps none of them.
      commentEditorViewModelProvider = CommentEditorViewModel_Factory.create(applicationProvider, commentRepositoryProvider, StreamsAnalytics_Factory.create(), GetDiscardWarningDialogUseCase_Factory.create());

      createPinCodeViewModelProvider = CreatePinCodeViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider, PinCodeAnalytics_Factory.create());

      enableBiometricsViewModelProvider = EnableBiometricsViewModel_Factory.create(applicationProvider, appLockControllerProvider);

      // Reads the last logged in account through the use case wired above, so the migration chain
      // must already be in place.
      deleteCurrentAccountUseCaseProvider = DeleteCurrentAccountUseCase_Factory.create(loadLastLoggedInAccountUseCaseProvider, accountManagerProvider, ioDispatcherProvider);

      updateAccountLoginTimestampUseCaseProvider = UpdateAccountLoginTimestampUseCase_Factory.create(accountManagerProvider, tokenEncrypterProvider, extractCredentialsBundleFromAccountUseCaseProvider, clockProvider, contextProvider, ioDispatcherProvider);

      findPreviousLoggedInAccountUseCaseProvider = FindPreviousLoggedInAccountUseCase_Factory.create(accountManagerProvider, migrateLegacyLoggedInAccountsUseCaseProvider, extractCredentialsBundleFromAccountUseCaseProvider, contextProvider, ioDispatcherProvider);

      trackAccountSwitchUseCaseProvider = TrackAccountSwitchUseCase_Factory.create(loadAllAccountsUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, findPreviousLoggedInAccountUseCaseProvider, appPreferencesProvider, UserSessionAnalytics_Factory.create(), singleThreadDispatcherProvider);

      // Combines the login timestamp update, exit clean-up, token manager, session details, switch
      // tracking, config storage and analytics init. All of them must already be assigned, and
      // logout below depends on this provider.
      switchAccountUseCaseProvider = SwitchAccountUseCase_Factory.create(updateAccountLoginTimestampUseCaseProvider, accountExitCleanUpUseCaseProvider, pushNotificationTokenManagerProvider, getAccountSessionDetailsUseCaseProvider, trackAccountSwitchUseCaseProvider, storeClientConfigUseCaseProvider, initAnalyticsUseCaseProvider, sessionManagerProvider, ioDispatcherProvider);

      authServiceProvider = new AuthServiceProviderProvider(component);

      // Logout takes delete, clean-up, last account lookup, account switch and load all accounts.
      // These are its full set of upstream providers, so it has to come after all of them.
      logOutAccountUseCaseProvider = LogOutAccountUseCase_Factory.create(UserSessionAnalytics_Factory.create(), appPreferencesProvider, deleteCurrentAccountUseCaseProvider, accountExitCleanUpUseCaseProvider, loadLastLoggedInAccountUseCaseProvider, switchAccountUseCaseProvider, loadAllAccountsUseCaseProvider, authServiceProvider, sessionManagerProvider, ioDispatcherProvider);

      mainDispatcherProvider = new MainDispatcherProvider(component);

      // mainDispatcherProvider is assigned just above and used only here.
      forgotPinCodeViewModelProvider = ForgotPinCodeViewModel_Factory.create(applicationProvider, appLockControllerProvider, logOutAccountUseCaseProvider, mainDispatcherProvider);

      pinCodeSettingsViewModelProvider = PinCodeSettingsViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);

      pinCodeViewModelProvider = PinCodeViewModel_Factory.create(applicationProvider, clientConfigObserverProvider, appLockControllerProvider);

      fileRepositoryProvider = new FileRepositoryProvider(component);

      // workUtilProvider is assigned inline and used only by the upload worker starter. That
      // starter must exist before the file upload starter below.
      starterProvider = FileUploadWorker_Starter_Factory.create(workUtilProvider = new WorkUtilProvider(component));

      fileUploadStarterProvider = FileUploadStarter_Factory.create(contextProvider, starterProvider);

      fileUploadUseCaseProvider = FileUploadUseCase_Factory.create(contextProvider, fileRepositoryProvider, fileUploadStarterProvider);

      observeFileUploadUseCaseProvider = ObserveFileUploadUseCase_Factory.create(fileRepositoryProvider);

      profileEditorViewModelProvider = ProfileEditorViewModel_Factory.create(applicationProvider, fileUploadUseCaseProvider, observeFileUploadUseCaseProvider);

      beekeeperPrivacyPolicyNameUseCaseProvider = BeekeeperPrivacyPolicyNameUseCase_Factory.create(featureFlagsProvider);

      companyNameUseCaseProvider = CompanyNameUseCase_Factory.create(userPreferencesProvider);

      // Depends on companyNameUseCaseProvider, so it must follow that assignment.
      companyPrivacyPolicyNameUseCaseProvider = CompanyPrivacyPolicyNameUseCase_Factory.create(featureFlagsProvider, companyNameUseCaseProvider);

      versionNameUseCaseProvider = VersionNameUseCase_Factory.create(this.beekeeperConfigProvider);

      informationViewModelProvider = InformationViewModel_Factory.create(applicationProvider, beekeeperPrivacyPolicyNameUseCaseProvider, companyPrivacyPolicyNameUseCaseProvider, companyNameUseCaseProvider, versionNameUseCaseProvider);

      navigationExtensionRepositoryProvider = new NavigationExtensionRepositoryProvider(component);

      // Reads from the navigation extension repository assigned just above. The filtered items,
      // click, update and fetch use cases that follow all share that repository provider.
      getMoreAdapterItemsUseCaseProvider = GetMoreAdapterItemsUseCase_Factory.create(featureFlagsProvider, getCurrentUserUseCaseProvider, navigationExtensionRepositoryProvider, schedulerProvider);

      observeFilteredMoreItemsUseCaseProvider = ObserveFilteredMoreItemsUseCase_Factory.create(contextProvider, getMoreAdapterItemsUseCaseProvider);

      clickNavigationExtensionUseCaseProvider = ClickNavigationExtensionUseCase_Factory.create(navigationExtensionRepositoryProvider, NavigationExtensionsAnalytics_Factory.create());

      // Reuses the connectivity provider assigned inline during the error handler setup.
      updateNavigationExtensionsIfNeededUseCaseProvider = UpdateNavigationExtensionsIfNeededUseCase_Factory.create(navigationExtensionRepositoryProvider, connectivityServiceProvider);

      fetchNavigationExtensionsUseCaseProvider = FetchNavigationExtensionsUseCase_Factory.create(navigationExtensionRepositoryProvider);

      // Wired last because it takes the four navigation extension use cases assigned just above.
      // The More and UserSession analytics are created fresh for each view model.
      moreViewModelProvider = MoreViewModel_Factory.create(applicationProvider, featureFlagsProvider, observeFilteredMoreItemsUseCaseProvider, clickNavigationExtensionUseCaseProvider, updateNavigationExtensionsIfNeededUseCaseProvider, fetchNavigationExtensionsUseCaseProvider, userPreferencesProvider, MoreAnalytics_Factory.create(), UserSessionAnalytics_Factory.create(), sessionManagerProvider);
    }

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

    /**
     * Served from the provider field rather than from the core component.
     */
    @Override
    public LoadUserSessionUseCase loadUserSessionUseCase() {
      return loadUserSessionUseCaseProvider.get();
    }

    /**
     * Returns a new FileUploadUseCase on every call. Callers that need shared upload state
     * must hold on to one instance themselves. Context and file repository are taken from the
     * core component and null-checked before construction.
     */
    @Override
    public FileUploadUseCase fileUploadUseCase() {
      return new FileUploadUseCase(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.fileRepository()), fileUploadStarter());
    }

    /**
     * Delegates to the module factory on every call. The result is not stored in a field of
     * this component.
     */
    @Override
    public ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase observerProfilesUseCase(
        ) {
      return UIModule_ProvideObserveProfilesUseCaseFactory.provideObserveProfilesUseCase(provider());
    }

    /**
     * A new instance on every call, wrapping the core file repository. Two callers never share
     * one.
     */
    @Override
    public ObserveFileDownloadsUseCase observeFileDownloadsUseCase() {
      return new ObserveFileDownloadsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.fileRepository()));
    }

    /**
     * Builds a new LogOutAccountUseCase on every call, with a fresh UserSessionAnalytics each
     * time. The nested use-case helpers are also invoked again per call. Arguments are
     * positional, so reordering the constructor parameters means reordering them here too.
     */
    @Override
    public LogOutAccountUseCase logOutAccountUseCase() {
      return new LogOutAccountUseCase(new UserSessionAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), deleteCurrentAccountUseCase(), accountExitCleanUpUseCase(), loadLastLoggedInAccountUseCase(), switchAccountUseCase(), loadAllAccountsUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.authServiceProvider()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when the core component returns
     * null. A missing core binding therefore fails at this accessor rather than later inside
     * the caller.
     */
    @Override
    public AccountManagerProvider accountManagerProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider());
    }

    @Override
    public Analytics analytics() {
      return Preconditions.checkNotNullFromComponent(coreComponent.analytics());
    }

    @Override
    public APIManager apiManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiManager());
    }

    @Override
    public AppLifecycleObserver appLifecycleObserver() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appLifecycleObserver());
    }

    @Override
    public AppLockController appLockController() {
      return appLockControllerProvider.get();
    }

    @Override
    public AppLockRouter appLockRouter() {
      return appLockRouterProvider.get();
    }

    @Override
    public AppPreferences appPreferences() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appPreferences());
    }

    @Override
    public AppStateHelper appStateHelper() {
      return appStateHelperProvider.get();
    }

    @Override
    public ArtifactRepository artifactRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.artifactRepository());
    }

    @Override
    public AuthServiceProvider authServiceProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authServiceProvider());
    }

    @Override
    public BeekeeperClient beekeeperClient() {
      return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient());
    }

    @Override
    public BeekeeperColors beekeeperColors() {
      return beekeeperColorsProvider.get();
    }

    @Override
    public BeekeeperConfig beekeeperConfig() {
      return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig());
    }

    @Override
    public BeekeeperRouter beekeeperRouter() {
      return beekeeperRouterProvider.get();
    }

    @Override
    public BeekeeperSdk beekeeperSdk() {
      return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperSdk());
    }

    @Override
    public CacheFileManager cacheFileManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.cacheFileManager());
    }

    @Override
    public ClientConfigObserver clientConfigObserver() {
      return Preconditions.checkNotNullFromComponent(coreComponent.clientConfigObserver());
    }

    @Override
    public Clock clock() {
      return Preconditions.checkNotNullFromComponent(coreComponent.clock());
    }

    @Override
    public ConfigDAO configDAO() {
      return Preconditions.checkNotNullFromComponent(coreComponent.configDAO());
    }

    @Override
    public ConfigRepository configRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.configRepository());
    }

    @Override
    public ConnectivityService connectivityService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.connectivityService());
    }

    /**
     * The application Context comes from the core component. It is checked for null like every
     * other pass-through.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }

    @Override
    public DeviceUtils deviceUtils() {
      return provideDeviceUtilsProvider.get();
    }

    @Override
    public ErrorHandler errorHandler() {
      return errorHandlerProvider.get();
    }

    @Override
    public FeatureFlags featureFlags() {
      return Preconditions.checkNotNullFromComponent(coreComponent.featureFlags());
    }

    @Override
    public FileDAO fileDAO() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileDAO());
    }

    @Override
    public FileDownloadUtils fileDownloadUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileDownloadUtils());
    }

    @Override
    public FileRepository fileRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileRepository());
    }

    @Override
    public FileUtils fileUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.fileUtils());
    }

    @Override
    public HomeTabProvider homeTabProvider() {
      return provideHomeTabProvider.get();
    }

    /**
     * The dispatcher is forwarded unchanged from the core component. Code that needs the same
     * dispatcher as the logout use case gets it from here.
     */
    @Override
    public CoroutineDispatcher ioDispatcher() {
      return Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher());
    }

    @Override
    public CoroutineScope appIoScope() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appIoScope());
    }

    @Override
    public LanguageUtils languageUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.languageUtils());
    }

    /**
     * The context is null-checked before it reaches the module's factory method. That method
     * is called again on every request, and nothing here keeps the result.
     */
    @Override
    public AudioPlayer audioPlayer() {
      return UIModule_ProvideAudioPlayerFactory.provideAudioPlayer(Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public RealmFactory realmFactory() {
      return Preconditions.checkNotNullFromComponent(coreComponent.realmFactory());
    }

    /**
     * Always a new AudioRecorderFactory with no dependencies. Repeated calls never return the
     * same object.
     */
    @Override
    public AudioRecorderFactory audioRecorderFactory() {
      return new AudioRecorderFactory();
    }

    @Override
    public PendoWrapper pendoWrapper() {
      return Preconditions.checkNotNullFromComponent(coreComponent.pendoWrapper());
    }

    @Override
    public PeriodicClientConfigUpdater periodicClientConfigUpdater() {
      return Preconditions.checkNotNullFromComponent(coreComponent.periodicClientConfigUpdater());
    }

    /**
     * Each inject overload forwards to a private helper that fills the object's injected
     * members. The object must already exist, because nothing here constructs it. Calling
     * inject twice on the same object runs the helper twice.
     */
    @Override
    public void inject(IntentHandler obj) {
      injectIntentHandler(obj);
    }

    @Override
    public void inject(AppUpgradeHandler obj) {
      injectAppUpgradeHandler(obj);
    }

    @Override
    public void inject(FilterHeader obj) {
      injectFilterHeader(obj);
    }

    @Override
    public void inject(OnboardingManager obj) {
      injectOnboardingManager(obj);
    }

    @Override
    public void inject(OnboardingUtils obj) {
      injectOnboardingUtils(obj);
    }

    @Override
    public void inject(WebView obj) {
      injectWebView(obj);
    }

    @Override
    public void inject(CircularButton obj) {
      injectCircularButton(obj);
    }

    /**
     * The parameter type is written out in full because FileDownloadUtils is already imported
     * from the core file package. This overload takes the UI utility of the same simple name,
     * and the two are different types.
     */
    @Override
    public void inject(ch.beekeeper.sdk.ui.utils.FileDownloadUtils obj) {
      injectFileDownloadUtils(obj);
    }

    @Override
    public void inject(ThemedProgressSpinner obj) {
      injectThemedProgressSpinner(obj);
    }

    @Override
    public void inject(ThemedSmoothProgressBar obj) {
      injectThemedSmoothProgressBar(obj);
    }

    @Override
    public void inject(ThemedCircularProgressBar obj) {
      injectThemedCircularProgressBar(obj);
    }

    @Override
    public void inject(ThemedFloatingActionButton obj) {
      injectThemedFloatingActionButton(obj);
    }

    @Override
    public void inject(ThemedButton obj) {
      injectThemedButton(obj);
    }

    @Override
    public void inject(ThemedSwitch obj) {
      injectThemedSwitch(obj);
    }

    @Override
    public void inject(MediumCardView obj) {
      injectMediumCardView(obj);
    }

    @Override
    public void inject(StreamUrl obj) {
      injectStreamUrl(obj);
    }

    @Override
    public void inject(UserController obj) {
      injectUserController(obj);
    }

    @Override
    public void inject(AvatarView obj) {
      injectAvatarView(obj);
    }

    @Override
    public void inject(AvatarToolbar obj) {
      injectAvatarToolbar(obj);
    }

    @Override
    public void inject(GlideImageView obj) {
      injectGlideImageView(obj);
    }

    @Override
    public void inject(ProfileController obj) {
      injectProfileController(obj);
    }

    @Override
    public void inject(CommentController obj) {
      injectCommentController(obj);
    }

    @Override
    public void inject(PostController obj) {
      injectPostController(obj);
    }

    @Override
    public void inject(StreamController obj) {
      injectStreamController(obj);
    }

    /**
     * Java picks among the inject overloads by the argument's compile-time type. An object
     * passed through a BaseController reference therefore gets only the BaseController members
     * filled, even if its runtime class has its own overload here.
     */
    @Override
    public void inject(BaseController obj) {
      injectBaseController(obj);
    }

    @Override
    public void inject(CommentAdapter obj) {
      injectCommentAdapter(obj);
    }

    @Override
    public void inject(PostAdapter obj) {
      injectPostAdapter(obj);
    }

    @Override
    public void inject(StreamSelectionAdapter obj) {
      injectStreamSelectionAdapter(obj);
    }

    @Override
    public void inject(ProfileAdapter obj) {
      injectProfileAdapter(obj);
    }

    @Override
    public void inject(LabelSuggestionAdapter obj) {
      injectLabelSuggestionAdapter(obj);
    }

    @Override
    public void inject(IconButton obj) {
      injectIconButton(obj);
    }

    @Override
    public void inject(SwitchIconButton obj) {
      injectSwitchIconButton(obj);
    }

    @Override
    public void inject(PostView obj) {
      injectPostView(obj);
    }

    @Override
    public void inject(TruncatingTextView obj) {
      injectTruncatingTextView(obj);
    }

    @Override
    public void inject(FileAttachmentView obj) {
      injectFileAttachmentView(obj);
    }

    @Override
    public void inject(FileView obj) {
      injectFileView(obj);
    }

    @Override
    public void inject(BaseMentionEditText obj) {
      injectBaseMentionEditText(obj);
    }

    @Override
    public void inject(BottomNavigationTab obj) {
      injectBottomNavigationTab(obj);
    }

    @Override
    public void inject(PostActionListDialog obj) {
      injectPostActionListDialog(obj);
    }

    @Override
    public void inject(DataLoader obj) {
      injectDataLoader(obj);
    }

    @Override
    public void inject(TabRegistrator obj) {
      injectTabRegistrator(obj);
    }

    @Override
    public void inject(SharingTargetRegistrator obj) {
      injectSharingTargetRegistrator(obj);
    }

    @Override
    public void inject(MaterialInputView obj) {
      injectMaterialInputView(obj);
    }

    @Override
    public void inject(MaterialTextInputView obj) {
      injectMaterialTextInputView(obj);
    }

    @Override
    public void inject(ProfileFieldView obj) {
      injectProfileFieldView(obj);
    }

    @Override
    public void inject(LinkHandler obj) {
      injectLinkHandler(obj);
    }

    @Override
    public void inject(PushNotificationPayloadHandler obj) {
      injectPushNotificationPayloadHandler(obj);
    }

    @Override
    public void inject(PushNotificationStorage obj) {
      injectPushNotificationStorage(obj);
    }

    @Override
    public void inject(DotView obj) {
      injectDotView(obj);
    }

    @Override
    public void inject(KeypadButtonView obj) {
      injectKeypadButtonView(obj);
    }

    @Override
    public void inject(PushNotificationAvailabilityChecker obj) {
      injectPushNotificationAvailabilityChecker(obj);
    }

    @Override
    public void inject(RoutingInitializer obj) {
      injectRoutingInitializer(obj);
    }

    @Override
    public void inject(VoiceRecordingPlayButton obj) {
      injectVoiceRecordingPlayButton(obj);
    }

    @Override
    public void inject(LoadingButton obj) {
      injectLoadingButton(obj);
    }

    @Override
    public void inject(TranslationController obj) {
      injectTranslationController(obj);
    }

    @Override
    public void inject(NavigationExtensionView obj) {
      injectNavigationExtensionView(obj);
    }

    @Override
    public void inject(LinkView obj) {
      injectLinkView(obj);
    }

    @Override
    public void inject(Illustration obj) {
      injectIllustration(obj);
    }

    @Override
    public void inject(UpdatePublisherWorker obj) {
      injectUpdatePublisherWorker(obj);
    }

    @Override
    public PermissionChecker permissionChecker() {
      // A new PermissionChecker per call, each wrapping the core context. Callers must not
      // rely on two calls returning the same object.
      return new PermissionChecker(Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public ProfileRepository profileRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.profileRepository());
    }

    @Override
    public ProfileServiceProvider profileServiceProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.profileServiceProvider());
    }

    @Override
    public RealmFileManager realmFileManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager());
    }

    /**
     * Returns whatever the provider supplies on each get(). Whether that is one shared
     * instance depends on the provider's binding, not on this accessor.
     */
    @Override
    public PushNotificationHandler pushNotificationHandler() {
      return pushNotificationHandlerProvider.get();
    }

    @Override
    public PushNotificationHelper pushNotificationHelper() {
      // Builds a fresh helper on every call. Only the load-session use case comes through a
      // provider; the other three arguments are core objects checked for null.
      return new PushNotificationHelper(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), loadUserSessionUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.appIoScope()));
    }

    @Override
    public ResourceUtils resourceUtils() {
      return provideResourceUtilsProvider.get();
    }

    @Override
    public SchedulerProvider schedulerProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider());
    }

    @Override
    public UserSession sessionManager() {
      return Preconditions.checkNotNullFromComponent(coreComponent.sessionManager());
    }

    @Override
    public SharingAnalytics sharingAnalytics() {
      return sharingAnalyticsProvider.get();
    }

    @Override
    public SharingTargetProvider sharingTargetProvider() {
      return sharingTargetProvider.get();
    }

    @Override
    public SwitchAccountUseCase switchAccountUseCase() {
      // Assembles the whole account-switch chain anew on every call, including a new
      // UpdateAccountLoginTimestampUseCase. Two SwitchAccountUseCase instances therefore
      // share only what the core objects hold.
      return new SwitchAccountUseCase(updateAccountLoginTimestampUseCase(), accountExitCleanUpUseCase(), pushNotificationTokenManager(), getAccountSessionDetailsUseCase(), trackAccountSwitchUseCase(), storeClientConfigUseCase(), initAnalyticsUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    @Override
    public SystemNotificationsCreator systemNotificationsCreator() {
      return Preconditions.checkNotNullFromComponent(coreComponent.systemNotificationsCreator());
    }

    @Override
    public TokenEncrypter tokenEncrypter() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tokenEncrypter());
    }

    @Override
    public TrackMultiLoginAppLoadedUseCase trackMultiLoginAppStartedUseCase() {
      // A new UserSessionAnalytics is created for every use case instance rather than taken
      // from the core component.
      return new TrackMultiLoginAppLoadedUseCase(loadAllAccountsUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), new UserSessionAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.singleThreadDispatcher()));
    }

    @Override
    public UserPreferences userPreferences() {
      return Preconditions.checkNotNullFromComponent(coreComponent.userPreferences());
    }

    @Override
    public UserRepository userRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponent.userRepository());
    }

    @Override
    public UIViewModelProviderFactory uiViewModelProviderFactory() {
      return uIViewModelProviderFactoryProvider.get();
    }

    @Override
    public UpdateAccountCredentialsUseCase updateAccountCredentialsUseCase() {
      // Every call builds a new use case from five core objects; any one of them being null
      // throws before the constructor runs.
      return new UpdateAccountCredentialsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.tokenEncrypter()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    @Override
    public UpdateAccountLoginTimestampUseCase updateAccountLoginTimestampUseCase() {
      // The credentials extractor is built by this component, while the other five arguments
      // come from the core component.
      return new UpdateAccountLoginTimestampUseCase(Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.tokenEncrypter()), extractCredentialsBundleFromAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.clock()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    @Override
    public WorkUtil workUtil() {
      return Preconditions.checkNotNullFromComponent(coreComponent.workUtil());
    }

    @Override
    public UIBroadcastReceiverSubcomponent getUiBroadcastReceiverSubcomponent() {
      // Each call returns a new subcomponent that points at this same parent. Objects held
      // by the parent stay common to all subcomponents created from it.
      return new UIBroadcastReceiverSubcomponentImpl(uIComponentImpl);
    }

    @Override
    public UIActivitySubcomponent getUiActivitySubcomponent() {
      return new UIActivitySubcomponentImpl(uIComponentImpl);
    }

    @Override
    public UIFragmentSubcomponent getUiFragmentSubcomponent() {
      return new UIFragmentSubcomponentImpl(uIComponentImpl);
    }

    @Override
    public UIServiceSubcomponent getUiServiceSubcomponent() {
      return new UIServiceSubcomponentImpl(uIComponentImpl);
    }

    /**
     * Member injectors set fields on an object that is already constructed and return that
     * same instance, so a caller can inject and use it in one expression. Values are read from
     * the providers at injection time, not when the object is created.
     */
    private LinkHandler injectLinkHandler(LinkHandler instance) {
      LinkHandler_MembersInjector.injectRouter(instance, beekeeperRouterProvider.get());
      LinkHandler_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      LinkHandler_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Fully qualified because the simple name FileDownloadUtils is already imported from the
     * core package. The download helper from the core component is injected into this UI class
     * under injectFileDownloadUtils.
     */
    private ch.beekeeper.sdk.ui.utils.FileDownloadUtils injectFileDownloadUtils(ch.beekeeper.sdk.ui.utils.FileDownloadUtils instance) {
      FileDownloadUtils_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      FileDownloadUtils_MembersInjector.injectFileDownloadUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.fileDownloadUtils()));
      FileDownloadUtils_MembersInjector.injectFileDownloadUIUtils(instance, fileDownloadUIUtils());
      FileDownloadUtils_MembersInjector.injectFileDownloadWorkerStarter(instance, starter2());
      FileDownloadUtils_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    private CommentAdapter injectCommentAdapter(CommentAdapter instance) {
      CommentAdapter_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      CommentAdapter_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      CommentAdapter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      // Every injected adapter gets its own StreamsAnalytics instance.
      CommentAdapter_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      CommentAdapter_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    private LabelSuggestionAdapter injectLabelSuggestionAdapter(LabelSuggestionAdapter instance) {
      LabelSuggestionAdapter_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.streamRepository()));
      return instance;
    }

    private KeypadButtonView injectKeypadButtonView(KeypadButtonView instance) {
      KeypadButtonView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private DotView injectDotView(DotView instance) {
      DotView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private Illustration injectIllustration(Illustration instance) {
      Illustration_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private IconButton injectIconButton(IconButton instance) {
      IconButton_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    private GlideImageView injectGlideImageView(GlideImageView instance) {
      GlideImageView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    private FilterHeader injectFilterHeader(FilterHeader instance) {
      FilterHeader_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private FileView injectFileView(FileView instance) {
      FileView_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      return instance;
    }

    private FileAttachmentView injectFileAttachmentView(FileAttachmentView instance) {
      FileAttachmentView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private CircularButton injectCircularButton(CircularButton instance) {
      CircularButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private AvatarView injectAvatarView(AvatarView instance) {
      AvatarView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      AvatarView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private AvatarToolbar injectAvatarToolbar(AvatarToolbar instance) {
      AvatarToolbar_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    private BottomNavigationTab injectBottomNavigationTab(BottomNavigationTab instance) {
      BottomNavigationTab_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      BottomNavigationTab_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()));
      return instance;
    }

    /**
     * Sets the five members every controller needs. The realm transaction handler is built by
     * this component; the other four come from the core component.
     */
    private BaseController injectBaseController(BaseController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    /**
     * PostController receives only the members declared on BaseController; nothing of its own
     * is injected here. These calls mirror injectBaseController one for one, so a new
     * BaseController member has to be added here, in injectBaseController and in
     * injectCommentController alike.
     */
    private PostController injectPostController(PostController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    private BaseMentionEditText injectBaseMentionEditText(BaseMentionEditText instance) {
      BaseMentionEditText_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Base-class members are set first and the CommentController member last, the same
     * base-first order as in injectBaseController. Each controller gets its own new
     * StreamsAnalytics.
     */
    private CommentController injectCommentController(CommentController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      CommentController_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      return instance;
    }

    private AppUpgradeHandler injectAppUpgradeHandler(AppUpgradeHandler instance) {
      AppUpgradeHandler_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      AppUpgradeHandler_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig()));
      // Gets a fresh PermissionChecker from permissionChecker() rather than a shared one.
      AppUpgradeHandler_MembersInjector.injectPermissionChecker(instance, permissionChecker());
      return instance;
    }

    private IntentHandler injectIntentHandler(IntentHandler instance) {
      // The unauthenticated-intent handler is built by this component, not taken from the
      // core component.
      IntentHandler_MembersInjector.injectNotAuthenticatedIntentHandler(instance, notAuthenticatedIntentHandler());
      return instance;
    }

    private DataLoader injectDataLoader(DataLoader instance) {
      // The core connectivity service is injected under the member name network.
      DataLoader_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      return instance;
    }

    /**
     * Colors come from this component's own provider. The user session comes from the core
     * component and is checked for null.
     */
    private LinkView injectLinkView(LinkView instance) {
      LinkView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException at injection time if the
      // CoreComponent method returns null. A missing core dependency therefore fails here
      // rather than later, when the view first uses it.
      LinkView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    private LoadingButton injectLoadingButton(LoadingButton instance) {
      LoadingButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private MaterialInputView injectMaterialInputView(MaterialInputView instance) {
      MaterialInputView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Injects the same single colors field as MaterialInputView, because the same injector is
     * used.
     */
    private MaterialTextInputView injectMaterialTextInputView(MaterialTextInputView instance) {
      // MaterialTextInputView is handed to the MaterialInputView injector, so it receives
      // only the colors field it inherits. A field declared on MaterialTextInputView itself
      // would need its own injector call here.
      MaterialInputView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private MediumCardView injectMediumCardView(MediumCardView instance) {
      // The preferences come from userPreferences(), not appPreferences(), unlike the
      // onboarding helpers below.
      MediumCardView_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      return instance;
    }

    /**
     * The publisher is taken from pushNotificationPublisher() on this component, not from a
     * provider field.
     */
    private UpdatePublisherWorker injectUpdatePublisherWorker(UpdatePublisherWorker instance) {
      UpdatePublisherWorker_MembersInjector.injectPublisher(instance, pushNotificationPublisher());
      return instance;
    }

    private NavigationExtensionView injectNavigationExtensionView(NavigationExtensionView instance) {
      // The session goes in through the IconButton injector, as an inherited field, before
      // the feature flags declared on NavigationExtensionView itself.
      IconButton_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      NavigationExtensionView_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      return instance;
    }

    /**
     * Injection order is analytics, app preferences, then colors. Every value is set before
     * the instance is returned.
     */
    private OnboardingManager injectOnboardingManager(OnboardingManager instance) {
      // Each injection creates a new OnboardingAnalytics, so OnboardingManager and
      // OnboardingUtils never share an analytics instance.
      OnboardingManager_MembersInjector.injectOnboardingAnalytics(instance, new OnboardingAnalytics());
      OnboardingManager_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
      OnboardingManager_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Unlike OnboardingManager, this gets feature flags and language utils but no colors.
     */
    private OnboardingUtils injectOnboardingUtils(OnboardingUtils instance) {
      OnboardingUtils_MembersInjector.injectOnboardingAnalytics(instance, new OnboardingAnalytics());
      OnboardingUtils_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
      OnboardingUtils_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      OnboardingUtils_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    /**
     * The post repository comes from postRepository() on this component. Every other value
     * comes either from core or from a provider field.
     */
    private PostActionListDialog injectPostActionListDialog(PostActionListDialog instance) {
      // Each dialog gets its own StreamsAnalytics. PostAdapter and PostView likewise get a
      // new one per injection.
      PostActionListDialog_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      PostActionListDialog_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      PostActionListDialog_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      PostActionListDialog_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      PostActionListDialog_MembersInjector.injectPostRepository(instance, postRepository());
      return instance;
    }

    /**
     * Only analytics and the error handler are injected; the adapter gets no colors.
     */
    private PostAdapter injectPostAdapter(PostAdapter instance) {
      PostAdapter_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      PostAdapter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      return instance;
    }

    /**
     * Five members, each from a different source: the colors and error handler providers, core
     * feature flags and language utils, and a new StreamsAnalytics.
     */
    private PostView injectPostView(PostView instance) {
      PostView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      PostView_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      PostView_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      PostView_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      PostView_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    private ProfileAdapter injectProfileAdapter(ProfileAdapter instance) {
      ProfileAdapter_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Fields declared on BaseController are filled first, then the fields of ProfileController
     * itself. The same five BaseController calls open every controller method in this class,
     * so a new BaseController dependency has to be added to all four of them.
     */
    private ProfileController injectProfileController(ProfileController instance) {
      // Each call to realmFactory() is null-checked on its own. A null from core fails at
      // the first BaseController field, and nothing after it is injected.
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      // The value from profileServiceProvider() is null-checked and stored as the profile
      // service.
      ProfileController_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileServiceProvider()));
      ProfileController_MembersInjector.injectProfileDAO(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileDAO()));
      return instance;
    }

    private ProfileFieldView injectProfileFieldView(ProfileFieldView instance) {
      ProfileFieldView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Preferences come from core. The permission repository comes from this component's own
     * provider.
     */
    private PushNotificationAvailabilityChecker injectPushNotificationAvailabilityChecker(PushNotificationAvailabilityChecker instance) {
      PushNotificationAvailabilityChecker_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      PushNotificationAvailabilityChecker_MembersInjector.injectNotificationPermissionRepository(instance, notificationPermissionRepositoryProvider.get());
      return instance;
    }

    /**
     * The handler comes from a provider field, and the transaction handler from
     * realmTransactionHandler(), as in the controllers.
     */
    private PushNotificationPayloadHandler injectPushNotificationPayloadHandler(PushNotificationPayloadHandler instance) {
      PushNotificationPayloadHandler_MembersInjector.injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
      PushNotificationPayloadHandler_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      return instance;
    }

    /**
     * Only the realm factory is injected. The storage gets nothing from this component's
     * providers.
     */
    private PushNotificationStorage injectPushNotificationStorage(PushNotificationStorage instance) {
      PushNotificationStorage_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      return instance;
    }

    private RoutingInitializer injectRoutingInitializer(RoutingInitializer instance) {
      // The UIComponentImpl.this qualifier reads the same field as an unqualified access
      // would. It refers to this component's router provider.
      RoutingInitializer_MembersInjector.injectRouter(instance, UIComponentImpl.this.beekeeperRouterProvider.get());
      return instance;
    }

    /**
     * The sharing target provider field has the same name as its type minus the Provider
     * wrapper. It is read through the component qualifier, like the router.
     */
    private SharingTargetRegistrator injectSharingTargetRegistrator(SharingTargetRegistrator instance) {
      SharingTargetRegistrator_MembersInjector.injectSharingTargetProvider(instance, UIComponentImpl.this.sharingTargetProvider.get());
      return instance;
    }

    /**
     * Same BaseController set as the other controllers, followed by the stream repository from
     * core.
     */
    private StreamController injectStreamController(StreamController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      StreamController_MembersInjector.injectStreamRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.streamRepository()));
      return instance;
    }

    private StreamSelectionAdapter injectStreamSelectionAdapter(StreamSelectionAdapter instance) {
      StreamSelectionAdapter_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private StreamUrl injectStreamUrl(StreamUrl instance) {
      StreamUrl_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      return instance;
    }

    private SwitchIconButton injectSwitchIconButton(SwitchIconButton instance) {
      // Same pattern as NavigationExtensionView: the inherited IconButton session comes
      // first, then the colors declared on SwitchIconButton.
      IconButton_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      SwitchIconButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * The home tab provider comes from this component's provider field. The analytics object
     * is created here for each injection.
     */
    private TabRegistrator injectTabRegistrator(TabRegistrator instance) {
      TabRegistrator_MembersInjector.injectHomeTabProvider(instance, UIComponentImpl.this.provideHomeTabProvider.get());
      // A new NavigationAnalytics is made for each injected registrator.
      TabRegistrator_MembersInjector.injectNavigationAnalytics(instance, new NavigationAnalytics());
      return instance;
    }

    private ThemedButton injectThemedButton(ThemedButton instance) {
      ThemedButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedCircularProgressBar injectThemedCircularProgressBar(ThemedCircularProgressBar instance) {
      ThemedCircularProgressBar_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedFloatingActionButton injectThemedFloatingActionButton(ThemedFloatingActionButton instance) {
      ThemedFloatingActionButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedProgressSpinner injectThemedProgressSpinner(ThemedProgressSpinner instance) {
      ThemedProgressSpinner_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedSmoothProgressBar injectThemedSmoothProgressBar(ThemedSmoothProgressBar instance) {
      ThemedSmoothProgressBar_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    private ThemedSwitch injectThemedSwitch(ThemedSwitch instance) {
      ThemedSwitch_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * BaseController members first, then language utils from core.
     */
    private TranslationController injectTranslationController(TranslationController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      TranslationController_MembersInjector.injectLanguageUtils(instance, Preconditions.checkNotNullFromComponent(coreComponent.languageUtils()));
      return instance;
    }

    private TruncatingTextView injectTruncatingTextView(TruncatingTextView instance) {
      TruncatingTextView_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * Besides the BaseController set, this controller gets preferences, app state and the
     * profile service. Only app state comes from a provider field of this component.
     */
    private UserController injectUserController(UserController instance) {
      BaseController_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(coreComponent.realmFactory()));
      BaseController_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
      BaseController_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
      BaseController_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseController_MembersInjector.injectRealmTransactionHandler(instance, realmTransactionHandler());
      UserController_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      // The app state helper comes from this component's own provider, not from
      // coreComponent, so it skips the null check the core values pass through.
      UserController_MembersInjector.injectAppState(instance, appStateHelperProvider.get());
      UserController_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileServiceProvider()));
      return instance;
    }

    private VoiceRecordingPlayButton injectVoiceRecordingPlayButton(VoiceRecordingPlayButton instance) {
      VoiceRecordingPlayButton_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      return instance;
    }

    /**
     * WebView receives the session and connectivity service, both from core, and no colors.
     */
    private WebView injectWebView(WebView instance) {
      WebView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      WebView_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      return instance;
    }

    // These targets have no members to inject.
    @Override
    public void inject(AppLockStorageImpl impl) {
    }

    @Override
    public void inject(PromptHandler handler) {
    }

    @Override
    public void inject(NotificationAdapter adapter) {
    }

    @Override
    public void inject(EditableLabelAdapter adapter) {
    }

    @Override
    public void inject(BaseMentionSuggestionAdapter adapter) {
    }

    /**
     * Each nested provider forwards every get() to exactly one CoreComponent accessor and
     * caches nothing itself. Whether two callers share an instance depends entirely on that
     * accessor's scoping, not on this wrapper.
     */
    private static final class AccountManagerProviderProvider implements Provider<AccountManagerProvider> {
      private final CoreComponent coreComponent;

      AccountManagerProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AccountManagerProvider get() {
        // Preconditions.checkNotNullFromComponent throws NullPointerException when the
        // core accessor returns null. A missing core binding therefore fails at the first
        // get(), not later inside the class that received it. Every provider below follows
        // the same rule.
        return Preconditions.checkNotNullFromComponent(coreComponent.accountManagerProvider());
      }
    }

    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final CoreComponent coreComponent;

      AnalyticsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.analytics());
      }
    }

    /**
     * This provider and AppMainScopeProvider have the same CoroutineScope type and differ only
     * in the accessor they call. Swapping the accessors still compiles, but it launches work
     * in the wrong scope.
     */
    private static final class AppIoScopeProvider implements Provider<CoroutineScope> {
      private final CoreComponent coreComponent;

      AppIoScopeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appIoScope());
      }
    }

    /**
     * This is the main-scope counterpart of AppIoScopeProvider. Keep it tied to
     * appMainScope(), because the type alone does not tell the two apart.
     */
    private static final class AppMainScopeProvider implements Provider<CoroutineScope> {
      private final CoreComponent coreComponent;

      AppMainScopeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appMainScope());
      }
    }

    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final CoreComponent coreComponent;

      AppPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appPreferences());
      }
    }

    private static final class AuthServiceProviderProvider implements Provider<AuthServiceProvider> {
      private final CoreComponent coreComponent;

      AuthServiceProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AuthServiceProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.authServiceProvider());
      }
    }

    private static final class BeekeeperClientProvider implements Provider<BeekeeperClient> {
      private final CoreComponent coreComponent;

      BeekeeperClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient());
      }
    }

    private static final class BeekeeperConfigProvider implements Provider<BeekeeperConfig> {
      private final CoreComponent coreComponent;

      BeekeeperConfigProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperConfig get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperConfig());
      }
    }

    private static final class ClientConfigObserverProvider implements Provider<ClientConfigObserver> {
      private final CoreComponent coreComponent;

      ClientConfigObserverProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ClientConfigObserver get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.clientConfigObserver());
      }
    }

    private static final class ClockProvider implements Provider<Clock> {
      private final CoreComponent coreComponent;

      ClockProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.clock());
      }
    }

    private static final class CommentRepositoryProvider implements Provider<CommentRepository> {
      private final CoreComponent coreComponent;

      CommentRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CommentRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.commentRepository());
      }
    }

    private static final class ConfigRepositoryProvider implements Provider<ConfigRepository> {
      private final CoreComponent coreComponent;

      ConfigRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.configRepository());
      }
    }

    private static final class ConnectivityServiceProvider implements Provider<ConnectivityService> {
      private final CoreComponent coreComponent;

      ConnectivityServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConnectivityService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.connectivityService());
      }
    }

    /**
     * The Context comes from the core component unchanged. Its kind and lifetime are whatever
     * coreComponent.context() returns.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }

    private static final class FeatureFlagsProvider implements Provider<FeatureFlags> {
      private final CoreComponent coreComponent;

      FeatureFlagsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.featureFlags());
      }
    }

    private static final class FileRepositoryProvider implements Provider<FileRepository> {
      private final CoreComponent coreComponent;

      FileRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FileRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fileRepository());
      }
    }

    private static final class FileUtilsProvider implements Provider<FileUtils> {
      private final CoreComponent coreComponent;

      FileUtilsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FileUtils get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fileUtils());
      }
    }

    /**
     * Three providers return CoroutineDispatcher: this one, MainDispatcherProvider and
     * SingleThreadDispatcherProvider. Only the accessor name separates them. A mix-up is not
     * caught by the type system and moves work onto another thread pool.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final CoreComponent coreComponent;

      IoDispatcherProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher());
      }
    }

    /**
     * This provider must stay on mainDispatcher(). Code that resumes here may assume it runs
     * on the main thread.
     */
    private static final class MainDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final CoreComponent coreComponent;

      MainDispatcherProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.mainDispatcher());
      }
    }

    private static final class MediumWrapperDAOProvider implements Provider<MediumWrapperDAO> {
      private final CoreComponent coreComponent;

      MediumWrapperDAOProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MediumWrapperDAO get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.mediumWrapperDAO());
      }
    }

    private static final class NavigationExtensionRepositoryProvider implements Provider<NavigationExtensionRepository> {
      private final CoreComponent coreComponent;

      NavigationExtensionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NavigationExtensionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.navigationExtensionRepository());
      }
    }

    private static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
      private final CoreComponent coreComponent;

      NotificationRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.notificationRepository());
      }
    }

    private static final class PendoWrapperProvider implements Provider<PendoWrapper> {
      private final CoreComponent coreComponent;

      PendoWrapperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PendoWrapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.pendoWrapper());
      }
    }

    private static final class PostDAOProvider implements Provider<PostDAO> {
      private final CoreComponent coreComponent;

      PostDAOProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostDAO get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.postDAO());
      }
    }

    private static final class PostDraftDAOProvider implements Provider<PostDraftDAO> {
      private final CoreComponent coreComponent;

      PostDraftDAOProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostDraftDAO get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.postDraftDAO());
      }
    }

    private static final class PostServiceProviderProvider implements Provider<PostServiceProvider> {
      private final CoreComponent coreComponent;

      PostServiceProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PostServiceProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.postServiceProvider());
      }
    }

    private static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      private final CoreComponent coreComponent;

      ProfileRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.profileRepository());
      }
    }

    /**
     * The class name uses "Notifications" while the type is PushNotificationServiceProvider.
     * The binding follows the accessor pushNotificationsServiceProvider(), not the class name.
     */
    private static final class PushNotificationsServiceProviderProvider implements Provider<PushNotificationServiceProvider> {
      private final CoreComponent coreComponent;

      PushNotificationsServiceProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PushNotificationServiceProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.pushNotificationsServiceProvider());
      }
    }

    private static final class RealmFactoryProvider implements Provider<RealmFactory> {
      private final CoreComponent coreComponent;

      RealmFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RealmFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.realmFactory());
      }
    }

    private static final class RealmFileManagerProvider implements Provider<RealmFileManager> {
      private final CoreComponent coreComponent;

      RealmFileManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RealmFileManager get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.realmFileManager());
      }
    }

    private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
      private final CoreComponent coreComponent;

      SchedulerProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider());
      }
    }

    /**
     * The provider and accessor names differ from the returned type UserSession.
     * GetLoginConfirmationPromptMessageUseCase also reads sessionManager(), so both see
     * whatever instance that accessor yields.
     */
    private static final class SessionManagerProvider implements Provider<UserSession> {
      private final CoreComponent coreComponent;

      SessionManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserSession get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.sessionManager());
      }
    }

    /**
     * This provider must stay on singleThreadDispatcher(). The same accessor is passed
     * straight into TrackMultiLoginAccountAddedUseCase below, so both paths see the same
     * dispatcher only as long as the accessor returns one.
     */
    private static final class SingleThreadDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final CoreComponent coreComponent;

      SingleThreadDispatcherProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.singleThreadDispatcher());
      }
    }

    private static final class StatusRepositoryProvider implements Provider<StatusRepository> {
      private final CoreComponent coreComponent;

      StatusRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StatusRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.statusRepository());
      }
    }

    private static final class StreamRepositoryProvider implements Provider<StreamRepository> {
      private final CoreComponent coreComponent;

      StreamRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StreamRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.streamRepository());
      }
    }

    private static final class TokenEncrypterProvider implements Provider<TokenEncrypter> {
      private final CoreComponent coreComponent;

      TokenEncrypterProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TokenEncrypter get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.tokenEncrypter());
      }
    }

    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
      private final CoreComponent coreComponent;

      UserPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.userPreferences());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final CoreComponent coreComponent;

      UserRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.userRepository());
      }
    }

    private static final class VideoRepositoryProvider implements Provider<VideoRepository> {
      private final CoreComponent coreComponent;

      VideoRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public VideoRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.videoRepository());
      }
    }

    private static final class WorkUtilProvider implements Provider<WorkUtil> {
      private final CoreComponent coreComponent;

      WorkUtilProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WorkUtil get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.workUtil());
      }
    }
  }

  /**
   * Activity-level subcomponent. Each inject method sets all fields on the activity it is given,
   * so injection should run before the activity reads any of them.
   */
  /**
   * Subcomponent that fills the fields of UI activities. Shared bindings come from the parent
   * uIComponentImpl, and bindings from the core component are read through
   * uIComponentImpl.coreComponent. trackMultiLoginAccountAddedUseCase() and
   * getLoginConfirmationPromptMessageUseCase() are called on this subcomponent itself rather than
   * on the parent.
   */
  /**
   * Fills the injectable fields of each activity from the parent UI component. Every method sets
   * fields on the instance it is given and returns that same instance.
   */
  // Injects dependencies into the UI activities.
  // Injects members into the UI activities from the shared component graph.
  /**
   * Per-activity injector. It pulls shared providers from the parent UIComponentImpl and resolves
   * a few values on itself. Eight activity types use the same 14 base members, so a new member on
   * the base activity classes has to be added to every inject method here.
   */
  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    /**
     * Points at this same instance. No shown member reads it, so removing it changes nothing
     * visible here.
     */
    private final UIActivitySubcomponentImpl uIActivitySubcomponentImpl = this;

    /**
     * This is the parent UI component, and all bindings this subcomponent uses are reached
     * through it. It is set once in the constructor and never replaced.
     *
     * Parent component. It supplies the core dependencies and the shared providers and helpers
     * used below (colours, view-model factory, error handler, log-out use case, realm transaction
     * handler, download starter).
     *
     * Parent component that every provider, core accessor and shared use case below is read from.
     *
     * Every shared binding, including the core component, is reached through this field. The
     * subcomponent keeps no other state, so it cannot inject anything before this field is set.
     *
     * Parent graph; every inject method reads its providers and its coreComponent through this
     * reference.
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerUIComponent can create this
     * subcomponent, always bound to one parent.
     */
    private UIActivitySubcomponentImpl(UIComponentImpl uIComponentImplParam) {
      this.uIComponentImpl = uIComponentImplParam;
    }

    /**
     * A new use case is built on every call, with no caching. Callers that need one shared
     * instance must keep the returned object themselves. The session dependency is
     * null-checked before construction, so the use case is never built with a null session.
     */
    private GetLoginConfirmationPromptMessageUseCase getLoginConfirmationPromptMessageUseCase() {
      return new GetLoginConfirmationPromptMessageUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
    }

    /**
     * Builds a new use case on every call, together with a new UserSessionAnalytics each time.
     * Any state kept inside the analytics object does not carry over between calls.
     */
    private TrackMultiLoginAccountAddedUseCase trackMultiLoginAccountAddedUseCase() {
      // The arguments are positional and must match the constructor order exactly. The three
      // account lookups come from the parent component. Preferences, feature flags and the
      // single-thread dispatcher are null-checked core values. The analytics object is
      // constructed inline rather than injected.
      return new TrackMultiLoginAccountAddedUseCase(uIComponentImpl.loadAllAccountsUseCase(), uIComponentImpl.loadLastLoggedInAccountUseCase(), uIComponentImpl.findPreviousLoggedInAccountUseCase(), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()), new UserSessionAnalytics(), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.singleThreadDispatcher()));
    }

    /**
     * Each call builds a new PromptRepository. Two callers never share one, so keeping state in
     * the repository would not carry across calls. checkNotNullFromComponent throws
     * NullPointerException if the core component returns null for the prompt service provider.
     */
    private PromptRepository promptRepository() {
      return new PromptRepository(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.promptServiceProvider()));
    }

    /**
     * The dispatcher and the repository are resolved each time this is called. Every call
     * therefore yields a separate use case with its own repository.
     */
    private FetchPromptsUseCase fetchPromptsUseCase() {
      return new FetchPromptsUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.ioDispatcher()), promptRepository());
    }

    /**
     * New Starter on each call. It wraps whatever workUtil the core component returns at that
     * moment.
     */
    private NavigationExtensionSyncWorker.Starter starter() {
      return new NavigationExtensionSyncWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.workUtil()));
    }

    /**
     * The download use case takes three core file helpers plus the parent's starter2(). A null
     * from any of the three core accessors fails here with NullPointerException, before the use
     * case is built.
     */
    private FileDownloadUseCase fileDownloadUseCase() {
      return new FileDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileUtils()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileDownloadUtils()), uIComponentImpl.starter2());
    }

    /**
     * Shares only the file repository with the download and delete use cases. Each use case is
     * built with its own call to fileRepository().
     */
    private ObserveFileDownloadUseCase observeFileDownloadUseCase() {
      return new ObserveFileDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()));
    }

    /**
     * Needs the same file repository and download utils as the download use case, but no starter.
     */
    private DeleteDownloadUseCase deleteDownloadUseCase() {
      return new DeleteDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileDownloadUtils()));
    }

    /**
     * Built from app preferences and feature flags, the same inputs as blockedPostIdsProvider.
     * Changing one provider's dependencies does not affect the other.
     */
    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Combines the core realm factory with the parent's realmTransactionHandler(). A new
     * DraftsDatabase is made per call.
     */
    private DraftsDatabase draftsDatabase() {
      return new DraftsDatabase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()), uIComponentImpl.realmTransactionHandler());
    }

    private BlockedPostIdsProvider blockedPostIdsProvider() {
      return new BlockedPostIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Each public inject overload only delegates to its private injectX method. The returned
     * instance is dropped, since the fields are set on the object that was passed in.
     */
    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    @Override
    public void inject(AnnouncementActivity activity) {
      injectAnnouncementActivity(activity);
    }

    @Override
    public void inject(ArtifactActivity activity) {
      injectArtifactActivity(activity);
    }

    @Override
    public void inject(AttachmentActivity activity) {
      injectAttachmentActivity(activity);
    }

    @Override
    public void inject(AuthenticatorActivity activity) {
      injectAuthenticatorActivity(activity);
    }

    @Override
    public void inject(ChangePinCodeActivity activity) {
      injectChangePinCodeActivity(activity);
    }

    @Override
    public void inject(CommentEditorActivity activity) {
      injectCommentEditorActivity(activity);
    }

    @Override
    public void inject(ComposerMediumActivity activity) {
      injectComposerMediumActivity(activity);
    }

    @Override
    public void inject(EnableBiometricsActivity activity) {
      injectEnableBiometricsActivity(activity);
    }

    @Override
    public void inject(FileConfirmationActivity activity) {
      injectFileConfirmationActivity(activity);
    }

    @Override
    public void inject(ForgotPinCodeActivity activity) {
      injectForgotPinCodeActivity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(ImagesActivity activity) {
      injectImagesActivity(activity);
    }

    @Override
    public void inject(InformationActivity activity) {
      injectInformationActivity(activity);
    }

    @Override
    public void inject(InternalBrowserActivity activity) {
      injectInternalBrowserActivity(activity);
    }

    @Override
    public void inject(InviteUserActivity activity) {
      injectInviteUserActivity(activity);
    }

    @Override
    public void inject(MandatoryCreatePinCodeActivity activity) {
      injectMandatoryCreatePinCodeActivity(activity);
    }

    @Override
    public void inject(MissingProfileActivity activity) {
      injectMissingProfileActivity(activity);
    }

    @Override
    public void inject(MovePostStreamSelectorActivity activity) {
      injectMovePostStreamSelectorActivity(activity);
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    @Override
    public void inject(OnboardingVideoActivity activity) {
      injectOnboardingVideoActivity(activity);
    }

    @Override
    public void inject(PinCodeActivity activity) {
      injectPinCodeActivity(activity);
    }

    @Override
    public void inject(PinCodeSettingsActivity activity) {
      injectPinCodeSettingsActivity(activity);
    }

    @Override
    public void inject(PollEditorActivity activity) {
      injectPollEditorActivity(activity);
    }

    @Override
    public void inject(PostEditorActivity activity) {
      injectPostEditorActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(ProfileEditorActivity activity) {
      injectProfileEditorActivity(activity);
    }

    @Override
    public void inject(UrlPromptActivity activity) {
      injectUrlPromptActivity(activity);
    }

    @Override
    public void inject(QrOnboardingActivity activity) {
      injectQrOnboardingActivity(activity);
    }

    @Override
    public void inject(QrReaderActivity activity) {
      injectQrReaderActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(StreamActivity activity) {
      injectStreamActivity(activity);
    }

    @Override
    public void inject(StreamCommentLikesActivity activity) {
      injectStreamCommentLikesActivity(activity);
    }

    @Override
    public void inject(StreamDetailsActivity activity) {
      injectStreamDetailsActivity(activity);
    }

    @Override
    public void inject(StreamPostActivity activity) {
      injectStreamPostActivity(activity);
    }

    @Override
    public void inject(StreamPostLikesActivity activity) {
      injectStreamPostLikesActivity(activity);
    }

    @Override
    public void inject(StreamSelectorActivity activity) {
      injectStreamSelectorActivity(activity);
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    @Override
    public void inject(UserDirectoryActivity activity) {
      injectUserDirectoryActivity(activity);
    }

    @Override
    public void inject(UserSelectorActivity activity) {
      injectUserSelectorActivity(activity);
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    @Override
    public void inject(ZendeskSupportActivity activity) {
      injectZendeskSupportActivity(activity);
    }

    /**
     * Sets fields in a fixed order: the three Activity members first, then the eleven BaseActivity
     * members. Arguments are evaluated as each line runs, so if one lookup throws, the fields from
     * earlier lines stay set and later ones stay unset.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      // Colours and the view-model factory come from the parent's providers via get(). Whether
      // repeated injections receive the same object depends on how those providers are set up.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // Each checkNotNullFromComponent call fails fast with NullPointerException if the core
      // component hands back null. That surfaces the missing binding here rather than later inside
      // the activity.
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      // logOutAccountUseCase() is called again for every injection. Activities therefore do not
      // receive a value cached by this method.
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // This use case is resolved on this subcomponent, not on uIComponentImpl, unlike the other
      // BaseActivity members.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same fourteen assignments in the same order as for AccountActivity. A member added to the
     * shared activity setup has to be added to every injectX method.
     */
    private AnnouncementActivity injectAnnouncementActivity(AnnouncementActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Runs the same fourteen shared assignments, then one ArtifactActivity member, fifteen in all.
     * The activity-specific field is set last.
     */
    private ArtifactActivity injectArtifactActivity(ArtifactActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // The artifact repository is only set here and in no other injectX method shown.
      ArtifactActivity_MembersInjector.injectArtifactRepository(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.artifactRepository()));
      return instance;
    }

    /**
     * Uses the same fourteen shared assignments as AccountActivity, with nothing specific to
     * AttachmentActivity.
     */
    private AttachmentActivity injectAttachmentActivity(AttachmentActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * AuthenticatorActivity does not go through BaseActivity_MembersInjector. After the three
     * Activity-level fields it gets only its own set, so it never receives the error handler,
     * realm factory, scheduler provider, log-out use case or client config observer. The returned
     * value is the same instance that was passed in.
     */
    private AuthenticatorActivity injectAuthenticatorActivity(AuthenticatorActivity instance) {
      // Supertype fields are set first (Activity, then BaseActivity where used, then the
      // activity's own class). Keep that order when adding fields, so a subclass setter never runs
      // before the fields it inherits are filled.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the core component hands back
      // null. Injection stops at that call, and any fields set above it stay set.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      AuthenticatorActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      AuthenticatorActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      AuthenticatorActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      AuthenticatorActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      AuthenticatorActivity_MembersInjector.injectAppState(instance, uIComponentImpl.appStateHelperProvider.get());
      AuthenticatorActivity_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      // The parent's use-case methods run again on every injection. Each activity gets whatever
      // the parent method returns at that moment.
      AuthenticatorActivity_MembersInjector.injectStoreAccountUseCase(instance, uIComponentImpl.storeAccountUseCase());
      AuthenticatorActivity_MembersInjector.injectLoadUserSessionUseCase(instance, uIComponentImpl.loadUserSessionUseCaseProvider.get());
      AuthenticatorActivity_MembersInjector.injectRealmTransactionHandler(instance, uIComponentImpl.realmTransactionHandler());
      AuthenticatorActivity_MembersInjector.injectLoadLastLoggedInAccountUseCase(instance, uIComponentImpl.loadLastLoggedInAccountUseCase());
      // This use case is built from this subcomponent, not from the parent.
      AuthenticatorActivity_MembersInjector.injectTrackMultiLoginAccountAddedUseCase(instance, trackMultiLoginAccountAddedUseCase());
      AuthenticatorActivity_MembersInjector.injectSwitchAccountUseCase(instance, uIComponentImpl.switchAccountUseCase());
      AuthenticatorActivity_MembersInjector.injectDeleteAccountUseCase(instance, uIComponentImpl.deleteAccountUseCase());
      return instance;
    }

    /**
     * Fills the Activity and BaseActivity fields only; ComposerMediumActivity has no fields of its
     * own here. FileConfirmationActivity, CommentEditorActivity and ChangePinCodeActivity are
     * filled with the same sequence of calls.
     */
    private ComposerMediumActivity injectComposerMediumActivity(ComposerMediumActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // Every provider is asked again for each activity instance. Whether two activities share the
      // object depends on how the binding is scoped.
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // This is the only BaseActivity field that comes from this subcomponent; the others come
      // from the parent or the core component.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the same Activity and BaseActivity fields as ComposerMediumActivity, in the same
     * order.
     */
    private FileConfirmationActivity injectFileConfirmationActivity(
        FileConfirmationActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the same Activity and BaseActivity fields as ComposerMediumActivity, in the same
     * order.
     */
    private CommentEditorActivity injectCommentEditorActivity(CommentEditorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the shared Activity and BaseActivity fields, then the PinCodeAnalytics field declared
     * on ForgotPinCodeActivity.
     */
    private ForgotPinCodeActivity injectForgotPinCodeActivity(ForgotPinCodeActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Each injection constructs a new PinCodeAnalytics. It is not shared with
      // EnableBiometricsActivity or with a later ForgotPinCodeActivity instance.
      ForgotPinCodeActivity_MembersInjector.injectPinCodeAnalytics(instance, new PinCodeAnalytics());
      return instance;
    }

    /**
     * Fills the shared Activity and BaseActivity fields, then the PinCodeAnalytics field declared
     * on EnableBiometricsActivity.
     */
    private EnableBiometricsActivity injectEnableBiometricsActivity(EnableBiometricsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // A fresh PinCodeAnalytics is created here too, separate from the one given to
      // ForgotPinCodeActivity.
      EnableBiometricsActivity_MembersInjector.injectPinCodeAnalytics(instance, new PinCodeAnalytics());
      return instance;
    }

    /**
     * ChangePinCodeActivity receives only the shared Activity and BaseActivity fields. Unlike the
     * other pin-code screens, no PinCodeAnalytics is injected.
     */
    private ChangePinCodeActivity injectChangePinCodeActivity(ChangePinCodeActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * HomeActivity gets the shared Activity and BaseActivity fields first, then its own, in
     * superclass-to-subclass order. A field added to BaseActivity needs a matching line here and
     * in every other inject method in this class.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // First stage, for fields declared on Activity. The order matches the class hierarchy, so
      // base fields are already set before any subclass field is assigned.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the core component returns
      // null. The activity never holds null for these fields, but if a check fails partway
      // through, the fields assigned before it stay set.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // Second stage, for fields declared on BaseActivity. These same lines are repeated in every
      // inject method, so any change here must be made in all of them.
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      // This use case comes from a method on the parent component, not from a provider. It is not
      // passed through the null check.
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // This use case comes from a method of this subcomponent, unlike the one above, which comes
      // from the parent.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Third stage, for fields declared only on HomeActivity.
      HomeActivity_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      HomeActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()));
      HomeActivity_MembersInjector.injectHomeTabProvider(instance, uIComponentImpl.provideHomeTabProvider.get());
      HomeActivity_MembersInjector.injectFetchPromptsUseCase(instance, fetchPromptsUseCase());
      // A new PushNotificationsAnalytics is built for each injected HomeActivity, so no instance
      // is shared between two activities.
      HomeActivity_MembersInjector.injectPushNotificationsAnalytics(instance, new PushNotificationsAnalytics());
      // A new OnboardingAnalytics is created on each injection, the same as the line above.
      HomeActivity_MembersInjector.injectOnboardingAnalytics(instance, new OnboardingAnalytics());
      HomeActivity_MembersInjector.injectNavigationExtensionUpdateSyncStarter(instance, starter());
      // A new PromptHandler is created per HomeActivity, so prompt state is not shared between
      // activity instances.
      HomeActivity_MembersInjector.injectPromptHandler(instance, new PromptHandler());
      HomeActivity_MembersInjector.injectSharingTargetProvider(instance, uIComponentImpl.sharingTargetProvider.get());
      HomeActivity_MembersInjector.injectSharingAnalytics(instance, uIComponentImpl.sharingAnalyticsProvider.get());
      HomeActivity_MembersInjector.injectRealmFileManager(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFileManager()));
      return instance;
    }

    /**
     * ImagesActivity gets the shared Activity and BaseActivity fields, then its three download use
     * cases.
     */
    private ImagesActivity injectImagesActivity(ImagesActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // These three download use cases come from methods of this subcomponent. They are the only
      // fields specific to ImagesActivity.
      ImagesActivity_MembersInjector.injectFileDownloadUseCase(instance, fileDownloadUseCase());
      ImagesActivity_MembersInjector.injectObserveFileDownloadUseCase(instance, observeFileDownloadUseCase());
      ImagesActivity_MembersInjector.injectDeleteDownloadUseCase(instance, deleteDownloadUseCase());
      return instance;
    }

    /**
     * InformationActivity declares no injectable fields of its own, so it receives only the
     * Activity and BaseActivity stages.
     */
    private InformationActivity injectInformationActivity(InformationActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * InternalBrowserActivity receives only the Activity and BaseActivity stages, the same as
     * InformationActivity.
     */
    private InternalBrowserActivity injectInternalBrowserActivity(
        InternalBrowserActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * InviteUserActivity receives only the Activity and BaseActivity stages.
     */
    private InviteUserActivity injectInviteUserActivity(InviteUserActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * MandatoryCreatePinCodeActivity receives only the Activity and BaseActivity stages.
     */
    private MandatoryCreatePinCodeActivity injectMandatoryCreatePinCodeActivity(
        MandatoryCreatePinCodeActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * MissingProfileActivity receives only the Activity and BaseActivity stages.
     */
    private MissingProfileActivity injectMissingProfileActivity(MissingProfileActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills PollEditorActivity in three groups: fields from Activity, then fields from
     * BaseActivity, then fields the concrete class declares (it declares none). Dagger injects
     * supertype members before subtype members, so any new subclass field belongs after the
     * BaseActivity block.
     */
    private PollEditorActivity injectPollEditorActivity(PollEditorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // Each coreComponent value goes through Preconditions.checkNotNullFromComponent, which
      // throws NullPointerException when the component method returns null. The colors are already
      // set by then, so a failure here leaves the activity partly injected rather than untouched.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      // userPreferences is the BaseActivity binding; OnboardingVideoActivity also takes a separate
      // appPreferences value from coreComponent, and the two are never swapped.
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      // The logout use case comes from a method call on uIComponentImpl at each injection, not
      // from a provider field like the colors, view model factory and error handler above.
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // Resolved on this subcomponent, not on uIComponentImpl, unlike every other BaseActivity
      // value.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Returns the same object it was given. The fields are set on the caller's instance in
      // place; no copy is made.
      return instance;
    }

    /**
     * Sets only the Activity and BaseActivity fields, in the same order as the poll editor.
     * PostEditorActivity adds no members of its own here.
     */
    private PostEditorActivity injectPostEditorActivity(PostEditorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same shared Activity and BaseActivity fields only. A field added to BaseActivity must be
     * added to every inject method in this class, or that activity keeps it unset.
     */
    private MovePostStreamSelectorActivity injectMovePostStreamSelectorActivity(MovePostStreamSelectorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Sets the shared fields, then four that ProfileActivity declares. They run only after the
     * whole BaseActivity block has succeeded, so a null from coreComponent above means none of
     * them are set.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Both analytics objects are built with new on every injection. Each ProfileActivity
      // instance gets its own pair, shared with no other activity, and any state they hold is
      // dropped when a recreated activity is injected again.
      ProfileActivity_MembersInjector.injectProfilesAnalytics(instance, new ProfilesAnalytics());
      ProfileActivity_MembersInjector.injectMiscAnalytics(instance, new MiscAnalytics());
      // Checked for null like the other coreComponent values. A null here throws after all the
      // shared fields and both analytics objects are already in place.
      ProfileActivity_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileRepository()));
      // Taken from this subcomponent's own blockedProfileIdsProvider method, not from
      // uIComponentImpl or coreComponent.
      ProfileActivity_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * PinCodeActivity gets only the shared Activity and BaseActivity fields. PinCodeAnalytics goes
     * only to PinCodeSettingsActivity below, not to this one.
     */
    private PinCodeActivity injectPinCodeActivity(PinCodeActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Shared fields first, then a PinCodeAnalytics built fresh for this instance and not shared
     * with PinCodeActivity.
     */
    private PinCodeSettingsActivity injectPinCodeSettingsActivity(PinCodeSettingsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      PinCodeSettingsActivity_MembersInjector.injectPinCodeAnalytics(instance, new PinCodeAnalytics());
      return instance;
    }

    /**
     * Shared fields first, then a SettingsAnalytics created per injection, so two open settings
     * screens never share one analytics object.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      NotificationSettingsActivity_MembersInjector.injectSettingsAnalytics(instance, new SettingsAnalytics());
      return instance;
    }

    /**
     * Shared fields first, then two fields of its own: the app preferences from coreComponent and
     * a fresh OnboardingAnalytics.
     */
    private OnboardingVideoActivity injectOnboardingVideoActivity(OnboardingVideoActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Null-checked like the BaseActivity values. It is a different coreComponent binding from
      // the userPreferences injected above, so both fields are set and one does not stand in for
      // the other.
      OnboardingVideoActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()));
      OnboardingVideoActivity_MembersInjector.injectOnboardingAnalytics(instance, new OnboardingAnalytics());
      return instance;
    }

    /**
     * Bindings go in a fixed order: the Activity_MembersInjector fields first, then the
     * BaseActivity_MembersInjector block, then the activity's own injector. The fourteen-line base
     * block is repeated in six of these methods and must stay identical across them. A binding
     * added to only some copies leaves that field unset in the activities whose copy lacks it.
     */
    private ProfileEditorActivity injectProfileEditorActivity(ProfileEditorActivity instance) {
      // Values taken through a provider's get() are whatever that provider yields on each call.
      // Whether activities share one instance depends on how the provider is scoped, not on this
      // code.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException when the core component returns
      // null. A missing core dependency therefore fails during injection rather than at its first
      // use inside the activity.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      // logOutAccountUseCase() is a method call on the shared component made once per injection.
      // SplashActivity reaches the same call through its own injector.
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // This use case is resolved through a method of this subcomponent. The other base bindings
      // are read from uIComponentImpl or the core component, so changes to this one belong here.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // Each injection builds a fresh analytics object with new. ProfileEditorActivity and
      // SettingsActivity each hold their own SettingsAnalytics, and a recreated activity gets a
      // new one; nothing is shared between instances.
      ProfileEditorActivity_MembersInjector.injectSettingsAnalytics(instance, new SettingsAnalytics());
      ProfileEditorActivity_MembersInjector.injectProfilesAnalytics(instance, new ProfilesAnalytics());
      // The same instance passed in is returned once all of its fields are filled, so a caller can
      // inject and use it in one expression.
      return instance;
    }

    /**
     * UrlPromptActivity gets exactly the Activity block plus the BaseActivity block, with no
     * bindings of its own. QrOnboardingActivity, StreamActivity, StreamCommentLikesActivity and
     * StreamDetailsActivity follow the same pattern.
     */
    private UrlPromptActivity injectUrlPromptActivity(UrlPromptActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private QrOnboardingActivity injectQrOnboardingActivity(QrOnboardingActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * QrReaderActivity gets only the three Activity-level bindings plus its own error handler and
     * scanner analytics. It receives none of the BaseActivity bindings, so a dependency added to
     * the base block never reaches this activity.
     */
    private QrReaderActivity injectQrReaderActivity(QrReaderActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // The error handler comes from the same errorHandlerProvider as in the base block, but here
      // it is set through QrReaderActivity_MembersInjector.
      QrReaderActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      // A new QrScannerAnalytics is created on every injection, as with the other analytics
      // objects here.
      QrReaderActivity_MembersInjector.injectQrScannerAnalytics(instance, new QrScannerAnalytics());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // SettingsActivity adds only SettingsAnalytics on top of the base block.
      // ProfileEditorActivity is the one activity that also receives ProfilesAnalytics.
      SettingsActivity_MembersInjector.injectSettingsAnalytics(instance, new SettingsAnalytics());
      return instance;
    }

    /**
     * SplashActivity also skips the BaseActivity block. It takes the session manager and
     * connectivity service through its own injector instead. A change to how the base block
     * supplies those two leaves this activity untouched.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      SplashActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // loadUserSessionUseCaseProvider is read only here, so no other activity in this
      // subcomponent receives that use case.
      SplashActivity_MembersInjector.injectLoadUserSessionUseCase(instance, uIComponentImpl.loadUserSessionUseCaseProvider.get());
      SplashActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      // The not-authenticated intent handler is likewise injected only into SplashActivity.
      SplashActivity_MembersInjector.injectNotAuthenticatedIntentHandler(instance, uIComponentImpl.notAuthenticatedIntentHandler());
      SplashActivity_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      return instance;
    }

    private StreamActivity injectStreamActivity(StreamActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private StreamCommentLikesActivity injectStreamCommentLikesActivity(
        StreamCommentLikesActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private StreamDetailsActivity injectStreamDetailsActivity(StreamDetailsActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Fills the 14 base members and then six StreamPostActivity-specific ones. Members are set
     * from the top of the class chain down: Activity, then BaseActivity, then the concrete class.
     * The same instance is returned so callers can chain the call.
     */
    private StreamPostActivity injectStreamPostActivity(StreamPostActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException here if the CoreComponent returns
      // null. A core service that is not ready therefore fails at injection time rather than later
      // inside the activity.
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      // Resolved through a method on the parent rather than a provider field, so it is looked up
      // again on every injection.
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // Resolved on this subcomponent, not on the parent, unlike the other base members.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // From here on, members exist only on StreamPostActivity; the other activities stop after
      // the base members.
      StreamPostActivity_MembersInjector.injectDrafts(instance, draftsDatabase());
      StreamPostActivity_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      StreamPostActivity_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
      // Constructed directly, so each StreamPostActivity injection receives its own
      // StreamsAnalytics instance, not a shared one.
      StreamPostActivity_MembersInjector.injectStreamsAnalytics(instance, new StreamsAnalytics());
      // The blocked-profile and blocked-post providers are resolved from this subcomponent per
      // injection, like draftsDatabase() above.
      StreamPostActivity_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      StreamPostActivity_MembersInjector.injectBlockedPostIdsProvider(instance, blockedPostIdsProvider());
      return instance;
    }

    /**
     * Only the base members are set; StreamPostLikesActivity gets nothing beyond what every base
     * activity receives.
     */
    private StreamPostLikesActivity injectStreamPostLikesActivity(StreamPostLikesActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Base members only; the order matches the other inject methods so they can be compared line
     * by line.
     */
    private StreamSelectorActivity injectStreamSelectorActivity(StreamSelectorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Base members only. A null from any core provision method aborts injection before later
     * members are set, leaving the activity partly filled.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Base members only. The value passed in is also the value returned.
     */
    private UserDirectoryActivity injectUserDirectoryActivity(UserDirectoryActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Base members only, with the same sources as the other base-only activities.
     */
    private UserSelectorActivity injectUserSelectorActivity(UserSelectorActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Base members only. The view-model factory comes from the parent's provider on each
     * injection.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Base members only, identical to injectSupportActivity.
     */
    private ZendeskSupportActivity injectZendeskSupportActivity(ZendeskSupportActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }
  }

  /**
   * This is the broadcast-receiver subcomponent. It shares the parent UI component and adds no
   * bindings of its own in the shown members.
   */
  private static final class UIBroadcastReceiverSubcomponentImpl implements UIBroadcastReceiverSubcomponent {
    private final UIBroadcastReceiverSubcomponentImpl uIBroadcastReceiverSubcomponentImpl = this;

    private final UIComponentImpl uIComponentImpl;

    /**
     * The constructor is private and stores the parent once, the same way the activity
     * subcomponent does.
     */
    private UIBroadcastReceiverSubcomponentImpl(UIComponentImpl uIComponentImplParam) {
      this.uIComponentImpl = uIComponentImplParam;
    }

    /**
     * Injects members into an existing receiver, typically one the platform created. The
     * receiver is changed in place, and the return value of the helper is ignored.
     */
    @Override
    public void inject(PushNotificationDismissReceiver receiver) {
      injectPushNotificationDismissReceiver(receiver);
    }

    /**
     * Sets each injectable member of the receiver in turn and returns the same instance.
     * Adding another injected member to the receiver requires another injector call here.
     */
    private PushNotificationDismissReceiver injectPushNotificationDismissReceiver(
        PushNotificationDismissReceiver instance) {
      // get() is called on every injection. If that provider is unscoped, each receiver gets
      // its own handler. A null handler from the provider is passed through without a check
      // in this method.
      PushNotificationDismissReceiver_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UIComponent. Both application and coreComponent are required; build() rejects a
   * builder where either was never set.
   */
  private static final class Builder implements UIComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks this.
     */
    private Application application;

    private CoreComponent coreComponent;

    @Override
    public Builder application(Application application) {
      // A null argument throws a NullPointerException at once, so an unset field can only come
      // from skipping the call. Calling it twice keeps the last value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Same null rule as application(...). The component passed here supplies every core service
      // the activities receive.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Each call creates a new UIComponentImpl. Building twice from one builder gives two separate
     * graphs that share the same CoreComponent and Application.
     */
    @Override
    public UIComponent build() {
      // Throws an IllegalStateException naming the missing type when the setter was never called.
      // Application is checked first, so it is the one reported if both are missing.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Constructor argument order is coreComponent, then application, which is the reverse of the
      // field order above.
      return new UIComponentImpl(coreComponent, application);
    }
  }
}
