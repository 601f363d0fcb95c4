/*
 * Hosts the login web page in a WebView and turns a finished web login into a stored account.
 * onCreate inflates the layout, clears cookies, sets up the WebView interceptor, and loads either
 * the URL passed in EXTRA_URL or the default login URL from the session's default credentials. The
 * interceptor routes each navigation: authentication URIs end the login, QR-scanner URIs open the
 * scanner (whose result returns through loadWebLogin), secure-token exchanges go to LinkHandler
 * and close the screen, internal web URLs load with session cookies, and everything else goes to
 * LinkHandler. When valid credentials arrive, a job bound to loadingIndicator stores the account,
 * may switch to it, reloads the session, answers any pending AccountManager request, and resets
 * the activity stack. Subscriptions owned by restarter run only between onResume and onPause, and
 * isHttps carries page-load state into account storage.
 */
package ch.beekeeper.sdk.ui.authentication

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import ch.beekeeper.clients.shared.sdk.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.authentication.AccountExitReason
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.authentication.BeekeeperAuthentication
import ch.beekeeper.sdk.core.authentication.SecureAuthentication
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.isExternalUrl
import ch.beekeeper.sdk.core.utils.extensions.isHttps
import ch.beekeeper.sdk.core.utils.extensions.isWebUrl
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.ActivityNotProtectedByPinCode
import ch.beekeeper.sdk.ui.activities.ActivityTransitionType
import ch.beekeeper.sdk.ui.activities.BaseWebViewActivity
import ch.beekeeper.sdk.ui.activities.QrReaderActivity
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase
import ch.beekeeper.sdk.ui.customviews.Illustration
import ch.beekeeper.sdk.ui.customviews.WebView
import ch.beekeeper.sdk.ui.dialogs.CommonDialogs
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.CookieHelper
import ch.beekeeper.sdk.ui.utils.InflateUtils
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.updateSystemBarsStyle
import ch.beekeeper.sdk.ui.utils.restarter.RestarterUtil

import javax.inject.Inject

import kotterknife.bindView

/**
 * Can be started by the app through IntentBuilder or by AccountManager, which puts its request in
 * the intent under KEY_ACCOUNT_AUTHENTICATOR_RESPONSE.
 */
class AuthenticatorActivity : Activity(), ActivityNotProtectedByPinCode {

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    @Inject
    lateinit var appState: AppStateHelper

    @Inject
    lateinit var beekeeperConfig: BeekeeperConfig

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var deleteAccountUseCase: DeleteAccountUseCase

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var loadLastLoggedInAccountUseCase: LoadLastLoggedInAccountUseCase

    @Inject
    lateinit var loadUserSessionUseCase: LoadUserSessionUseCase

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var realmTransactionHandler: RealmTransactionHandler

    @Inject
    lateinit var storeAccountUseCase: StoreAccountUseCase

    @Inject
    lateinit var switchAccountUseCase: SwitchAccountUseCase

    @Inject
    lateinit var trackMultiLoginAccountAddedUseCase: TrackMultiLoginAccountAddedUseCase

    @Inject
    lateinit var userSession: UserSession

    /**
     * Tracks the account-storing job. Its onChanged stream drives the progress dialog, together
     * with the WebView's own loading states.
     */
    private val loadingIndicator = LoadingIndicator()

    private val webView: WebView by bindView(R.id.web_view)

    private val errorIllustration: Illustration by bindView(R.id.web_view_illustration)
    private val errorIllustrationContainer: View by bindView(R.id.web_view_illustration_container)
    private val errorRetryButton: Button by bindView(R.id.retry_button)
    private val errorDescription: TextView by bindView(R.id.error_description)

    /**
     * Non-null only while showProgressDialog has a dialog open. hideProgressDialog resets it, so
     * the next show creates a new dialog.
     */
    private var progressDialog: ProgressDialog? = null

    /** The system's request to add an account (BeekeeperAuthenticator): answered with the stored account, or cancelled. */
    private var authenticatorResponse: AccountAuthenticatorResponse? = null

    /**
     * Resolved on first use, after onCreate has injected userSession.
     */
    private val defaultApiCredentials by lazy { userSession.defaultApiCredentials }

