/*
 * Declares the Dagger graph for the SDK core: its four modules supply bindings, and each provision
 * method exposes one object from that graph to code that is not injected. A caller creates the
 * component through the nested Builder, which needs the Application before build(). From then on
 * every accessor resolves against that component instance, so bindings scoped with CoreScope are
 * shared by all callers of it. Services, workers and broadcast receivers get their own graphs
 * through the three subcomponent properties, which can also use the bindings declared here.
 */
package ch.beekeeper.sdk.core.dagger.components

import android.app.Application
import android.content.Context

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.PendoWrapper
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreBroadcastReceiverSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent
import ch.beekeeper.sdk.core.dagger.modules.CoreModule
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule
import ch.beekeeper.sdk.core.dagger.modules.FileModule
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider
import ch.beekeeper.sdk.core.domains.push_notifications.PushNotificationServiceProvider
import ch.beekeeper.sdk.core.domains.status.StatusRepository
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO
import ch.beekeeper.sdk.core.domains.videos.VideoRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.CacheFileManager
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.core.utils.TokenEncrypter
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.WorkUtil

import dagger.BindsInstance
import dagger.Component

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Component(modules = [
    CoreModule::class,
    DispatcherModule::class,
    FileModule::class,
    NetworkModule::class]
)
/**
 * Makes this component the owner of CoreScope. A binding annotated with that scope is created once
 * per component instance and then reused, while unscoped bindings are built anew on each accessor
 * call.
 */
@CoreScope
interface CoreComponent {

    /**
     * Each accessor is a Dagger provision method. The generated component implements it by
     * resolving the return type from the graph, so adding one only needs a binding for that type.
     */
    fun accountManagerProvider(): AccountManagerProvider
    fun analytics(): Analytics
    /**
     * APIManager is the type BaseServiceProvider subclasses take in their constructors to run
     * their Retrofit calls.
     */
    fun apiManager(): APIManager
    fun appIoScope(): CoroutineScope
    fun appLifecycleObserver(): AppLifecycleObserver
    fun appMainScope(): CoroutineScope
    fun appPreferences(): AppPreferences
    fun artifactRepository(): ArtifactRepository
    fun artifactServiceProvider(): ArtifactServiceProvider
    fun authServiceProvider(): AuthServiceProvider
    /**
     * BeekeeperClient is the type whose getService BaseServiceProvider calls to get the Retrofit
     * implementation of its service interface.
     */
    fun beekeeperClient(): BeekeeperClient
    fun beekeeperConfig(): BeekeeperConfig
    fun beekeeperSdk(): BeekeeperSdk
    fun cacheFileManager(): CacheFileManager
    fun clientConfigObserver(): ClientConfigObserver
    fun clock(): Clock
    fun commentRepository(): CommentRepository
    fun configRepository(): ConfigRepository
    fun configDAO(): ConfigDAO
    fun connectivityService(): ConnectivityService
    fun context(): Context
    fun featureFlags(): FeatureFlags
    fun fetchAndStoreClientConfigUseCase(): FetchAndStoreClientConfigUseCase
    fun fileDAO(): FileDAO
    fun fileDownloadUtils(): FileDownloadUtils
    fun fileRepository(): FileRepository
    fun fileUtils(): FileUtils
    fun ioDispatcher(): CoroutineDispatcher
    fun languageUtils(): LanguageUtils
    fun mainDispatcher(): CoroutineDispatcher
    fun mediumWrapperDAO(): MediumWrapperDAO
    fun navigationExtensionDAO(): NavigationExtensionDAO
    fun navigationExtensionRepository(): NavigationExtensionRepository
    fun navigationExtensionServiceProvider(): NavigationExtensionServiceProvider
    fun notificationDAO(): NotificationDAO
    fun notificationRepository(): NotificationRepository
    fun notificationServiceProvider(): NotificationServiceProvider
    fun pendoWrapper(): PendoWrapper
    fun periodicClientConfigUpdater(): PeriodicClientConfigUpdater
    fun postDAO(): PostDAO
    fun postDraftDAO(): PostDraftDAO
    fun postServiceProvider(): PostServiceProvider
    fun profileDAO(): ProfileDAO
    fun profileRepository(): ProfileRepository
    fun profileServiceProvider(): ProfileServiceProvider
    fun promptServiceProvider(): PromptServiceProvider
    fun pushNotificationsServiceProvider(): PushNotificationServiceProvider
    fun realmFactory(): RealmFactory
    fun realmFileManager(): RealmFileManager
    fun schedulerProvider(): SchedulerProvider
    /**
     * Exposes UserSession under the name sessionManager. UserSession is the type whose API
     * credentials and authentication state APIAuthenticationInterceptor reads on each request.
     */
    fun sessionManager(): UserSession
    fun singleThreadDispatcher(): CoroutineDispatcher
    fun statusRepository(): StatusRepository
    fun streamRepository(): StreamRepository
    fun systemNotificationsCreator(): SystemNotificationsCreator
    fun tokenEncrypter(): TokenEncrypter
    fun userPreferences(): UserPreferences
    fun userRepository(): UserRepository
    fun videoRepository(): VideoRepository
    fun workUtil(): WorkUtil
    /**
     * Dagger implements each subcomponent getter so that every access builds a new subcomponent
     * instance. Each instance can use this component's bindings as well as its own.
     */
    val coreServiceSubcomponent: CoreServiceSubcomponent
    val coreWorkerSubcomponent: CoreWorkerSubcomponent
    val coreBroadcastReceiverSubcomponent: CoreBroadcastReceiverSubcomponent

    @Component.Builder
    interface Builder {
        fun build(): CoreComponent

        /**
         * This binding is required: calling build() without first calling application() makes the
         * generated builder throw IllegalStateException.
         */
        @BindsInstance
        fun application(application: Application): Builder
    }

}
