package ch.beekeeper.sdk.ui.authentication

import ch.beekeeper.app.createBoundServices
import ch.beekeeper.app.deviceOnline
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.WebView
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The stand-in backend, and the app's login screen on its login page, where the test acts as the
 * user's browser: it fetches the page, submits the form and hands the page's links to the screen's
 * web view as a tap on them would. With [https], the backend serves the API over HTTPS too (see
 * [trustBackend]).
 */
internal class TestLogin(val application: Application = RuntimeEnvironment.getApplication(), https: Boolean = false) {
    val server = BackendServer.start(https).apply {
        state.tenant["general"] = mapOf("name" to "Acme")
        state.tenant["app_id"] = application.packageName
    }
    val graph = UIComponentProvider.get(application)
    val session = graph.sessionManager()
    val loginUrl: String = BeekeeperUrls.getLoginUrl(server.host, useHttps = false).toString()

    private val http = OkHttpClient.Builder().followRedirects(false).build()

    /** The services that Android creates as the app binds them, having handed it their binders. */
    val services = createBoundServices(application)

    init {
        // The self-service app's login page, where the user names the company, is the stand-in's.
        application.applicationInfo.metaData = (application.applicationInfo.metaData ?: Bundle()).apply {
            putString(BeekeeperConfig.LOGIN_URL, server.loginUrl)
        }
        // The device is online: Android tells the app's connectivity service of its network, then of what it offers, a
        // mobile network, so that the chat's sync, which waits for an unmetered one, stays out of the screens' tests.
        graph.connectivityService()
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }
        deviceOnline(application, metered = true)
    }

    fun stop() = server.stop()

    /** Opens the login screen on the stand-in's login page. */
    fun openLoginScreen(): AuthenticatorActivity {
        val intent = AuthenticatorActivity.IntentBuilder().customLoginUrl(loginUrl).build(application)
        return Robolectric.buildActivity(AuthenticatorActivity::class.java, intent).setup().get()
    }

    /**
     * Where the page at [url] sends the browser, after the user types [typed] into it if it is a form: the user who signs
     * in on a login form, the company's address on the self-service login page.
     */
    fun follow(url: String, typed: String? = null): Uri {
        val page = http.newCall(Request.Builder().url(url).build()).execute()
        page.header("Location")?.let { return Uri.parse(it) }
        val form = page.body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        val field = Regex("name=\"([^\"]+)\"").find(form)!!.groupValues[1]
        val submit = url.toHttpUrl().resolve(action)!!.newBuilder().addQueryParameter(field, typed).build()
        return Uri.parse(http.newCall(Request.Builder().url(submit).build()).execute().header("Location"))
    }

    /** The link on the page at [url] whose address holds [part]. */
    fun link(url: String, part: String): Uri {
        val page = http.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        return Uri.parse(server.baseUrl + Regex("href=\"([^\"]*$part[^\"]*)\"").find(page)!!.groupValues[1])
    }

    /** A tap on a link to [uri] in the web view of [screen]; true when the screen took the link over. */
    fun tap(screen: Activity, uri: Uri): Boolean {
        val webView = screen.findViewById<WebView>(R.id.web_view)!!
        return webView.webViewClient!!.shouldOverrideUrlLoading(webView, LinkRequest(uri))
    }

    /**
     * Signs [user] in through the login screen and waits until the session has loaded and the
     * screen has started the app afresh; gives the splash screen's intent that it started.
     */
    fun logIn(user: String): Intent = openLoginScreen().let { screen ->
        tap(screen, follow(loginUrl, user))
        idleUntil { session.user?.id == user && screen.isFinishing }
        shadowOf(screen).nextStartedActivity
    }

    private class LinkRequest(private val uri: Uri) : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    companion object {
        /**
         * The device trusts the backend's certificate (and no other), as the app's HTTP client reads
         * the trust when the app starts: set before the tests' apps start, cleared after them.
         */
        fun trustBackend(trusted: Boolean) = mapOf(
            "javax.net.ssl.trustStore" to BackendServer.KEY_STORE.path,
            "javax.net.ssl.trustStoreType" to "PKCS12",
            "javax.net.ssl.trustStorePassword" to BackendServer.KEY_STORE_PASSWORD,
        ).forEach { (name, value) -> if (trusted) System.setProperty(name, value) else System.clearProperty(name) }

        /** Runs the main thread, where the screens and part of the session's loading work, until [done]. */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "Timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
    }
}
