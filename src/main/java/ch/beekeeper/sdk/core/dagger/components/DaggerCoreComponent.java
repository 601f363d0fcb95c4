/*
 * Builds and wires the SDK's core object graph. A builder takes the Application, and the component
 * turns it into a chain of providers that construct preferences, Realm storage, networking
 * clients, repositories, DAOs and use cases on demand. Providers wrapped in DoubleCheck create one
 * instance lazily and keep it for the life of the component. Most accessor methods instead build a
 * fresh object on each call, often with new DAO and RealmFactory objects beneath it. Three
 * subcomponent classes keep a reference to the parent component and use its providers and builder
 * methods to fill the fields of a service, two broadcast receivers and two workers. Every provider
 * field must be set, in dependency order, before any accessor runs, and the constructor ensures
 * this by calling initialize first.
 */
package ch.beekeeper.sdk.core.dagger.components;

import android.app.Application;
import android.content.Context;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.logging.Logger;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.PendoWrapper_Factory;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater_Factory;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.authentication.UserSession_Factory;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.APIManager_Factory;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient_Factory;
import ch.beekeeper.sdk.core.client.v2.TokenManager;
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor;
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor_Factory;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.config.BeekeeperConfig_Factory;
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent;
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideAnalyticsFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideBeekeeperSdkFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideClockFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideCommentDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideConfigDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideContextFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideDraftPostDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFileDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFileDownloadUtilsFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFileUtilsFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideLoggerFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideMediumWrapperDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideNavigationExtensionDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideNotificationDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvidePostDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideProfileDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideRealmFactoryFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideSchedulerProviderFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideStatusDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideStreamDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideVideoDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvideIOApplicationScopeFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvideMainApplicationScopeFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvideSingleThreadDispatcherFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesIODispatcherFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import ch.beekeeper.sdk.core.dagger.modules.FileModule_ProvideGlobalFileUploadListenersFactory;
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule_ProvideRetrofitForFileUploaderFactory;
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule_ProvideTokenManagerFactory;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.database.RealmFileManager_Factory;
import ch.beekeeper.sdk.core.database.RealmPreferences;
import ch.beekeeper.sdk.core.database.RealmPreferences_Factory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler_Factory;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver_Factory;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository_Factory;
import ch.beekeeper.sdk.core.domains.config.ConfigServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ConfigServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.config.UserRepository_Factory;
import ch.beekeeper.sdk.core.domains.config.UserServiceProvider;
import ch.beekeeper.sdk.core.domains.config.UserServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.CheckIfClientConfigUpdateNeededUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.CheckIfClientConfigUpdateNeededUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider;
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.files.UploadServiceProvider;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileDownloadMonitor;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileDownloadMonitor_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CleanProcessedFileFromUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadTokenUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileUploadAsFailedUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.ProcessImageForUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadProgressUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadStatusUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase;
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader;
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker_MembersInjector;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.status.StatusDAO;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamDAO;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.StreamServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAO;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.domains.videos.VideoDAO;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.ConnectivityService_Factory;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.AppPreferences_Factory;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences_Factory;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator_Factory;
import ch.beekeeper.sdk.core.services.realtime.BaseRealTimeService_MembersInjector;
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService;
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService_MembersInjector;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider_Factory;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.FeatureFlags_Factory;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.LanguageUtils_Factory;
import ch.beekeeper.sdk.core.utils.TokenEncrypter;
import ch.beekeeper.sdk.core.utils.TokenEncrypter_Factory;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver_Factory;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The only entry point is builder(), and the builder it returns must be
 * given an Application before build() is called.
 */
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {}

  /**
   * Each call returns a new, empty Builder. Separate builders therefore produce independent
   * components, each with its own set of cached singletons.
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the Application, and hands it to the component's constructor.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException, instead of failing later inside
      // whichever provider first touches the Context.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Throws IllegalStateException if application(...) was never called. Calling build() twice
      // on one builder yields two components that do not share any cached instances.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new CoreComponentImpl(application);
    }
  }

  /**
   * Per-component singletons live in the DoubleCheck-wrapped providers stored in the fields below.
   * Accessor methods either read one of those providers or assemble unscoped objects by hand from
   * smaller builder methods.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    /**
     * Reference to this component that is passed to each subcomponent, so the subcomponent can
     * read this component's private provider fields and builder methods.
     */
    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * Always yields the same Application instance given to the builder. It is the root from which
     * every Context-based dependency is derived.
     */
    private Provider<Application> applicationProvider;

    private Provider<RealmPreferences> realmPreferencesProvider;

    private Provider<Context> provideContextProvider;

    private Provider<RealmFileManager> realmFileManagerProvider;

    private Provider<BeekeeperConfig> beekeeperConfigProvider;

    private Provider<UserSession> userSessionProvider;

    /**
     * The TokenManager is built from the same scoped Retrofit as the API client, so token calls go
     * through the same authentication interceptor.
     */
    private Provider<TokenManager> provideTokenManagerProvider;

    /**
     * Shared Retrofit for API calls. The file uploader uses a separate Retrofit,
     * provideRetrofitForFileUploaderProvider, whose factory receives no interceptor from this
     * component.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new interceptor. Within this file, that
     * get() can only come from the Retrofit factory, and that factory is cached.
     */
    private Provider<APIAuthenticationInterceptor> aPIAuthenticationInterceptorProvider;

    private Provider<APIManager> aPIManagerProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AuthServiceProvider> authServiceProvider;

    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<CoroutineScope> provideIOApplicationScopeProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<CoroutineScope> provideMainApplicationScopeProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<BeekeeperSdk> provideBeekeeperSdkProvider;

    /**
     * Unscoped: each get() builds a new RealmFactory from the shared Context and the shared
     * RealmFileManager.
     */
    private Provider<RealmFactory> provideRealmFactoryProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Unscoped provider whose only use is as an input to provideConfigDAOProvider. The public DAO
     * accessors build their handlers through realmTransactionHandler() instead.
     */
    private Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

    private Provider<ConfigDAO> provideConfigDAOProvider;

    private Provider<ConfigServiceProvider> configServiceProvider;

    /**
     * Unscoped repository provider. It feeds the client config observer and the three config use
     * case providers, so each get() builds a new ConfigRepository over a new ConfigDAO.
     */
    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<CommentServiceProvider> commentServiceProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<ArtifactServiceProvider> artifactServiceProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<FileDownloadUtils> provideFileDownloadUtilsProvider;

    private Provider<FileServiceProvider> fileServiceProvider;

    private Provider<Retrofit> provideRetrofitForFileUploaderProvider;

    private Provider<NavigationExtensionServiceProvider> navigationExtensionServiceProvider;

    private Provider<NotificationServiceProvider> notificationServiceProvider;

    /**
     * Unscoped provider that is read only by the PendoWrapper factory. The public languageUtils()
     * accessor builds its own instance instead.
     */
    private Provider<LanguageUtils> languageUtilsProvider;

    private Provider<PendoWrapper> pendoWrapperProvider;

    private Provider<UserServiceProvider> userServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

    private Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

    private Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider;

    /**
     * Read only by periodicClientConfigUpdaterProvider. The public
     * fetchAndStoreClientConfigUseCase() accessor assembles its own chain rather than calling this
     * provider.
     */
    private Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider;

    private Provider<PeriodicClientConfigUpdater> periodicClientConfigUpdaterProvider;

    private Provider<PostServiceProvider> postServiceProvider;

    private Provider<ProfileServiceProvider> profileServiceProvider;

    private Provider<PromptServiceProvider> promptServiceProvider;

    private Provider<PushNotificationServiceProvider> pushNotificationServiceProvider;

    private Provider<StreamServiceProvider> streamServiceProvider;

    private Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider;

    private Provider<TokenEncrypter> tokenEncrypterProvider;

    /**
     * All wiring happens in the constructor, so no accessor can observe a provider field that is
     * still unset.
     */
    private CoreComponentImpl(Application application) {
      initialize(application);
    }

    /**
     * Receives the RealmFactory provider itself rather than a RealmFactory, so the handler can
     * request RealmFactory objects later. The scheduler passed in is the shared scoped one. A new
     * handler is built on every call.
     */
    private RealmTransactionHandler realmTransactionHandler() {
      return new RealmTransactionHandler(provideRealmFactoryProvider, provideSchedulerProvider.get());
    }

    /**
     * Each call yields a new DAO over a new RealmFactory and a new transaction handler; only the
     * SchedulerProvider is shared. The status, stream, video and other DAO builders below follow
     * the same pattern.
     */
    private CommentDAO commentDAO() {
      return CoreModule_ProvideCommentDAOFactory.provideCommentDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    /**
     * Built directly, with a new ConfigRepository and a new UserRepository on each call, and the
     * IO dispatcher taken from the module's static method.
     */
    private FetchClientConfigUseCase fetchClientConfigUseCase() {
      return new FetchClientConfigUseCase(configRepository(), userRepository(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Gets its own ConfigRepository, separate from the one inside any FetchClientConfigUseCase
     * built alongside it.
     */
    private StoreClientConfigUseCase storeClientConfigUseCase() {
      return new StoreClientConfigUseCase(configRepository(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Reads only the ConfigRepository, which is new on each call like the other config use cases.
     */
    private CheckIfClientConfigUpdateNeededUseCase checkIfClientConfigUpdateNeededUseCase() {
      return new CheckIfClientConfigUpdateNeededUseCase(configRepository());
    }

    /**
     * Each call wraps the uploader's scoped Retrofit in a new UploadServiceProvider, so every
     * FileRepository gets its own service provider over the same Retrofit.
     */
    private UploadServiceProvider uploadServiceProvider() {
      return new UploadServiceProvider(provideRetrofitForFileUploaderProvider.get());
    }

    /**
     * Combines the scoped AppPreferences and FeatureFlags. Its only use is in profileDAO(), which
     * therefore gets a new instance each time.
     */
    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(appPreferencesProvider.get(), featureFlagsProvider.get());
    }

    /**
     * Status DAO built like the other DAOs: a new RealmFactory and a new handler per call.
     */
    private StatusDAO statusDAO() {
      return CoreModule_ProvideStatusDAOFactory.provideStatusDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    private StreamDAO streamDAO() {
      return CoreModule_ProvideStreamDAOFactory.provideStreamDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    private VideoDAO videoDAO() {
      return CoreModule_ProvideVideoDAOFactory.provideVideoDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    /**
     * Pairs a PostDraftDAO with a MediumWrapperDAO. Each DAO gets its own RealmFactory and
     * transaction handler, so one call builds two of each.
     */
    private PostDraftRepository postDraftRepository() {
      return new PostDraftRepository(postDraftDAO(), mediumWrapperDAO());
    }

    /**
     * The listener owns a new PostDraftRepository, so each listener instance reaches the drafts
     * through its own DAOs.
     */
    private PostMediaUploadListener postMediaUploadListener() {
      return new PostMediaUploadListener(postDraftRepository());
    }

    /**
     * Set of upload listeners handed to every FileUploader. The module turns the single
     * PostMediaUploadListener into the set, and a new listener, draft repository and DAOs are
     * built on each call.
     */
    private Set<UploadListener> setOfUploadListener() {
      return FileModule_ProvideGlobalFileUploadListenersFactory.provideGlobalFileUploadListeners(postMediaUploadListener());
    }

    /**
     * Order is a hard rule here. Each factory's create captures the provider objects as they are
     * at that moment, so a provider must be assigned before any line that passes it. For example,
     * moving the userSessionProvider line below the interceptor line would pass null in place of
     * the session provider. DoubleCheck wrappers build nothing yet; each object is created on its
     * first get().
     */
    private void initialize(final Application application) {
      this.applicationProvider = InstanceFactory.create(application);
      // The Context comes from the Application through the module and is cached, so every
      // Context-based object below receives the same Context object.
      this.provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(applicationProvider));
      this.realmPreferencesProvider = DoubleCheck.provider(RealmPreferences_Factory.create(provideContextProvider));
      this.realmFileManagerProvider = DoubleCheck.provider(RealmFileManager_Factory.create(provideContextProvider, realmPreferencesProvider));
      // The scoped config is built from the Context and is the only input to the UserSession, so
      // both live once per component.
      this.beekeeperConfigProvider = DoubleCheck.provider(BeekeeperConfig_Factory.create(provideContextProvider));
      this.userSessionProvider = DoubleCheck.provider(UserSession_Factory.create(beekeeperConfigProvider));
      // The interceptor reads the shared UserSession; its own provider is unscoped, as noted on
      // the field.
      this.aPIAuthenticationInterceptorProvider = APIAuthenticationInterceptor_Factory.create(provideContextProvider, userSessionProvider);
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(aPIAuthenticationInterceptorProvider));
      // Must follow the Retrofit line because it captures provideRetrofitProvider. The APIManager
      // on the next line in turn needs this provider.
      this.provideTokenManagerProvider = DoubleCheck.provider(NetworkModule_ProvideTokenManagerFactory.create(provideRetrofitProvider));
      this.aPIManagerProvider = DoubleCheck.provider(APIManager_Factory.create(provideTokenManagerProvider, userSessionProvider));
      // The BeekeeperClient and the TokenManager share the same scoped Retrofit, and therefore the
      // same authentication interceptor.
      this.beekeeperClientProvider = DoubleCheck.provider(BeekeeperClient_Factory.create(provideRetrofitProvider));
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create(provideContextProvider));
      this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(provideContextProvider, userPreferencesProvider));
      // The auth service depends on the APIManager, the client, the app preferences and the
      // Context. All of these must already be assigned, which is why this line sits after them.
      this.authServiceProvider = DoubleCheck.provider(AuthServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider, appPreferencesProvider, provideContextProvider));
      this.accountManagerProvider = DoubleCheck.provider(AccountManagerProvider_Factory.create(provideContextProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(CoreModule_ProvideAnalyticsFactory.create(applicationProvider));
      // Scopes are created without arguments and cached, so appIoScope() and appMainScope() each
      // return one scope object for the component's whole life.
      this.provideIOApplicationScopeProvider = DoubleCheck.provider(DispatcherModule_ProvideIOApplicationScopeFactory.create());
      this.appLifecycleObserverProvider = DoubleCheck.provider(AppLifecycleObserver_Factory.create());
      this.provideMainApplicationScopeProvider = DoubleCheck.provider(DispatcherModule_ProvideMainApplicationScopeFactory.create());
      this.provideLoggerProvider = DoubleCheck.provider(CoreModule_ProvideLoggerFactory.create());
      this.provideBeekeeperSdkProvider = DoubleCheck.provider(CoreModule_ProvideBeekeeperSdkFactory.create(provideLoggerProvider));
      // Left unscoped on purpose in the wiring, so every consumer holding this provider gets a new
      // RealmFactory on each get().
      this.provideRealmFactoryProvider = CoreModule_ProvideRealmFactoryFactory.create(provideContextProvider, realmFileManagerProvider);
      this.provideSchedulerProvider = DoubleCheck.provider(CoreModule_ProvideSchedulerProviderFactory.create());
      this.realmTransactionHandlerProvider = RealmTransactionHandler_Factory.create(provideRealmFactoryProvider, provideSchedulerProvider);
      // The config DAO provider receives both the RealmFactory provider and the unscoped handler
      // provider, so each DAO it yields is built over fresh objects.
      this.provideConfigDAOProvider = CoreModule_ProvideConfigDAOFactory.create(provideRealmFactoryProvider, realmTransactionHandlerProvider, provideSchedulerProvider);
      this.configServiceProvider = DoubleCheck.provider(ConfigServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.configRepositoryProvider = ConfigRepository_Factory.create(provideConfigDAOProvider, configServiceProvider);
      // The observer is cached, but it holds the unscoped ConfigRepository provider rather than a
      // single repository.
      this.clientConfigObserverProvider = DoubleCheck.provider(ClientConfigObserver_Factory.create(realmFileManagerProvider, configRepositoryProvider, provideSchedulerProvider));
      this.commentServiceProvider = DoubleCheck.provider(CommentServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      // ConnectivityService receives a clock factory, not a clock instance. The clock it gets
      // comes from the same module method that clock() calls.
      this.connectivityServiceProvider = DoubleCheck.provider(ConnectivityService_Factory.create(provideContextProvider, CoreModule_ProvideClockFactory.create()));
      this.artifactServiceProvider = DoubleCheck.provider(ArtifactServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.featureFlagsProvider = DoubleCheck.provider(FeatureFlags_Factory.create(userPreferencesProvider));
      this.provideFileUtilsProvider = DoubleCheck.provider(CoreModule_ProvideFileUtilsFactory.create(provideContextProvider));
      // The download utilities depend on the shared UserSession and FileUtils, so those two
      // providers must be assigned above this line.
      this.provideFileDownloadUtilsProvider = DoubleCheck.provider(CoreModule_ProvideFileDownloadUtilsFactory.create(provideContextProvider, userSessionProvider, provideFileUtilsProvider));
      this.fileServiceProvider = DoubleCheck.provider(FileServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      // The upload Retrofit is built without inputs from this component, separate from the
      // authenticated API Retrofit.
      this.provideRetrofitForFileUploaderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForFileUploaderFactory.create());
      this.navigationExtensionServiceProvider = DoubleCheck.provider(NavigationExtensionServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.notificationServiceProvider = DoubleCheck.provider(NotificationServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.languageUtilsProvider = LanguageUtils_Factory.create(provideContextProvider);
      // PendoWrapper is cached but receives the unscoped LanguageUtils provider alongside the
      // shared FeatureFlags and Context.
      this.pendoWrapperProvider = DoubleCheck.provider(PendoWrapper_Factory.create(featureFlagsProvider, languageUtilsProvider, provideContextProvider));
      this.userServiceProvider = DoubleCheck.provider(UserServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.userRepositoryProvider = UserRepository_Factory.create(userServiceProvider, provideConfigDAOProvider);
      // The dispatcher factories are passed as providers, so each use case asks the module for its
      // IO dispatcher when it is built.
      this.fetchClientConfigUseCaseProvider = FetchClientConfigUseCase_Factory.create(configRepositoryProvider, userRepositoryProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.storeClientConfigUseCaseProvider = StoreClientConfigUseCase_Factory.create(configRepositoryProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.checkIfClientConfigUpdateNeededUseCaseProvider = CheckIfClientConfigUpdateNeededUseCase_Factory.create(configRepositoryProvider);
      // Combines the three config use case providers above, so every get() on this provider builds
      // a full new chain of use cases and repositories.
      this.fetchAndStoreClientConfigUseCaseProvider = FetchAndStoreClientConfigUseCase_Factory.create(fetchClientConfigUseCaseProvider, storeClientConfigUseCaseProvider, checkIfClientConfigUpdateNeededUseCaseProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      // The periodic updater is cached, but the use-case chain it holds is unscoped. It also
      // depends on FeatureFlags, UserSession and ConnectivityService, which are all assigned
      // earlier.
      this.periodicClientConfigUpdaterProvider = DoubleCheck.provider(PeriodicClientConfigUpdater_Factory.create(provideContextProvider, DispatcherModule_ProvidesIODispatcherFactory.create(), featureFlagsProvider, userSessionProvider, connectivityServiceProvider, fetchAndStoreClientConfigUseCaseProvider));
      this.postServiceProvider = DoubleCheck.provider(PostServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.profileServiceProvider = DoubleCheck.provider(ProfileServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.promptServiceProvider = DoubleCheck.provider(PromptServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.pushNotificationServiceProvider = DoubleCheck.provider(PushNotificationServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.streamServiceProvider = DoubleCheck.provider(StreamServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.systemNotificationsCreatorProvider = DoubleCheck.provider(SystemNotificationsCreator_Factory.create(provideContextProvider));
      // TokenEncrypter is cached and takes no inputs, so tokenEncrypter() always returns the same
      // instance.
      this.tokenEncrypterProvider = DoubleCheck.provider(TokenEncrypter_Factory.create());
    }

    @Override
    public RealmFactory realmFactory() {
      // Calls the module method directly instead of going through the provider, yielding a new
      // RealmFactory on every call. Every DAO accessor and RealTimeUpdateService injection relies
      // on this.
      return CoreModule_ProvideRealmFactoryFactory.provideRealmFactory(provideContextProvider.get(), realmFileManagerProvider.get());
    }

    @Override
    public AuthServiceProvider authServiceProvider() {
      // Scoped accessors like this one return the same instance on every call. That instance is
      // created on the first get(), whichever path requests it first.
      return authServiceProvider.get();
    }

    @Override
    public APIManager apiManager() {
      return aPIManagerProvider.get();
    }

    @Override
    public AccountManagerProvider accountManagerProvider() {
      return accountManagerProvider.get();
    }

    @Override
    public Analytics analytics() {
      // Analytics is built from the Application rather than the Context, and it is cached like the
      // other scoped services.
      return provideAnalyticsProvider.get();
    }

    @Override
    public CoroutineScope appIoScope() {
      return provideIOApplicationScopeProvider.get();
    }

    @Override
    public AppLifecycleObserver appLifecycleObserver() {
      return appLifecycleObserverProvider.get();
    }

    @Override
    public CoroutineScope appMainScope() {
      return provideMainApplicationScopeProvider.get();
    }

    @Override
    public AppPreferences appPreferences() {
      return appPreferencesProvider.get();
    }

    @Override
    public BeekeeperClient beekeeperClient() {
      return beekeeperClientProvider.get();
    }

    @Override
    public BeekeeperConfig beekeeperConfig() {
      return beekeeperConfigProvider.get();
    }

    @Override
    public BeekeeperSdk beekeeperSdk() {
      return provideBeekeeperSdkProvider.get();
    }

    @Override
    public CacheFileManager cacheFileManager() {
      // A new CacheFileManager is built on each call from the shared Context; none is cached.
      return new CacheFileManager(provideContextProvider.get());
    }

    @Override
    public ClientConfigObserver clientConfigObserver() {
      return clientConfigObserverProvider.get();
    }

    @Override
    public Clock clock() {
      // Each call goes through the module's static method; this component caches nothing here.
      return CoreModule_ProvideClockFactory.provideClock();
    }

    @Override
    public CommentRepository commentRepository() {
      // Calling this twice gives two repositories with separate CommentDAO, RealmFactory and
      // transaction handler objects. Both still share one CommentServiceProvider and one
      // SchedulerProvider.
      return new CommentRepository(commentDAO(), commentServiceProvider.get());
    }

    @Override
    public ConnectivityService connectivityService() {
      return connectivityServiceProvider.get();
    }

    @Override
    public ConfigDAO configDAO() {
      // Built the same way as through provideConfigDAOProvider, but inline: a new RealmFactory, a
      // new handler and the shared scheduler.
      return CoreModule_ProvideConfigDAOFactory.provideConfigDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public ConfigRepository configRepository() {
      // Each call builds a new ConfigDAO but reuses the cached ConfigServiceProvider.
      return new ConfigRepository(configDAO(), configServiceProvider.get());
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public ArtifactRepository artifactRepository() {
      // The artifact repository takes only the cached service provider, with no DAO, so each
      // instance is cheap.
      return new ArtifactRepository(artifactServiceProvider.get());
    }

    @Override
    public ArtifactServiceProvider artifactServiceProvider() {
      return artifactServiceProvider.get();
    }

    @Override
    public FeatureFlags featureFlags() {
      return featureFlagsProvider.get();
    }

    @Override
    public FetchAndStoreClientConfigUseCase fetchAndStoreClientConfigUseCase() {
      // One call builds three ConfigRepository objects and one UserRepository, which means four
      // ConfigDAO instances, each with its own RealmFactory and handler. The
      // ConfigServiceProvider, UserServiceProvider and SchedulerProvider stay shared.
      return new FetchAndStoreClientConfigUseCase(fetchClientConfigUseCase(), storeClientConfigUseCase(), checkIfClientConfigUpdateNeededUseCase(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    @Override
    public FileDAO fileDAO() {
      // File DAO with a new RealmFactory and a new handler on each call.
      return CoreModule_ProvideFileDAOFactory.provideFileDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public FileDownloadUtils fileDownloadUtils() {
      return provideFileDownloadUtilsProvider.get();
    }

    @Override
    public FileRepository fileRepository() {
      // Each call builds a new FileDAO and a new UploadServiceProvider. Only the
      // FileServiceProvider and the uploader Retrofit behind them are shared across calls.
      return new FileRepository(fileDAO(), fileServiceProvider.get(), uploadServiceProvider());
    }

    @Override
    public FileUtils fileUtils() {
      return provideFileUtilsProvider.get();
    }

    @Override
    public CoroutineDispatcher ioDispatcher() {
      // Taken from the module's static method on each call. This is the same source that every use
      // case in this file receives its IO dispatcher from.
      return DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher();
    }

    @Override
    public LanguageUtils languageUtils() {
      // Built directly rather than through languageUtilsProvider, giving a new instance per call
      // from the shared Context.
      return new LanguageUtils(provideContextProvider.get());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher();
    }

    @Override
    public MediumWrapperDAO mediumWrapperDAO() {
      return CoreModule_ProvideMediumWrapperDAOFactory.provideMediumWrapperDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public NavigationExtensionRepository navigationExtensionRepository() {
      return new NavigationExtensionRepository(navigationExtensionDAO(), navigationExtensionServiceProvider.get());
    }

    @Override
    public NavigationExtensionDAO navigationExtensionDAO() {
      return CoreModule_ProvideNavigationExtensionDAOFactory.provideNavigationExtensionDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public NavigationExtensionServiceProvider navigationExtensionServiceProvider() {
      return navigationExtensionServiceProvider.get();
    }

    @Override
    public NotificationRepository notificationRepository() {
      return new NotificationRepository(notificationDAO(), notificationServiceProvider.get());
    }

    @Override
    public NotificationDAO notificationDAO() {
      return CoreModule_ProvideNotificationDAOFactory.provideNotificationDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public NotificationServiceProvider notificationServiceProvider() {
      return notificationServiceProvider.get();
    }

    @Override
    public PendoWrapper pendoWrapper() {
      return pendoWrapperProvider.get();
    }

    @Override
    public PeriodicClientConfigUpdater periodicClientConfigUpdater() {
      return periodicClientConfigUpdaterProvider.get();
    }

    @Override
    public PostDAO postDAO() {
      // The post DAO is the one DAO besides profileDAO() that also needs the cached
      // AppPreferences.
      return CoreModule_ProvidePostDAOFactory.providePostDAO(realmFactory(), realmTransactionHandler(), appPreferencesProvider.get(), provideSchedulerProvider.get());
    }

    @Override
    public PostDraftDAO postDraftDAO() {
      return CoreModule_ProvideDraftPostDAOFactory.provideDraftPostDAO(realmFactory(), realmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public PostServiceProvider postServiceProvider() {
      return postServiceProvider.get();
    }

    @Override
    public ProfileRepository profileRepository() {
      return new ProfileRepository(profileDAO(), profileServiceProvider.get());
    }

    @Override
    public ProfileDAO profileDAO() {
      // Builds a new BlockedProfileIdsProvider on each call, in addition to the usual new
      // RealmFactory and handler.
      return CoreModule_ProvideProfileDAOFactory.provideProfileDAO(realmFactory(), realmTransactionHandler(), appPreferencesProvider.get(), blockedProfileIdsProvider(), provideSchedulerProvider.get());
    }

    @Override
    public PromptServiceProvider promptServiceProvider() {
      return promptServiceProvider.get();
    }

    @Override
    public PushNotificationServiceProvider pushNotificationsServiceProvider() {
      return pushNotificationServiceProvider.get();
    }

    @Override
    public ProfileServiceProvider profileServiceProvider() {
      return profileServiceProvider.get();
    }

    @Override
    public RealmFileManager realmFileManager() {
      return realmFileManagerProvider.get();
    }

    @Override
    public SchedulerProvider schedulerProvider() {
      return provideSchedulerProvider.get();
    }

    /**
     * Returns the one UserSession that the auth interceptor, the APIManager, the download
     * utilities and the periodic updater also receive.
     */
    @Override
    public UserSession sessionManager() {
      return userSessionProvider.get();
    }

    @Override
    public CoroutineDispatcher singleThreadDispatcher() {
      // Comes from the module's static method on each call; this component does not cache it.
      return DispatcherModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher();
    }

    @Override
    public StatusRepository statusRepository() {
      // Status and video repositories take only a DAO, so each call's cost is one new DAO stack.
      return new StatusRepository(statusDAO());
    }

    @Override
    public StreamRepository streamRepository() {
      return new StreamRepository(streamDAO(), streamServiceProvider.get());
    }

    @Override
    public SystemNotificationsCreator systemNotificationsCreator() {
      return systemNotificationsCreatorProvider.get();
    }

    @Override
    public TokenEncrypter tokenEncrypter() {
      return tokenEncrypterProvider.get();
    }

    @Override
    public UserPreferences userPreferences() {
      return userPreferencesProvider.get();
    }

    @Override
    public UserRepository userRepository() {
      // Note the argument order: the service provider first, then a new ConfigDAO, the reverse of
      // configRepository().
      return new UserRepository(userServiceProvider.get(), configDAO());
    }

    @Override
    public VideoRepository videoRepository() {
      return new VideoRepository(videoDAO());
    }

    @Override
    public WorkUtil workUtil() {
      // A new WorkUtil is built on each call. FileDownloadWorker.Starter in the receiver
      // subcomponent gets its instance from here.
      return new WorkUtil(provideContextProvider.get());
    }

    @Override
    public CoreServiceSubcomponent getCoreServiceSubcomponent() {
      // Each call creates a new lightweight subcomponent. It caches nothing of its own, so any
      // scoped object it injects is still this component's single instance.
      return new CoreServiceSubcomponentImpl(coreComponentImpl);
    }

    @Override
    public CoreBroadcastReceiverSubcomponent getCoreBroadcastReceiverSubcomponent() {
      return new CoreBroadcastReceiverSubcomponentImpl(coreComponentImpl);
    }

    @Override
    public CoreWorkerSubcomponent getCoreWorkerSubcomponent() {
      return new CoreWorkerSubcomponentImpl(coreComponentImpl);
    }
  }

  /**
   * Fills the fields of a RealTimeUpdateService instance that the caller has already created; the
   * subcomponent does not construct the service.
   */
  private static final class CoreServiceSubcomponentImpl implements CoreServiceSubcomponent {
    private final CoreServiceSubcomponentImpl coreServiceSubcomponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private CoreServiceSubcomponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public void inject(RealTimeUpdateService service) {
      injectRealTimeUpdateService(service);
    }

    /**
     * Sets the base class's preferences field from the cached UserPreferences, then the subclass's
     * RealmFactory, which is new on each injection.
     */
    private RealTimeUpdateService injectRealTimeUpdateService(RealTimeUpdateService instance) {
      BaseRealTimeService_MembersInjector.injectPreferences(instance, coreComponentImpl.userPreferencesProvider.get());
      RealTimeUpdateService_MembersInjector.injectRealmFactory(instance, coreComponentImpl.realmFactory());
      return instance;
    }
  }

  /**
   * Injects the two file monitors with objects built from the parent component at the time of
   * injection.
   */
  private static final class CoreBroadcastReceiverSubcomponentImpl implements CoreBroadcastReceiverSubcomponent {
    private final CoreBroadcastReceiverSubcomponentImpl coreBroadcastReceiverSubcomponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private CoreBroadcastReceiverSubcomponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    /**
     * Each starter wraps a new WorkUtil built over the shared Context.
     */
    private FileDownloadWorker.Starter starter() {
      return new FileDownloadWorker.Starter(coreComponentImpl.workUtil());
    }

    /**
     * The cancel use case gets a FileRepository of its own, built fresh through the parent
     * component.
     */
    private CancelFileUploadUseCase cancelFileUploadUseCase() {
      return new CancelFileUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    @Override
    public void inject(FileDownloadMonitor fileDownloadMonitor) {
      injectFileDownloadMonitor(fileDownloadMonitor);
    }

    @Override
    public void inject(FileUploadMonitor fileUploadMonitor) {
      injectFileUploadMonitor(fileUploadMonitor);
    }

    /**
     * Only the starter is injected, so each monitor instance gets a new starter and a new
     * WorkUtil.
     */
    private FileDownloadMonitor injectFileDownloadMonitor(FileDownloadMonitor instance) {
      FileDownloadMonitor_MembersInjector.injectFileDownloadWorkerStarter(instance, starter());
      return instance;
    }

    /**
     * Sets the cancel use case first, then the shared application IO scope, the same object that
     * appIoScope() returns.
     */
    private FileUploadMonitor injectFileUploadMonitor(FileUploadMonitor instance) {
      FileUploadMonitor_MembersInjector.injectCancelFileUploadUseCase(instance, cancelFileUploadUseCase());
      FileUploadMonitor_MembersInjector.injectIoScope(instance, coreComponentImpl.provideIOApplicationScopeProvider.get());
      return instance;
    }
  }

  /**
   * Assembles the upload pipeline for FileUploadWorker and injects the download worker. Every use
   * case here is rebuilt on each injection.
   */
  private static final class CoreWorkerSubcomponentImpl implements CoreWorkerSubcomponent {
    private final CoreWorkerSubcomponentImpl coreWorkerSubcomponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private CoreWorkerSubcomponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    /**
     * Like every builder below, this one calls fileRepository() itself, so each use case holds a
     * separate repository and DAO.
     */
    private GetFileUploadUseCase getFileUploadUseCase() {
      return new GetFileUploadUseCase(coreComponentImpl.fileRepository());
    }

    private GetFileUploadTokenUseCase getFileUploadTokenUseCase() {
      return new GetFileUploadTokenUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private ProcessImageForUploadUseCase processImageForUploadUseCase() {
      // The image-processing and registration use cases also need the shared Context, in addition
      // to the dispatcher and the repository.
      return new ProcessImageForUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.provideContextProvider.get(), coreComponentImpl.fileRepository());
    }

    private RegisterUploadedFileUseCase registerUploadedFileUseCase() {
      return new RegisterUploadedFileUseCase(coreComponentImpl.provideContextProvider.get(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private CleanProcessedFileFromUploadUseCase cleanProcessedFileFromUploadUseCase() {
      return new CleanProcessedFileFromUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private MarkFileUploadAsFailedUseCase markFileUploadAsFailedUseCase() {
      return new MarkFileUploadAsFailedUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UploadFileToS3UseCase uploadFileToS3UseCase() {
      return new UploadFileToS3UseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UpdateFileUploadStatusUseCase updateFileUploadStatusUseCase() {
      return new UpdateFileUploadStatusUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UpdateFileUploadProgressUseCase updateFileUploadProgressUseCase() {
      return new UpdateFileUploadProgressUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    /**
     * Takes the Context, nine use cases and the listener set. Since each use case calls
     * fileRepository(), one call builds nine FileRepository objects, with nine FileDAOs and nine
     * UploadServiceProviders, plus a new PostMediaUploadListener chain.
     */
    private FileUploader fileUploader() {
      return new FileUploader(coreComponentImpl.provideContextProvider.get(), getFileUploadUseCase(), getFileUploadTokenUseCase(), processImageForUploadUseCase(), registerUploadedFileUseCase(), cleanProcessedFileFromUploadUseCase(), markFileUploadAsFailedUseCase(), uploadFileToS3UseCase(), updateFileUploadStatusUseCase(), updateFileUploadProgressUseCase(), coreComponentImpl.setOfUploadListener());
    }

    @Override
    public void inject(FileDownloadWorker fileDownloadWorker) {
      injectFileDownloadWorker(fileDownloadWorker);
    }

    @Override
    public void inject(FileUploadWorker fileUploadWorker) {
      injectFileUploadWorker(fileUploadWorker);
    }

    /**
     * Sets the shared ConnectivityService first, then a new FileRepository for this worker.
     */
    private FileDownloadWorker injectFileDownloadWorker(FileDownloadWorker instance) {
      FileDownloadWorker_MembersInjector.injectNetwork(instance, coreComponentImpl.connectivityServiceProvider.get());
      FileDownloadWorker_MembersInjector.injectFileRepository(instance, coreComponentImpl.fileRepository());
      return instance;
    }

    /**
     * Sets four fields in turn. The worker's own FileRepository is a separate instance from the
     * nine inside its FileUploader. The notification creator is the cached one shared with the
     * rest of the component.
     */
    private FileUploadWorker injectFileUploadWorker(FileUploadWorker instance) {
      FileUploadWorker_MembersInjector.injectFileRepository(instance, coreComponentImpl.fileRepository());
      FileUploadWorker_MembersInjector.injectSystemNotificationsCreator(instance, coreComponentImpl.systemNotificationsCreatorProvider.get());
      FileUploadWorker_MembersInjector.injectFileUploader(instance, fileUploader());
      FileUploadWorker_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
      return instance;
    }
  }
}