    /**
     * Built once from the default credentials' domain and https setting. It is the start page when
     * no custom URL is given, and also the fallback when an authentication URI carries invalid
     * parameters.
     */
    private val defaultLoginUrl: Uri by lazy {
        BeekeeperUrls.getLoginUrl(
            domainName = defaultApiCredentials.domainName,
            useHttps = defaultApiCredentials.https
        )
    }

    /**
     * Records whether the last loaded or intercepted internal page used https.
     * storeCredentialsAndFinish passes it to StoreAccountUseCase, so it reflects the page that led
     * to the authentication URI.
     */
    var isHttps = true

    /**
     * Read from the current intent on every access. After onNewIntent replaces the intent, the
     * next loadWebView therefore uses the new URL. The value is null when the extra is absent.
     */
    private val customLoginUrl: Uri?
        get() = intent.getStringExtra(EXTRA_URL)?.toUri()?.let { BeekeeperUrls.forceHttpsIfNeeded(it) }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()

        provideUIActivitySubcomponent().inject(this)
        super.onCreate(savedInstanceState)
        // Present only when AccountManager launched this activity. onRequestContinued tells the
        // system that this screen is handling the request. When the extra is absent the field
        // stays null, and every later response call is skipped.
        authenticatorResponse = IntentCompat.getParcelableExtra(
            intent, AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, AccountAuthenticatorResponse::class.java
        )?.apply { onRequestContinued() }

        updateSystemBarColors()

        logActivityState()

        // Stops setup when inflation failed. The error handler has already shown a toast and
        // called finish.
        if (tryInflatingLayout() == null) return

        // Without a usable WebView, nothing is set up or loaded. onBackPressed checks the same
        // condition before using webView.
        if (!BaseWebViewActivity.isWebViewAvailable(this)) return

        // Start the login without any cookies from earlier sessions
        CookieHelper.clearCookies()

