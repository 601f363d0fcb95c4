package ch.beekeeper.sdk.ui.dagger.components;

import android.content.Context;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.adapters.BaseMentionSuggestionAdapter;
import ch.beekeeper.sdk.ui.adapters.EditableLabelAdapter;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.ui.domains.notifications.adapters.NotificationAdapter;
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler;
import ch.beekeeper.sdk.ui.pincode.AppLockStorageImpl;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDismissReceiver_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the UI-layer component implementations. Every nested class is private, so instances are
 * reached only through members of this class.
 */
public final class DaggerUIComponent {

    private static final class UIComponentImpl implements UIComponent {
        /**
         * The single source of every core dependency in this component. Each provider below keeps
         * its own reference to this same instance, and every value comes from a CoreComponent
         * accessor on demand. Nothing is copied in advance.
         */
        private final CoreComponent coreComponent;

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

    private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
        /**
         * Points at this same instance. No shown member reads it, so removing it changes nothing
         * visible here.
         */
        private final UIActivitySubcomponentImpl uIActivitySubcomponentImpl = this;

        /**
         * This is the parent UI component, and all bindings this subcomponent uses are reached
         * through it. It is set once in the constructor and never replaced.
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
}
