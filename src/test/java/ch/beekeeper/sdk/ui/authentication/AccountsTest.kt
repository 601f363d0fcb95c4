/*
 * Wires the account use cases by hand from the core component and runs them against a backend
 * server started for each test. Accounts enter the way the login page hands them over.
 * logInOnWebPage fetches the login form over plain HTTP, submits it for a user and keeps the
 * redirect, whose authentication StoreAccountUseCase writes to the AccountManager. The tests then
 * load the session from the last stored account, switch accounts or log one out. They check the
 * session state, the server's device registrations and tokens, and the accounts left on the
 * device.
 */
package ch.beekeeper.sdk.ui.authentication

import android.app.Application
import android.net.Uri
import android.os.Looper
import java.time.Duration
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.PinCodeProperties
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.analytics.domains.PinCodeAnalytics
import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadAllAccountsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetTenantFQDNUseCase
import ch.beekeeper.sdk.ui.pincode.AppLockController
import ch.beekeeper.sdk.ui.pincode.AppLockStorage
import ch.beekeeper.sdk.ui.pincode.DeviceBiometrics
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionPreferenceEditor
import ch.beekeeper.sdk.ui.pushnotifications.NotificationPermissionRepository
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationCleaner
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationTokenManager
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.RequestNewCredentialsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateCustomAppAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.MigrateLegacyLoggedInAccountsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.BackendState
import standin.backend.ConfigRoutes

