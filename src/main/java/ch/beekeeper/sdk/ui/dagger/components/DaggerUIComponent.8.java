package ch.beekeeper.sdk.ui.dagger.components;
import android.content.Context;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.PostAdapter;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.controllers.BaseController;
import ch.beekeeper.sdk.ui.controllers.CommentController;
import ch.beekeeper.sdk.ui.controllers.PostController;
import ch.beekeeper.sdk.ui.controllers.ProfileController;
import ch.beekeeper.sdk.ui.controllers.StreamController;
import ch.beekeeper.sdk.ui.controllers.TranslationController;
import ch.beekeeper.sdk.ui.controllers.UserController;
import ch.beekeeper.sdk.ui.customviews.AvatarToolbar;
import ch.beekeeper.sdk.ui.customviews.AvatarView;
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText;
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab;
import ch.beekeeper.sdk.ui.customviews.CircularButton;
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView;
import ch.beekeeper.sdk.ui.customviews.FileView;
import ch.beekeeper.sdk.ui.customviews.FilterHeader;
import ch.beekeeper.sdk.ui.customviews.GlideImageView;
import ch.beekeeper.sdk.ui.customviews.IconButton;
import ch.beekeeper.sdk.ui.customviews.Illustration;
import ch.beekeeper.sdk.ui.customviews.LinkView;
import ch.beekeeper.sdk.ui.customviews.LoadingButton;
import ch.beekeeper.sdk.ui.customviews.MaterialInputView;
import ch.beekeeper.sdk.ui.customviews.MaterialTextInputView;
import ch.beekeeper.sdk.ui.customviews.MediumCardView;
import ch.beekeeper.sdk.ui.customviews.PostView;
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView;
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton;
import ch.beekeeper.sdk.ui.customviews.ThemedButton;
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton;
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner;
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar;
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch;
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView;
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton;
import ch.beekeeper.sdk.ui.customviews.WebView;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideAudioPlayerFactory;
import ch.beekeeper.sdk.ui.dagger.modules.UIModule_ProvideObserveProfilesUseCaseFactory;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer;
import ch.beekeeper.sdk.ui.urls.StreamUrl;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler;
import ch.beekeeper.sdk.ui.utils.DataLoader;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.LinkHandler;
import ch.beekeeper.sdk.ui.utils.OnboardingManager;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder for the UIComponent implementation. All the behaviour lives in the nested
 * UIComponentImpl.
 */
public final class DaggerUIComponent {
    /**
     * Serves UI-level bindings from its own provider fields and forwards core-level bindings to
     * the wrapped CoreComponent.
     */
    private static final class UIComponentImpl implements UIComponent {
        /**
         * These provider fields are not final and start as null. Each must be assigned before its
         * accessor is first called, or get() throws NullPointerException. Whether get() returns
         * one shared instance or a new one depends on how the provider was built, not on the
         * accessors below.
         */
        private Provider<AccountManagerProvider> accountManagerProvider;

        private Provider<AppLockController> appLockControllerProvider;

        private Provider<AppLockRouter> appLockRouterProvider;

        private Provider<AppStateHelper> appStateHelperProvider;

        private Provider<AuthServiceProvider> authServiceProvider;

        private Provider<BeekeeperColors> beekeeperColorsProvider;

        private Provider<BeekeeperRouter> beekeeperRouterProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

        private Provider<DeviceUtils> provideDeviceUtilsProvider;

        private Provider<HomeTabProvider> provideHomeTabProvider;

        /**
         * Every pass-through accessor reads from this component at call time and keeps nothing in
         * a field. Each call asks the core component again.
         */
        private final CoreComponent coreComponent;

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
    }
}
