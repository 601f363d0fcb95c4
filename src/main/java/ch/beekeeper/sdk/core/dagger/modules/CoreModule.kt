/*
 * Supplies the core Dagger bindings: the application Context, logging and the SDK entry point, a
 * Realm factory, the Realm-backed DAOs, file utilities, the Rx scheduler provider and analytics.
 * Each DAO provider hands a RealmFactory, a RealmTransactionHandler and the SchedulerProvider to
 * its implementation, with PostDAO and ProfileDAO also getting AppPreferences. Bindings marked
 * CoreScope are created once per component and shared, so all DAOs get one SchedulerProvider,
 * while unscoped ones, including every DAO and the Realm factory, are built anew on each
 * injection. Creating Analytics also loads the Itly library, configured differently for debug and
 * release builds.
 */
package ch.beekeeper.sdk.core.dagger.modules

import android.app.Application
import android.content.Context

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.BkprMixpanelPlugin
import ch.beekeeper.sdk.core.analytics.CustomItlyLogger
import ch.beekeeper.sdk.core.analytics.MixpanelTracker
import ch.beekeeper.sdk.core.analytics.Tracker
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmFactoryImpl
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.ConfigDAOImpl
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.FileDAOImpl
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAOImpl
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAOImpl
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAOImpl
import ch.beekeeper.sdk.core.domains.status.StatusDAO
import ch.beekeeper.sdk.core.domains.status.StatusDAOImpl
import ch.beekeeper.sdk.core.domains.streams.StreamDAO
import ch.beekeeper.sdk.core.domains.streams.StreamDAOImpl
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAO
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAOImpl
import ch.beekeeper.sdk.core.domains.videos.VideoDAO
import ch.beekeeper.sdk.core.domains.videos.VideoDAOImpl
import ch.beekeeper.sdk.core.logging.BeekeeperLogger
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtilsImpl
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.file.FileUtilsImpl
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.ValidationOptions

@Module
object CoreModule {

    /**
     * Mixpanel project token for debug builds; getMixpanelToken chooses between this and the
     * production token below.
     */
    private const val MIXPANEL_PROJECT_TOKEN_DEVELOP = "MIXPANEL_DEVELOP_TOKEN_PLACEHOLDER"
    private const val MIXPANEL_PROJECT_TOKEN_PRODUCTION = "MIXPANEL_PRODUCTION_TOKEN_PLACEHOLDER"

    /**
     * Unscoped, so each injection gets a new RealmFactoryImpl built from the application Context
     * (see provideContext) and the RealmFileManager binding.
     */
    @Provides
    @JvmStatic
    fun provideRealmFactory(context: Context, realmFileManager: RealmFileManager): RealmFactory {
        return RealmFactoryImpl(context, realmFileManager)
    }

    /**
     * Binds Clock to the existing Clock.DefaultClock value, so every injection receives that same
     * value even without a scope.
     */
    @Provides
    @JvmStatic
    fun provideClock(): Clock = Clock.DefaultClock