        setupWebView()
        loadWebView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logInfo("New Intent received, reloading login page...")
        setIntent(intent) // is required!
        // Reloads through customLoginUrl, which sees the new URL only because the intent was
        // replaced just above.
        loadWebView()
    }

    /**
     * Returns null when inflation failed, which onCreate takes as the signal to stop. A Unit
     * result means the layout is set.
     */
    private fun tryInflatingLayout(): Unit? {
        return InflateUtils.tryInflatingWebViewLayout(
            this,
            inflateLayout = { setContentView(R.layout.authenticator_activity) },
            inflationErrorHandler = {
                Toast.makeText(this, R.string.error_message_generic_error, Toast.LENGTH_LONG).show()
                finish()
            }
        )
    }

    private fun logActivityState() = Logging.setActivityState(localClassName, false)

    /**
     * Only self-service apps get white system bars here. Other apps keep their existing bar
     * colors.
     */
    private fun updateSystemBarColors() {
        if (!beekeeperConfig.isSelfServiceApp()) return
        window?.statusBarColor = ContextCompat.getColor(this, R.color.background_white)
        window?.navigationBarColor = ContextCompat.getColor(this, R.color.background_white)
        updateSystemBarsStyle()
    }

    /**
     * destroyer disposes the WebView when the activity is destroyed. The three restarter-owned
     * subscriptions start and stop with restarter in onResume and onPause.
     */
    private fun setupWebView() {
        destroyer.own(webView)

        restarter.own(RestarterUtil.attach(loadingIndicator.onChanged) { updateLoadingSpinner() })
        restarter.own(RestarterUtil.attach(webView.loadingStates) { updateLoadingSpinner() })
        // Only Failed events are handled; they cover the page with the error view and its
        // description.
        restarter.own(RestarterUtil.attach(webView.urlEvents) { urlEvent ->
            if (urlEvent is WebView.UrlEvent.Failed) showErrorView(urlEvent.description)
        })

        // Returning true consumes the navigation, so the WebView does not load it. Returning false
        // lets the WebView load the URI itself, which happens only for internal web URLs.
        webView.setInterceptor { uri: Uri ->
            when {
                BeekeeperUrls.isAuthenticationUri(uri) -> {
                    tryFinishingLogin(uri)
                    return@setInterceptor true
                }

                // The QR, token-exchange and fallback branches all reach the final return true, so
                // the WebView never loads these URIs.
                BeekeeperUrls.isQRScannerUri(uri) -> {
                    startQRScanner()
                }

                SecureAuthentication.isBkprSecureTokenExchange(uri) -> {
                    // Hands the exchange URI, with the public key appended, to LinkHandler and
                    // then closes the login screen.
                    LinkHandler.handle(context, SecureAuthentication.appendPublicKeyForSecureExchange(uri))
                    finish()
                }

                // Checked after the special URI kinds above, so an authentication, QR or
                // token-exchange URI never reaches this branch.
                uri.isWebUrl && !uri.isExternalUrl() -> {
                    // Set correct session cookies so the login page works
                    setCookies(uri)

                    // Remember whether the current page is loaded over https
                    isHttps = uri.isHttps()

                    return@setInterceptor false
                }

                else -> LinkHandler.handle(context, uri)
            }
            return@setInterceptor true
        }
    }

    private fun setCookies(uri: Uri) {
        val uriString = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.host)
            .build()
            .toString()
        CookieHelper.setDefaultCookies(context, uriString)
    }

    /**
     * Called from both the loadingIndicator and WebView loading streams. Because
     * showProgressDialog creates a dialog only when none exists, repeated calls show at most one
     * dialog.
     */
    private fun updateLoadingSpinner() {
        // show the progress dialog while the page or the login job is busy
        if (!webView.isLoading && !loadingIndicator.isInProgress) hideProgressDialog()
        else showProgressDialog()
    }

    /**
     * An authentication URI with missing or invalid parameters sends the user back to the default
     * login page, even if a custom URL started the flow.
     */
    private fun tryFinishingLogin(uri: Uri) {

        // Check if Uri contains all authentication parameters
        val authentication = BeekeeperAuthentication.extractAuthentication(uri)

        if (authentication.isValid) storeCredentialsAndFinish(authentication)
        else loadWebLogin(defaultLoginUrl)
    }

    private fun startQRScanner() {
        QrReaderActivity.IntentBuilder().startActivity(this, 117)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or empty scanner results are ignored, and the current page stays.
        if (resultCode != RESULT_OK || data == null) return

        // 117 is the request code used by startQRScanner
        if (requestCode == 117) {
            val qrCodeContent = data.getStringExtra("ch.beekeeper.sdk.ui.activities.QrReaderActivity.scanned_text")!!
            handleUriFromQrReader(qrCodeContent.toUri())
        }
    }

    /**
     * A scan that is not a valid login URL shows a snackbar and leaves the current page unchanged.
     */
    private fun handleUriFromQrReader(uri: Uri) {
        if (isValidLoginUrl(uri)) loadWebLogin(uri)
        else SnackbarUtil.show(webView, R.string.message_invalid_login_qr_code)
    }

    private fun isValidLoginUrl(uri: Uri): Boolean =
        when {
            BeekeeperUrls.isQuickLoginUri(uri) -> true
            beekeeperConfig.isSelfServiceApp() && BeekeeperUrls.isLoginUrlPartOfLoginFlow(uri) -> true
            else -> false
        }

    /**
     * Picks the content based on connectivity at the moment of failure. Offline shows the
     * no-internet illustration and hides the description. Online shows the generic error, and
     * shows the description only when it is non-empty.
     */
    private fun showErrorView(errorDescription: String?) {

        if (!connectivityService.isConnected) {
            errorIllustration.apply {
                setIconWithColor(R.drawable.illustration_no_internet, 6)
                setTitle(R.string.title_no_internet_error_view)
                setSubtitle(R.string.message_no_internet_error_view)
            }
            this.errorDescription.setVisible(false)
        } else {
            errorIllustration.apply {
                setIconWithColor(R.drawable.illustration_oops)
                setTitle(R.string.error_title_generic_error)
                setSubtitle(R.string.error_message_generic_error)
            }

            if (!errorDescription.isNullOrEmpty()) {
                this.errorDescription.text = errorDescription
                this.errorDescription.setVisible(true)
            } else {
                this.errorDescription.setVisible(false)
            }
        }

        errorIllustrationContainer.setVisible(true)
        // Retry reloads through loadWebView, so a custom URL in the current intent is used again
        // rather than the page that failed.
        errorRetryButton.setOnClickListener { loadWebView() }
    }

    private fun loadWebView() {
        loadWebLogin(customLoginUrl ?: defaultLoginUrl)
    }

    override fun onStart() {
        super.onStart()
        logActivityState()
    }

    override fun onResume() {
        super.onResume()
        // Events from the subscriptions attached in setupWebView are handled only from here until
        // onPause.
        restarter.start()
    }

    override fun onPause() {
        super.onPause()
        restarter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing activity cancels a still-pending AccountManager request. After a
        // success, storeCredentialsAndFinish has already cleared the response, so no cancel is
        // sent then.
        if (isFinishing) authenticatorResponse?.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
        // Dismisses any open dialog before the activity's window goes away.
        hideProgressDialog()
        destroyer.destroy()
    }

    override fun onBackPressed() {
        // Steps back through the login pages first. The activity finishes only when there is no
        // history or no usable WebView.
        if (BaseWebViewActivity.isWebViewAvailable(this) && webView.canGoBack()) webView.goBack()
        else finish()
    }

    /**
     * Hides any error view, attaches the headers from HttpHeaderBuilder, and updates isHttps from
     * the target URL before loading.
     */
    private fun loadWebLogin(url: Uri) {
        errorIllustrationContainer.setVisible(false)
        val extraHeaders = HttpHeaderBuilder(context).build()
        isHttps = url.isHttps()
        webView.loadUrl(url.toString(), extraHeaders)
    }

    private fun showProgressDialog() {
        if (progressDialog == null) progressDialog = CommonDialogs.showProgressDialog(context, colors)
    }

    private fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        progressDialog = null
    }

    /**
     * Clears cookies, then runs the steps inside in order; the first failure skips the rest, is
     * logged, and shows the error view with its message. Binding the job to loadingIndicator keeps
     * the progress dialog up while it runs, and lifecycleScope cancels it when the activity is
     * destroyed.
     */
    private fun storeCredentialsAndFinish(authentication: Authentication) {
        CookieHelper.clearCookies()

        loadingIndicator.bindJob(lifecycleScope) {
            suspendRunCatching {
                storeAccountUseCase(StoreAccountUseCase.Params(authentication, isHttps))
                switchToNewAccountIfNeeded()
                loadUserSessionUseCase()
                trackMultiLoginAccountAddedUseCase()
            }.onSuccess {
                // Answers the AccountManager request with the now-current account name. Clearing
                // the field afterwards stops onDestroy from also reporting a cancel.
                authenticatorResponse?.onResult(
                    bundleOf(
                        AccountManager.KEY_ACCOUNT_NAME to userSession.currentAccountName.toString(),
                        AccountManager.KEY_ACCOUNT_TYPE to BeekeeperAuthentication.getAccountType(context),
                    )
                )
                authenticatorResponse = null
                ActivityStackUtil.resetActivityStack(this@AuthenticatorActivity)
            }.onFailure {
                logException(it)
                showErrorView(it.message)
            }
        }
    }

    @Suppress("MaxLineLength")
    private suspend fun switchToNewAccountIfNeeded() {
        if (!userSession.isFullyAuthenticated()) return

        loadLastLoggedInAccountUseCase()
            .let { newAccount -> AccountName.fromString(newAccount.name) }
            .also { newAccountName ->

                val switchParams = SwitchAccountUseCase.Params(AccountExitReason.AdditionalAccountLogin, newAccountName)
                val result = switchAccountUseCase(switchParams)

                if (result.isFailure) deleteAccountUseCase(DeleteAccountUseCase.Params(newAccountName))

                result.getOrThrow()
            }
    }

    /**
     * Lets callers open the login on a custom URL. The string is stored unchanged; customLoginUrl
     * converts it and forces https when needed only when it is read.
     */
    class IntentBuilder : ActivityIntentBuilder(AuthenticatorActivity::class.java) {
        fun customLoginUrl(url: String) = apply {
            intent.putExtra(EXTRA_URL, url)
        }
    }

    companion object {
        const val EXTRA_URL = "ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity.url"
    }

    /**
     * Self-service apps use white, matching updateSystemBarColors. Other apps get a light status
     * bar and, below, a black navigation bar.
     */
    override val statusBarColor: Int get() {
        return if (beekeeperConfig.isSelfServiceApp()) {
            ContextCompat.getColor(this, R.color.background_white)
        } else {
            ContextCompat.getColor(this, R.color.background_light)
        }
    }

    override val navigationBarColor: Int get() {
        return if (beekeeperConfig.isSelfServiceApp()) {
            ContextCompat.getColor(this, R.color.background_white)
        } else {
            Color.BLACK
        }
    }

    override val transitionType: ActivityTransitionType get() {
        return ActivityTransitionType.FadeOnOpenSystemClose
    }
}
