/*
 * Shows the launch screen while a user session loads, then sends the user on according to the
 * session state. onCreate installs the system splash screen and builds a Compose screen with the
 * configured icon and a progress indicator. It then starts the session load and collects
 * UserSession.state while the activity is started. A fully authenticated state forwards the launch
 * intent to HomeActivity. A not authenticated state hands the intent to
 * NotAuthenticatedIntentHandler, and expired or failed sessions open dialogs that can retry, log
 * out or close the app.
 */
package ch.beekeeper.sdk.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.ColorUtils
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.dialog.LoadUserSessionFailureDialogConfig
import ch.beekeeper.sdk.ui.authentication.dialog.SessionExpiredDialogConfig
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase
import ch.beekeeper.sdk.ui.compose_theme.BeekeeperComposeTheme
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.dialogs.GenericDialogActionListener
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.IntentUtils
import ch.beekeeper.sdk.ui.utils.extensions.color
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.startActivityWithSplashScreenIcon
import ch.beekeeper.sdk.ui.utils.intent.NotAuthenticatedIntentHandler
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : Activity(), ActivityNotProtectedByPinCode {

    companion object {
        /**
         * Used both as the icon size and in the progress indicator offset, so changing it moves
         * the indicator as well.
         */
        private val ICON_SIZE = 288.dp
    }

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var loadUserSessionUseCase: LoadUserSessionUseCase

    @Inject lateinit var logOutAccountUseCase: LogOutAccountUseCase

    @Inject
    lateinit var notAuthenticatedIntentHandler: NotAuthenticatedIntentHandler

    @Inject
    lateinit var userSession: UserSession

    /**
     * Set by logOut and read once on the next NotAuthenticated state, so that state reloads the
     * session instead of leaving for login.
     */
    private var userTriedToLogOutInSplashScreen = false

    /**
     * Holds only the most recent load started by startLoadingUserSession;
     * handleUserNotAuthenticated waits on it.
     */
    private var userSessionLoading: Job? = null

    /**
     * Compose state, so setContent recomposes when it changes; only this activity writes it.
     */
    internal var isProgressBarVisible by mutableStateOf(true)
        private set

    /**
     * Stays black until onCreate resolves the splash color; the status and navigation bar
     * overrides return this field.
     */
    private var splashScreenBackgroundColor: Int = android.graphics.Color.BLACK

    override val statusBarColor: Int
        get() = splashScreenBackgroundColor

    override val navigationBarColor: Int
        get() = splashScreenBackgroundColor

    override val transitionType: ActivityTransitionType
        get() = ActivityTransitionType.SystemOpenFadeOnClose

    override fun inject() {
        this.provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen runs before super.onCreate, as the androidx splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        val splashScreenBackgroundColor =
            AppUtil.getSplashScreenBackground(this) ?: this.color(R.color.background_white)
        // Stored before super.onCreate, so the bar color overrides return the resolved color from
        // then on, not the black default.
        this.splashScreenBackgroundColor = splashScreenBackgroundColor
        super.onCreate(savedInstanceState)
        setupUI()
        setupSplashScreenExit(splashScreen)
        // The load is started before collection begins, so userSessionLoading is already set when
        // a NotAuthenticated state needs to wait on it.
        startLoadingUserSession()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection below STARTED and starts it again on each
            // return, so a fresh collection is started each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) { withContext(Dispatchers.Main) { observeUserSessionState() } }
        }
    }

    private fun setupUI() {
        val splashScreenIconId = AppUtil.getSplashScreenIconId(this)
        // Worked out once here, outside composition; the background color does not change after
        // onCreate.
        val contrastColor = getContrastColor(splashScreenBackgroundColor)
        setContent {
            BeekeeperComposeTheme(colors.composeColors) {
                Box(
                    modifier = Modifier
                        .background(Color(splashScreenBackgroundColor))
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // With no configured icon only the background is drawn.
                    if (splashScreenIconId != null) {
                        Image(
                            modifier = Modifier
                                .size(ICON_SIZE),
                            painter = painterResource(id = splashScreenIconId),
                            contentDescription = "App Icon",
                            alignment = Alignment.Center,
                        )
                    }
                }
                // Reading the state here makes this block recompose whenever dialogs or session
                // handling toggle the indicator.
                if (isProgressBarVisible) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
                        // offset computation is required to center the progress bar below the splash screen icon
                        val heightBelowCenter =
                            remember(screenHeight) { screenHeight / 2f - ICON_SIZE / 2f }
                        val paddingBottom = remember(heightBelowCenter) {
                            // Half the space below the icon, with a 16dp floor before halving.
                            // Example: 256dp gives 128dp of padding. A 300dp screen gives 6dp,
                            // raised to 16dp, so 8dp of padding.
                            max(MaterialDimensions.standard16, heightBelowCenter) / 2f
                        }
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(bottom = paddingBottom)
                                .size(MaterialDimensions.standard40),
                            color = Color(contrastColor)
                        )
                    }
                }
            }
        }
    }

    private fun getContrastColor(splashScreenBackgroundColor: Int): Int {
        // Only an exact match with the primary color gets white; any other background gets the
        // calculated on-color.
        return if (splashScreenBackgroundColor == this.color(R.color.cl_primary)) {
            android.graphics.Color.WHITE
        } else {
            ColorUtils.calculateOnColor(splashScreenBackgroundColor)
        }
    }

    private fun setupSplashScreenExit(splashScreen: SplashScreen) {
        // Returning CONSUMED keeps the insets from being passed on to the decor view's children.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets -> WindowInsetsCompat.CONSUMED }
        // The system splash view is removed at once, with no exit animation, and the bar colors
        // are applied after that.
        splashScreen.setOnExitAnimationListener { splashScreenProvider ->
            splashScreenProvider.remove()
            applyColorsToSystemBars()
        }
    }

    private suspend fun observeUserSessionState() {
        userSession.state
            .dropWhile { it is SessionState.NotAuthenticated && it.isTransitionState }
            .takeWhile { !isFinishing }
            .collect { sessionState ->
                logInfo("Session state changed: ${sessionState::class.simpleName}")
                if (sessionState is SessionState.FullyAuthenticated) {
                    isProgressBarVisible = false
                    // The launch intent is forwarded to HomeActivity, then this activity finishes
                    // so it leaves the back stack.
                    val forwardingIntent = IntentUtils.prepareIntentForForwarding(
                        intent =  intent,
                        context = this,
                        forwardingActivityClass = HomeActivity::class.java
                    )
                    forwardingIntent.startActivityWithSplashScreenIcon(this)
                    finish()
                } else if (sessionState is SessionState.NotAuthenticated) {
                    isProgressBarVisible = false
                    handleUserNotAuthenticated()
                } else if (sessionState is SessionState.SessionExpired) {
                    // The progress indicator is hidden through updateDialogState when the dialog
                    // config is set.
                    showSessionExpiredDialog(sessionState.userName, sessionState.tenantName)
                } else if (sessionState is SessionState.Error) {
                    showErrorDialog(sessionState.error)
                }
            }
    }

    private suspend fun handleUserNotAuthenticated() {
        // The flag is cleared first, so only the first NotAuthenticated state after a logout
        // reloads the session.
        if (userTriedToLogOutInSplashScreen) {
            userTriedToLogOutInSplashScreen = false
            startLoadingUserSession()
            return
        }

        // The state may be older than the load that this screen started, which still runs: the
        // intent's login is stored only once it has ended, as storing it switches the session's
        // credentials for a moment, and the load's states would replace them mid-call.
        userSessionLoading?.join()
        // The handler's outcome comes back as a Result; exactly one of the two callbacks below
        // runs.
        val result = notAuthenticatedIntentHandler.handleIntent(intent)
        result.onSuccess { handlerResult ->
            logInfo("Received result from NotAuthenticatedIntentHandler: $handlerResult")
            // A custom URL opens login at that URL. Saved SSO credentials start a new load, whose
            // states reach the collector above. Any other result opens the default login.
            when(handlerResult) {
                is NotAuthenticatedIntentHandler.HandlerResult.LoginWithCustomUrl ->
                    ActivityStackUtil.goToLogin(this@SplashActivity, handlerResult.url)
                is NotAuthenticatedIntentHandler.HandlerResult.SSOLoginCredentialsSaved ->
                    startLoadingUserSession()
                else ->
                    ActivityStackUtil.goToLogin(this@SplashActivity)
            }
        }
        result.onFailure {
            logException(it)
            // Called with no error, so the dialog shows the "unknown" code.
            showErrorDialog()
        }
    }

    private fun startLoadingUserSession() {
        // A previous load is not cancelled; only its job reference is overwritten.
        userSessionLoading = lifecycleScope.launch {
            loadUserSessionUseCase()
        }
    }

    private fun logOut(sessionExpired: Boolean) {
        // Set before the logout coroutine starts, so the flag is already true when the resulting
        // NotAuthenticated state arrives.
        userTriedToLogOutInSplashScreen = true
        lifecycleScope.launch {
            logOutAccountUseCase.invoke(
                LogOutAccountUseCase.Params(sessionExpired = sessionExpired)
            )
        }
    }

    override fun updateDialogState(dialogConfig: DialogConfig?, actionListener: WithDialog) {
        super.updateDialogState(dialogConfig, actionListener)
        // The indicator is hidden while a dialog is shown and shown again when the dialog is
        // cleared with null.
        isProgressBarVisible = dialogConfig == null
    }

    private fun showSessionExpiredDialog(userName: String?, tenantName: String?) {
        val dialogConfig =
            SessionExpiredDialogConfig.create(userName, tenantName)
        val dialogActionListener =
            SessionExpiredDialogConfig.getActionListener(this@SplashActivity) {
                // The listener's callback logs out with sessionExpired true. Through the flag,
                // that leads to a new session load instead of login.
                logOut(sessionExpired = true)
            }
        updateDialogState(dialogConfig = dialogConfig, actionListener = dialogActionListener)
    }

    private fun showErrorDialog(error: Throwable? = null) {
        // Only a BeekeeperServiceException carries a code; any other error, or none, shows
        // "unknown". The second argument is true while offline.
        val dialogConfig = LoadUserSessionFailureDialogConfig.create(
            (error as? BeekeeperServiceException)?.code?.toString() ?: "unknown",
            !connectivityService.isConnected
        )
        // Positive retries the load and negative closes the app. Neutral logs out, which then
        // reloads the session through the flag.
        val dialogActionListener = GenericDialogActionListener(
            activity = this,
            onPositiveButtonClicked = ::startLoadingUserSession,
            onNegativeButtonClicked = { ActivityStackUtil.closeApp(this) },
            onNeutralButtonClicked = { logOut(sessionExpired = false) }
        )
        updateDialogState(
            dialogConfig = dialogConfig,
            actionListener = dialogActionListener
        )
    }
}