/**
 * The accounts of the device, kept in the AccountManager, as the login page of the stand-in
 * backend hands them to the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so each test starts its own server with a tenant named
     * Acme, and stop closes it afterwards.
     */
    private val server = BackendServer.start().apply { state.tenant["general"] = mapOf("name" to "Acme") }
    private val core = CoreComponentProvider.get(application)
    /**
     * Every use case built below runs on this one IO dispatcher.
     */
    private val dispatcher = core.ioDispatcher()
    /**
     * Reads the stored credentials back out of an account, using the same token encrypter that
     * store is also given.
     */
    private val extract = ExtractCredentialsBundleFromAccountUseCase(core.tokenEncrypter(), core.accountManagerProvider())
    private val store = StoreAccountUseCase(
        FetchClientConfigUseCase(core.configRepository(), core.userRepository(), dispatcher),
        core.tokenEncrypter(), core.accountManagerProvider(), core.clock(), application, core.sessionManager(), dispatcher,
    )
    /**
     * Gives the account used last; its legacy-account migration is built on the same store use
     * case.
     */
    private val loadLast = LoadLastLoggedInAccountUseCase(
        core.accountManagerProvider(),
        MigrateLegacyLoggedInAccountsUseCase(store, core.accountManagerProvider(), core.appPreferences(), extract, application, dispatcher),
        extract, application, dispatcher,
    )

    private val session = core.sessionManager()
    private val analytics = core.analytics()
    private val loadAll = LoadAllAccountsUseCase(core.accountManagerProvider(), extract, application, dispatcher)
    private val tokenManager = PushNotificationTokenManager(
        application, core.appPreferences(), session, core.pushNotificationsServiceProvider(), core.schedulerProvider(),
    )
    private val appLockController = AppLockController(
        DeviceBiometrics(application),
        // The PIN lock of the session, as the UI graph's storage keeps it.
        object : AppLockStorage {
            override val pinCodeProperties get() = session.pinCodeProperties
            override fun storePinCodeProperties(pinCodeProperties: PinCodeProperties?) = session.onPinCodeUpdated(pinCodeProperties)
        },
        PinCodeAnalytics(), analytics,
    )
    /**
     * Account exit clean-up, handed to loadSession, switch and the log-out use case alike.
     */
    private val cleanUp = AccountExitCleanUpUseCase(
        appLockController, PushNotificationCleaner(application), core.userPreferences(), core.featureFlags(), analytics,
        core.realmFileManager(), NotificationPermissionRepository(NotificationPermissionPreferenceEditor(application), core.clock()), dispatcher,
    )
    /**
     * Finds the account used before the current one; the account-switch tracking below combines it
     * with loadLast.
     */
    private val previous = FindPreviousLoggedInAccountUseCase(
        core.accountManagerProvider(),
        MigrateLegacyLoggedInAccountsUseCase(store, core.accountManagerProvider(), core.appPreferences(), extract, application, dispatcher),
        extract, application, dispatcher,
    )
    /**
     * Combines the cached config, the last account, the account lookup by name and a config fetch;
     * both loadSession and switch take it.
     */
    private val sessionDetails = GetAccountSessionDetailsUseCase(
        GetClientConfigFromCacheUseCase(core.configRepository(), dispatcher), loadLast,
        GetAccountByNameUseCase(core.accountManagerProvider(), application, dispatcher), extract,
        FetchClientConfigUseCase(core.configRepository(), core.userRepository(), dispatcher), session, dispatcher,
    )
    private val initAnalytics = InitAnalyticsUseCase(
        core.beekeeperConfig(), analytics, application, core.featureFlags(),
        GetCurrentUserUseCase(core.userRepository()), session, appLockController, dispatcher,
    )
    /**
     * Built from the same tokenManager, cleanUp and session fields that the tests inspect
     * afterwards.
     */
    private val loadSession = LoadUserSessionUseCase(
        GetCurrentUserUseCase(core.userRepository()),
        GetTenantFQDNUseCase(core.configRepository()),
        MigrateCustomAppAccountUseCase(
            core.beekeeperConfig(), core.appPreferences(), core.accountManagerProvider(),
            RequestNewCredentialsUseCase(core.beekeeperClient(), dispatcher), extract, store, application,
            core.beekeeperConfig(), session, dispatcher,
        ),
        StoreClientConfigUseCase(core.configRepository(), dispatcher),
        sessionDetails,
        cleanUp,
        TrackMultiLoginAppLoadedUseCase(loadAll, core.appPreferences(), core.featureFlags(), UserSessionAnalytics(), dispatcher),
        initAnalytics,
        tokenManager,
        core.userPreferences(),
        session,
        dispatcher,
    )
    /**
     * Switching gets the same tokenManager that registered the device in signInLastAccount, which
     * lets the test see that registration removed on the server.
     */
    private val switch = SwitchAccountUseCase(
        UpdateAccountLoginTimestampUseCase(core.accountManagerProvider(), core.tokenEncrypter(), extract, core.clock(), application, dispatcher),
        cleanUp,
        tokenManager,
        sessionDetails,
        TrackAccountSwitchUseCase(loadAll, loadLast, previous, core.appPreferences(), UserSessionAnalytics(), dispatcher),
        StoreClientConfigUseCase(core.configRepository(), dispatcher),
        initAnalytics,
        session,
        dispatcher,
    )

    @After
    fun stop() = server.stop()

    /** Logs in on the web page and stores the account, as the login screen does with its redirect. */
    private suspend fun addAccount(userId: String): AccountName {
        // isHttps is false to match the plain-HTTP login URL that logInOnWebPage uses.
        store(StoreAccountUseCase.Params(BeekeeperAuthentication.extractAuthentication(logInOnWebPage(userId)), isHttps = false))
        // The short pause spaces consecutive stores apart, since the tests expect loadLast to give
        // the account added last, as signInLastAccount(bob) does.
        Thread.sleep(5)
        // The same host-and-user name that store gives the account, as the first test checks
        // against account.name.
        return AccountName(server.host, userId)
    }

    /**
     * Signs the session in on the account stored last and registers the device's push token; gives
     * the account's session on the server.
     */
    private suspend fun signInLastAccount(name: AccountName): BackendState.Account {
        // The name is not checked against the account loadLast returns; callers pass the one they
        // added last.
        val credentials = extract(ExtractCredentialsBundleFromAccountUseCase.Params(loadLast()))
        session.onApiCredentialsUpdated(credentials, name)
        tokenManager.registerPushToken("push-token").blockingAwait()
        // !! fails the test if the server has no session for the token.
        return server.state.accountForToken(credentials.token)!!
    }

    /** Signs in on the tenant's login page as a browser would, up to the redirect to the app. */
    private fun logInOnWebPage(userId: String): Uri {
        // Redirects are not followed, so the Location header of the redirect into the app stays
        // readable.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val loginUrl = BeekeeperUrls.getLoginUrl(server.host, useHttps = false).toString()
        val page = http.newCall(Request.Builder().url(loginUrl).build()).execute().body!!.string()
        // Takes the first form action on the page; !! fails the test if the page has none.
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // The action is requested with the user as a query parameter, as the form's submission
        // would send it.
        val redirect = http.newCall(Request.Builder().url(server.baseUrl + action + "?user=" + userId).build()).execute()
        return Uri.parse(redirect.header("Location"))
    }

    @Test
    fun `the login page's redirect is stored as the account of the user, whose session then loads`() = runBlocking {
        val redirect = logInOnWebPage("alice")
        // The redirect has to be an authentication URI before its credentials can be extracted.
        assertTrue(BeekeeperUrls.isAuthenticationUri(redirect))
        val authentication = BeekeeperAuthentication.extractAuthentication(redirect)

        store(StoreAccountUseCase.Params(authentication, isHttps = false))

        val account = loadLast()
        assertEquals(AccountName(server.host, "alice").toString(), account.name)
        // The account type is the package name plus .account.
        assertEquals(application.packageName + ".account", account.type)
        val credentials = extract(ExtractCredentialsBundleFromAccountUseCase.Params(account))
        assertEquals(server.state.accountForToken(credentials.token)?.userId, "alice")
        // https is false because the account was stored with isHttps = false.
        assertEquals(false, credentials.https)

        loadSessionIdlingMainThread()

        assertEquals("alice", session.user?.id)
        assertEquals(AccountName(server.host, "alice"), session.currentAccountName)
    }

    /** The push token is handed out on the main thread, which this test thread runs. */
    private suspend fun loadSessionIdlingMainThread() {
        // runBlocking holds this thread, which is the main looper's thread, so the load runs on
        // the IO dispatcher. Meanwhile this loop idles the main looper in 10 ms steps. Without
        // that, the load's main-thread work would never run and await would not return.
        val loading = CoroutineScope(dispatcher).async { loadSession() }
        while (!loading.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        loading.await()
    }

    @Test
    fun `without a stored account the session loads as not authenticated, for the login to open`() = runBlocking {
        loadSessionIdlingMainThread()

        assertEquals(SessionState.NotAuthenticated(AccountExitReason.NoLoggedInAccounts), session.currentState)
    }

    @Test
    fun `switching to another account unregisters this device, makes it the last one used and stores its config`() = runBlocking {
        val alice = addAccount("alice")
        val bob = addAccount("bob")
        val bobOnServer = signInLastAccount(bob)
        // signInLastAccount registered exactly one device for bob, so a drop to 0 below shows that
        // the switch unregistered it.
        assertEquals(1, ConfigRoutes.devices(bobOnServer).size)

        // getOrThrow turns a failed Result into a test failure.
        switch(SwitchAccountUseCase.Params(AccountExitReason.AccountSwitch, alice)).getOrThrow()

        assertEquals(alice.toString(), loadLast().name)
        assertEquals(0, ConfigRoutes.devices(bobOnServer).size)
        assertEquals("alice", core.configRepository().getClientConfig().blockingGet().user?.id)
        assertEquals(SessionState.NotAuthenticated(AccountExitReason.AccountSwitch), session.currentState)
    }

    @Test
    fun `logging out ends the session on the server, removes the account and switches to the one used before`() = runBlocking {
        val alice = addAccount("alice")
        val bob = addAccount("bob")
        val bobOnServer = signInLastAccount(bob)
        // Log-out is built from the shared loadLast, cleanUp and switch, so once bob's account is
        // deleted it can fall back to alice.
        val logOut = LogOutAccountUseCase(
            UserSessionAnalytics(), core.appPreferences(), DeleteCurrentAccountUseCase(loadLast, core.accountManagerProvider(), dispatcher),
            cleanUp, loadLast, switch, loadAll, core.authServiceProvider(), session, dispatcher,
        )

        logOut(LogOutAccountUseCase.Params(sessionExpired = false)).getOrThrow()

        assertEquals(0, ConfigRoutes.devices(bobOnServer).size)
        // The server no longer knows bob's token, so the session was ended there and not only on
        // the device.
        assertNull(server.state.accountForToken(bobOnServer.token))
        assertEquals(listOf(alice), loadAll().map { it.accountName })
        assertTrue(core.appPreferences().loggedOutBefore)
    }
}
