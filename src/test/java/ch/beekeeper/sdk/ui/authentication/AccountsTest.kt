package ch.beekeeper.sdk.ui.authentication

import android.app.Application
import android.net.Uri
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/**
 * The accounts of the device, kept in the AccountManager, as the login page of the stand-in
 * backend hands them to the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val core = CoreComponentProvider.get(application)
    private val dispatcher = core.ioDispatcher()
    private val extract = ExtractCredentialsBundleFromAccountUseCase(core.tokenEncrypter(), core.accountManagerProvider())
    private val store = StoreAccountUseCase(
        FetchClientConfigUseCase(core.configRepository(), core.userRepository(), dispatcher),
        core.tokenEncrypter(), core.accountManagerProvider(), core.clock(), application, core.sessionManager(), dispatcher,
    )
    private val loadLast = LoadLastLoggedInAccountUseCase(
        core.accountManagerProvider(),
        MigrateLegacyLoggedInAccountsUseCase(store, core.accountManagerProvider(), core.appPreferences(), extract, application, dispatcher),
        extract, application, dispatcher,
    )

    @After
    fun stop() = server.stop()

    /** Signs in on the tenant's login page as a browser would, up to the redirect to the app. */
    private fun logInOnWebPage(userId: String): Uri {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val loginUrl = BeekeeperUrls.getLoginUrl(server.host, useHttps = false).toString()
        val page = http.newCall(Request.Builder().url(loginUrl).build()).execute().body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val redirect = http.newCall(Request.Builder().url(server.baseUrl + action + "?user=" + userId).build()).execute()
        return Uri.parse(redirect.header("Location"))
    }

    @Test
    fun `the login page's redirect is stored as the account of the user, with its session token`() = runBlocking {
        val redirect = logInOnWebPage("alice")
        assertTrue(BeekeeperUrls.isAuthenticationUri(redirect))
        val authentication = BeekeeperAuthentication.extractAuthentication(redirect)

        store(StoreAccountUseCase.Params(authentication, isHttps = false))

        val account = loadLast()
        assertEquals(AccountName(server.host, "alice").toString(), account.name)
        assertEquals(application.packageName + ".account", account.type)
        val credentials = extract(ExtractCredentialsBundleFromAccountUseCase.Params(account))
        assertEquals(server.state.accountForToken(credentials.token)?.userId, "alice")
        assertEquals(false, credentials.https)
    }
}
