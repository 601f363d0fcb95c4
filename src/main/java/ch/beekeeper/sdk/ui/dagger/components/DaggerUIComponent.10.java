package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.NavigationAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.ui.adapters.PostAdapter;
import ch.beekeeper.sdk.ui.adapters.PostAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter;
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter;
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter_MembersInjector;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.controllers.BaseController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.ProfileController;
import ch.beekeeper.sdk.ui.controllers.ProfileController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.StreamController;
import ch.beekeeper.sdk.ui.controllers.StreamController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.TranslationController;
import ch.beekeeper.sdk.ui.controllers.TranslationController_MembersInjector;
import ch.beekeeper.sdk.ui.controllers.UserController;
import ch.beekeeper.sdk.ui.controllers.UserController_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.IconButton_MembersInjector;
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
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog_MembersInjector;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView;
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView_MembersInjector;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator;
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator_MembersInjector;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator;
import ch.beekeeper.sdk.ui.initialization.TabRegistrator_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker;
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker_MembersInjector;
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer;
import ch.beekeeper.sdk.ui.urls.RoutingInitializer_MembersInjector;
import ch.beekeeper.sdk.ui.urls.StreamUrl;
import ch.beekeeper.sdk.ui.urls.StreamUrl_MembersInjector;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.OnboardingManager;
import ch.beekeeper.sdk.ui.utils.OnboardingManager_MembersInjector;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils;
import ch.beekeeper.sdk.ui.utils.OnboardingUtils_MembersInjector;
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Member-injection helpers of the UI component implementation, which push
 * dependencies into views, controllers, adapters and other UI objects.
 */
public final class DaggerUIComponent {

    /**
     * Implements UIComponent. Each inject method fills the members of an object that already
     * exists and returns that same instance, so a caller can inject and keep using the object in
     * one expression. No method here creates the object it injects.
     */
    private static final class UIComponentImpl implements UIComponent {

        /**
         * All core dependencies come from here, and each value taken from it passes through
         * checkNotNullFromComponent before it is stored in a field.
         */
        private final CoreComponent coreComponent;

        /**
         * These providers are not final and are read on every injection. Each one must be assigned
         * before the first inject call, or its get() call throws a NullPointerException. Whether
         * get() returns one shared object or a new one each time depends on how that provider is
         * built.
         */
        private Provider<NotificationPermissionRepository> notificationPermissionRepositoryProvider;
        private Provider<BeekeeperRouter> beekeeperRouterProvider;
        private Provider<SharingTargetProvider> sharingTargetProvider;
        private Provider<ErrorHandler> errorHandlerProvider;
        private Provider<BeekeeperColors> beekeeperColorsProvider;
        private Provider<HomeTabProvider> provideHomeTabProvider;
        private Provider<AppStateHelper> appStateHelperProvider;
        private Provider<PushNotificationHandler> pushNotificationHandlerProvider;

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
    }
}