    /**
     * Scoped, so there is one shared BeekeeperLogger per component; provideBeekeeperSdk builds the
     * SDK with this same instance.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideLogger(): Logger = BeekeeperLogger()

    /**
     * Scoped, so the Builder runs once per component and the resulting BeekeeperSdk is built with
     * the shared Logger above.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideBeekeeperSdk(logger: Logger): BeekeeperSdk = BeekeeperSdk.Builder().build(logger)

    /**
     * Like the other DAO providers here it is unscoped: each injection creates a new
     * CommentDAOImpl with a new RealmFactory, while the SchedulerProvider is the shared scoped
     * one.
     */
    @Provides
    @JvmStatic
    fun provideCommentDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): CommentDAO =
        CommentDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    /**
     * Exposes the Application as the Context binding, so every Context-taking provider here (Realm
     * factory, file utilities) receives the application context.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideContext(application: Application): Context = application

    @Provides
    @JvmStatic
    fun provideConfigDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider,
    ): ConfigDAO =
        ConfigDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideFileDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): FileDAO =
        FileDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideNavigationExtensionDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): NavigationExtensionDAO =
        NavigationExtensionDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideNotificationDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): NotificationDAO =
        NotificationDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    /**
     * PostDAOImpl also receives AppPreferences, which among the DAOs built here only
     * ProfileDAOImpl takes as well.
     */
    @Provides
    @JvmStatic
    fun providePostDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        appPreferences: AppPreferences,
        schedulerProvider: SchedulerProvider
    ): PostDAO =
        PostDAOImpl(realmFactory, realmTransactionHandler, appPreferences, schedulerProvider)

    /**
     * Dagger matches bindings by return type, so this supplies PostDraftDAO regardless of the
     * method's name.
     */
    @Provides
    @JvmStatic
    fun provideDraftPostDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): PostDraftDAO = PostDraftDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideMediumWrapperDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): MediumWrapperDAO =
        MediumWrapperDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    /**
     * Named arguments keep the five constructor parameters aligned; BlockedProfileIdsProvider is
     * passed only to ProfileDAOImpl.
     */
    @Provides
    @JvmStatic
    fun provideProfileDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        appPreferences: AppPreferences,
        blockedProfileIdsProvider: BlockedProfileIdsProvider,
        schedulerProvider: SchedulerProvider
    ): ProfileDAO = ProfileDAOImpl(
        realmFactory = realmFactory,
        realmTransactionHandler = realmTransactionHandler,
        appPreferences = appPreferences,
        blockedProfileIdsProvider = blockedProfileIdsProvider,
        schedulerProvider = schedulerProvider
    )

    @Provides
    @JvmStatic
    fun provideStreamDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): StreamDAO = StreamDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    @Provides
    @JvmStatic
    fun provideStatusDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): StatusDAO = StatusDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    /**
     * Scoped, so all DAOs resolved from the same component share one AppSchedulerProvider.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    @JvmStatic
    fun provideVideoDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): VideoDAO = VideoDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)

    /**
     * Scoped FileUtils; provideFileDownloadUtils receives this same instance, so both work with
     * one FileUtilsImpl.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideFileUtils(context: Context): FileUtils = FileUtilsImpl(context)

    /**
     * Needs a UserSession binding from elsewhere in the graph; because the result is scoped, it
     * keeps the UserSession it was built with for the component's lifetime.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideFileDownloadUtils(
        context: Context,
        userSession: UserSession,
        fileUtils: FileUtils,
    ): FileDownloadUtils = FileDownloadUtilsImpl(context, userSession, fileUtils)

    /**
     * Scoped, so the Mixpanel tracker is built and Itly loaded once per component; later Analytics
     * injections reuse this instance.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideAnalytics(application: Application): Analytics {
        // A debug app gets the develop token, any other app the production token.
        val tracker = MixpanelTracker(application, getMixpanelToken(AppUtil.isDebugApp(application)))
        // Itly is loaded with a plugin wrapping the same tracker that Analytics receives, so both
        // paths use one MixpanelTracker instance.
        initItly(application, tracker)
        return Analytics(tracker)
    }

    private fun initItly(application: Application, tracker: Tracker) {
        // Recomputed from the same Application, so it matches the flag used to pick the token in
        // provideAnalytics.
        val isDebugApp = AppUtil.isDebugApp(application)
        // With isDebugApp true: DEVELOPMENT environment, validation enabled and errorOnInvalid
        // true; with false: PRODUCTION, validation disabled and errorOnInvalid false.
        Itly.load(
            DestinationsOptions(),
            Options(
                environment = if (isDebugApp) {
                    Environment.DEVELOPMENT
                } else {
                    Environment.PRODUCTION
                },
                plugins = listOf(BkprMixpanelPlugin(tracker)),
                logger = CustomItlyLogger(),
                validation = ValidationOptions(
                    disabled = !isDebugApp,
                    errorOnInvalid = isDebugApp,
                )
            )
        )
    }

    /**
     * Maps the debug flag to a token: true returns the develop constant, false the production one.
     */
    private fun getMixpanelToken(isDebug: Boolean): String {
        return if (isDebug) {
            MIXPANEL_PROJECT_TOKEN_DEVELOP
        } else {
            MIXPANEL_PROJECT_TOKEN_PRODUCTION
        }
    }
}
