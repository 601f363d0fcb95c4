package ch.beekeeper.sdk.ui.dagger.components;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter;
import ch.beekeeper.sdk.ui.adapters.CommentAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.controllers.BaseController;
import ch.beekeeper.sdk.ui.controllers.BaseController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.CommentController;
import ch.beekeeper.sdk.ui.controllers.CommentController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.PostController;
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
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView;
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView;
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler;
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.DataLoader;
import ch.beekeeper.sdk.ui.utils.DataLoader_MembersInjector;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils_MembersInjector;
import ch.beekeeper.sdk.ui.utils.LinkHandler;
import ch.beekeeper.sdk.ui.utils.LinkHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler;
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler_MembersInjector;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUIComponent {

    /**
     * Implements UIComponent by handing out objects owned by the core component and building the
     * UI-level ones itself. Every value read from coreComponent goes through
     * checkNotNullFromComponent, so a null from the core side throws a NullPointerException here
     * rather than reaching a UI class.
     */
    private static final class UIComponentImpl implements UIComponent {
        /**
         * Source of every core-owned dependency. This class never constructs those, so their
         * lifetime and sharing are whatever the core component gives them.
         */
        private final CoreComponent coreComponent;

        // Self reference handed to the subcomponents created by this component.
        private final UIComponentImpl uIComponentImpl = this;

        private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

        private Provider<ResourceUtils> provideResourceUtilsProvider;

        private Provider<BeekeeperColors> beekeeperColorsProvider;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<SharingTargetProvider> sharingTargetProvider;

        private Provider<SharingAnalytics> sharingAnalyticsProvider;

        private Provider<BeekeeperRouter> beekeeperRouterProvider;

        private Provider<UIViewModelProviderFactory> uIViewModelProviderFactoryProvider;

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
    }
}
