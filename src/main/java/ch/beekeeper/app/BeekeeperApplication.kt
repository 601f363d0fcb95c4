/*
 * Runs the app's startup sequence each time the process starts, unless AppUtil reports the process
 * as temporary. A lazily built Dagger component first fills the injected fields. AppUtil and
 * Logging are then set up before super.onCreate, and the remaining services are wired afterwards:
 * the crash handler, process lifecycle observers, analytics, Zendesk, push channels, the Rx error
 * handler and the app state helper. Loading the user session comes last and runs in a coroutine,
 * so onCreate does not wait for it.
 */
package ch.beekeeper.app

import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import ch.beekeeper.app.dagger.AppComponent
import ch.beekeeper.app.dagger.DaggerAppComponent
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.DebugUtils
import ch.beekeeper.sdk.core.utils.InstallUtil
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import ch.beekeeper.sdk.ui.pincode.AppLockRouter
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationChannels
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.LanguageUtils
import ch.beekeeper.sdk.ui.utils.zendesk.ZendeskUtils

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import kotlinx.coroutines.launch

class BeekeeperApplication : Application() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var appLockRouter: AppLockRouter

    @Inject
    lateinit var appStateHelper: AppStateHelper

    @Inject
    lateinit var config: BeekeeperConfig

    @Inject
    lateinit var fileDownloadWorkerStarter: FileDownloadWorker.Starter

    @Inject
    lateinit var fileUploadStarter: FileUploadStarter

    @Inject
    lateinit var loadUserSessionUseCase: LoadUserSessionUseCase

    @Inject
    lateinit var periodicClientConfigUpdater: PeriodicClientConfigUpdater

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var uncaughtExceptionHandler: UncaughtExceptionHandler

    @Inject
    lateinit var xmppConnectionMonitor: XMPPConnectionMonitor

    /**
     * Built on first access, from this application plus the UI and chat components returned by
     * their providers; injectApplication is the first access.
     */
    private val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .application(this)
            .uiComponent(UIComponentProvider.get(this))
            .chatComponent(ChatComponentProvider.get(this))
            .build()
    }

    private val context: Context = this

    override fun onCreate() {

        // In a temporary process the method returns before injection and before super.onCreate, so
        // no lateinit field is filled and none of the steps below run.
        if (AppUtil.isTemporaryProcess(context)) return

        // Must come first: setupLogging reads preferences and every later step uses injected
        // fields, and reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
        injectApplication()

        setupAppUtil()
        setupLogging()

        super.onCreate()

        setupUncaughtExceptionHandler()
        setupAppLifecycleObservers()
        setupAnalytics()
        setupZendesk()
        setupPushNotifications()
        setupRxErrorHandling()
        setupAppStateHelper()
        loadUserSession()

        DebugUtils.initialize(context)
    }

    private fun injectApplication() {
        appComponent.inject(this)
    }

    private fun setupUncaughtExceptionHandler() {
        uncaughtExceptionHandler.initialize()
    }

    private fun setupAppLifecycleObservers() {
        setupAppLockObserver()
        // Both observers are attached to the process-wide lifecycle, so they see foreground and
        // background changes of the whole app rather than of single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(periodicClientConfigUpdater)

        // Each time the app resumes, the download and upload starters run and XMPP is marked as
        // wanted; the pause callback clears that flag, so it follows foreground state.
        appLifecycleObserver.runOnAppResume { fileDownloadWorkerStarter.start() }
        appLifecycleObserver.runOnAppResume { fileUploadStarter.start() }
        appLifecycleObserver.runOnAppResume { xmppConnectionMonitor.shouldBeConnected = true }
        appLifecycleObserver.runOnAppPause { xmppConnectionMonitor.shouldBeConnected = false }
    }

    private fun setupAppStateHelper() {
        appStateHelper.init()
    }

    private fun loadUserSession() {
        // Launched in the process lifecycle scope so startup does not block on the session load;
        // the coroutine is bound to that scope's lifecycle.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            loadUserSessionUseCase()
        }
    }

    private fun setupAppLockObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLockRouter)
        // The router is registered twice: once as a process lifecycle observer and once for
        // per-activity callbacks.
        registerActivityLifecycleCallbacks(appLockRouter)
    }

    private fun setupAnalytics() {
        analytics.setUpAppAndDeviceInfo(context, config, LanguageUtils.getAppLanguage(context))
    }

    private fun setupAppUtil() {
        AppUtil.init(context)
    }

    private fun setupLogging() {
        Logging.init(context)
        Logging.setAppLanguage(LanguageUtils.getAppLanguage(applicationContext))
        Logging.setInstalledFromStore(InstallUtil.isAppInstalledFromStore(applicationContext))

        // An empty stored id is treated as no signed-in user, and Logging is then given no user
        // id.
        if (preferences.getUserId().isNotEmpty()) {
            Logging.setUserId(preferences.getUserId())
        }
    }

    private fun setupZendesk() {
        ZendeskUtils.initZendesk(context)
    }

    private fun setupPushNotifications() {
        PushNotificationChannels.setup(context)
    }

    private fun setupRxErrorHandling() {
        // Errors that RxJava cannot deliver to a subscriber go to logException instead of RxJava's
        // default handling.
        RxJavaPlugins.setErrorHandler { throwable -> logException(throwable) }
    }
}
