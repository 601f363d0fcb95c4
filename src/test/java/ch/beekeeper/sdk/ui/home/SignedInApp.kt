package ch.beekeeper.sdk.ui.home

import ch.beekeeper.app.createBoundServices
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendServer
import standin.backend.BackendState
import standin.backend.ContentRoutes

/**
 * The app as the splash leaves it for the home screen: the stand-in backend started, accounts
 * stored in AccountManager through the backend's login page, and the session of the account
 * stored last loaded by the UI graph.
 */
internal class SignedInApp(vararg userIds: String = arrayOf("alice"), features: Map<String, Any> = emptyMap()) {
    val application: Application = RuntimeEnvironment.getApplication()
    val server = BackendServer.start().apply {
        state.tenant["general"] = mapOf("name" to "Acme", "support_email" to "help@acme.example")
        state.tenant["features"] = features
    }
    val ui = UIComponentProvider.get(application)
    private val core = CoreComponentProvider.get(application)

    /** Each user's session on the server, as the login page started it. */
    val signedIn = mutableMapOf<String, BackendState.Account>()

    init {
        // WorkManager as the app's startup provider initializes it.
        TestWorkManager.start(application)
        // Android creates the services that the app binds and hands it their binders.
        createBoundServices(application)
        // The device is online: its default network has internet, and Android tells the app's
        // connectivity service of it.
        ui.connectivityService()
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }
        userIds.forEach(::addAccount)
        loadSession()
    }

    /** The signed-in account's session on the server. */
    val account: BackendState.Account
        get() = server.state.accountForToken(ui.sessionManager().userCredentials.apiCredentials.token)!!

    /** What the signed-in account reads from the server. */
    val content: ContentRoutes.Content get() = ContentRoutes.content(account)

    /** Logs in on the tenant's web page and stores the account, as the login screen does. */
    fun addAccount(userId: String): AccountName = runBlocking {
        val store = StoreAccountUseCase(
            FetchClientConfigUseCase(core.configRepository(), core.userRepository(), core.ioDispatcher()),
            core.tokenEncrypter(), core.accountManagerProvider(), core.clock(), application, core.sessionManager(), core.ioDispatcher(),
        )
        val authentication = BeekeeperAuthentication.extractAuthentication(logInOnWebPage(userId))
        signedIn[userId] = server.state.accountForToken(authentication.token)!!
        store(StoreAccountUseCase.Params(authentication, isHttps = false))
        Thread.sleep(5)
        AccountName(server.host, userId)
    }

    /** Loads the session as the splash does; the push token is handed out on the main thread. */
    fun loadSession() = runBlocking {
        val loading = CoroutineScope(ui.ioDispatcher()).async { ui.loadUserSessionUseCase()() }
        while (!loading.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        loading.await()
    }

    /** Runs the main thread until [condition] holds, for at most ten seconds. */
    fun awaitUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return condition()
    }

    fun stop() = server.stop()

    private fun logInOnWebPage(userId: String): Uri {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val page = http.newCall(Request.Builder().url(BeekeeperUrls.getLoginUrl(server.host, useHttps = false).toString()).build()).execute().body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val redirect = http.newCall(Request.Builder().url(server.baseUrl + action + "?user=" + userId).build()).execute()
        return Uri.parse(redirect.header("Location"))
    }
}
