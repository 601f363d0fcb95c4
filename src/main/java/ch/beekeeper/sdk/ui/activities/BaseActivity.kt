/*
 * Base activity for the SDK's screens. In onCreate it installs the splash screen, initialises
 * Realm (finishing early if Realm is unavailable), attaches a headless ConnectivityFragment, can
 * mark the window secure, and starts the realtime connection and blocking-progress wiring. While
 * the activity is started it collects the user session state, reacting to login, logout and
 * expiry. setContentView finds the optional app bar, toolbar and loading views by id, and onStart
 * then colours them. handleEvent turns BaseActivityEvent values into navigation, snackbar and
 * finish actions.
 */
package ch.beekeeper.sdk.ui.activities

import android.animation.AnimatorInflater
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import ch.beekeeper.sdk.core.authentication.ApiCredentials
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.authentication.UserCredentials
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateConnection
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.ActionIntent
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.CloseApp
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.FinishWithResult
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.HandleLink
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.HideSoftKeyboard
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.HideWindow
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.Logout
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.PutAppToBackground
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.ResetActivityStack
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.ShowSnackbar
import ch.beekeeper.sdk.ui.authentication.dialog.SessionExpiredDialogConfig
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase
import ch.beekeeper.sdk.ui.customviews.Toolbar
import ch.beekeeper.sdk.ui.customviews.toolbar.CollapsingAppBarLayoutBehavior
import ch.beekeeper.sdk.ui.customviews.toolbar.FixedAppBarLayoutBehavior
import ch.beekeeper.sdk.ui.dialogs.CommonDialogs
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.ActivityStackUtil
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.RealTimeConnectionManager
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.extensions.color
import ch.beekeeper.sdk.ui.utils.extensions.dimen
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import ch.beekeeper.sdk.ui.utils.extensions.wrapEmojis
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import ch.beekeeper.sdk.ui.utils.extensions.hideSoftKeyboard
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.restarter.RestarterUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.rx2.rxCompletable

abstract class BaseActivity : Activity() {

    @Inject
    internal lateinit var getLoginConfirmationPromptMessageUseCase: GetLoginConfirmationPromptMessageUseCase

    @Inject
    lateinit var beekeeperConfig: BeekeeperConfig

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var clientConfigObserver: ClientConfigObserver

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var realmFactory: RealmFactory

    @Inject
    lateinit var logOutAccountUseCase: LogOutAccountUseCase

    @Inject
    lateinit var network: ConnectivityService

    /**
     * Assigned in setupRealtime, which onCreate skips when Realm initialisation finishes the
     * activity. In that case, reading it throws.
     */
    protected lateinit var realTimeUpdateServiceConnection: RealTimeUpdateConnection
        private set

    /**
     * Kept after attachOrRestoreFragment. When the activity is recreated, this is the instance the
     * FragmentManager restored, not a second copy.
     */
    private lateinit var connectivityFragment: ConnectivityFragment

    /**
     * Created on first access and tied to this activity's lifecycle through Glide.with(this).
     */
    val glide: RequestManager by lazy { Glide.with(this) }

    protected val userCredentials: UserCredentials get() = userSession.userCredentials

    protected val apiCredentials: ApiCredentials get() = userSession.apiCredentials

    /**
     * Stays null unless the layout passed to setContentView contains a Toolbar with id toolbar.
     */
    protected var toolbar: Toolbar? = null
        get() = field
        private set

    var collapsingToolbarLayout: SubtitleCollapsingToolbarLayout? = null
        private set

    private var loadingView: View? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Its onChanged stream drives the progress dialog (see setupBlockingLoadingIndicator). While
     * it is in progress, back presses are ignored.
     */
    val blockingLoadingIndicator = LoadingIndicator()
    val isBlockingActionInProgress: Boolean get() = blockingLoadingIndicator.isInProgress

    val isAuthenticated: Boolean get() = userSession.isFullyAuthenticated()

    /**
     * True once the inherited baseView is non-null.
     */
    val isViewCreated: Boolean get() = baseView != null

    protected open val hasTransparentStatusBar = false

    /**
     * Subclasses can override it to replace hidden [com.google.android.material.appbar.CollapsingToolbarLayout]
     * with visible toolbar.
     */
    protected open val hasLargeTitleToolbar = false

    /**
     * Subclasses can override it to replace toolbar back-icon with closing cross icon.
     */
    protected open val hasCrossHomeIcon = false

    /**
     * Assumes the toolbar's first child is its title. Yields null when there is no toolbar or that
     * child is not a TextView.
     */
    protected val toolbarTitle: TextView?
        get() = toolbar?.getChildAt(0) as? TextView

    private var actionBar: ActionBar? = null

    var appBar: AppBarLayout? = null

    /**
     * With a transparent status bar, the toolbar background colour is used so the bar blends with
     * the toolbar. Otherwise background_white is used.
     */
    override val statusBarColor: Int get() {
        return if (hasTransparentStatusBar) toolbarBackgroundColor else ContextCompat.getColor(
            this,
            R.color.background_white
        )
    }

    protected open val toolbarBackgroundColor: Int
        get() = color(R.color.toolbar_background_color)

    protected open val toolbarTitleColor: Int
        get() = color(R.color.toolbar_title_color)

    protected open val toolbarSubtitleColor: Int
        get() = color(R.color.toolbar_subtitle_color)

    protected open val toolbarIconColor: Int
        get() = color(R.color.toolbar_icon_color)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        initRealm()

        // initRealm may have called finish(). Returning here skips the fragment, realtime and
        // loading setup, so those lateinit fields stay unset.
        if (isFinishing) return
        connectivityFragment = attachOrRestoreFragment(
            tag = ConnectivityFragment::class.java.simpleName,
            fragmentBuilder = ConnectivityFragment.Builder()
        )

        // FLAG_SECURE stops screenshots and screen recording of this window and hides its content
        // in the recents view.
        if (featureFlags.areScreenshotsDisallowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // repeatOnLifecycle starts the collection on every onStart and cancels it on onStop, so
        // session changes are only acted on while visible. The collection runs on the main thread
        // because it shows UI and navigates.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main) {
                    observeUserSessionState()
                }
            }
        }
        setupRealtime()
        setupBlockingLoadingIndicator()
    }

    /**
     * Any RealmUnavailableException finishes the activity. Only an unrecoverable one also shows
     * the error_app_sideloaded toast.
     */
    private fun initRealm() {
        try {
            realmFactory.initRealm()
        } catch (e: RealmFactory.RealmUnavailableException) {
            logInfo("Stopping activity due to unavailability of Realm")
            if (e.unrecoverable) {
                Toast.makeText(context, R.string.error_app_sideloaded, Toast.LENGTH_LONG).show()
            }
            finish()
        }
    }

    /**
     * takeWhile checks isFinishing on each new emission and ends the collection at the first state
     * that arrives after finish. States other than the three handled are ignored.
     */
    internal suspend fun observeUserSessionState() {
        userSession.state.takeWhile { !isFinishing }.collect { sessionState ->
            when (sessionState) {
                is SessionState.FullyAuthenticated -> showLoginConfirmationIfNeeded(
                    userDisplayName = sessionState.userCredentials.userDisplayName,
                    tenantName = sessionState.userCredentials.tenantName,
                )

                is SessionState.NotAuthenticated -> {
                    logInfo("User has been logged out. Navigating to SplashActivity")
                    // Resets the activity stack through ActivityStackUtil, leaving this screen.
                    ActivityStackUtil.resetActivityStack(this@BaseActivity)
                }

                is SessionState.SessionExpired -> {
                    logInfo("Session expired. Showing dialog.")
                    showSessionExpiredDialog(
                        userName = sessionState.userName,
                        tenantName = sessionState.tenantName
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * The use case returns null when no prompt is due, and then nothing happens. When a message is
     * returned, it is shown as a snackbar and the session is told the prompt was shown.
     */
    private fun showLoginConfirmationIfNeeded(userDisplayName: String?, tenantName: String?) {
        getLoginConfirmationPromptMessageUseCase(
            GetLoginConfirmationPromptMessageUseCase.Params(userDisplayName, tenantName)
        )?.localize(this)?.let { message ->
            showSnackbar(message)
            userSession.onLoginConfirmationPromptShown()
        }
    }

    /**
     * The dialog is shown through the inherited updateDialogState. Its positive button runs
     * handleSessionExpired, which logs out with sessionExpired = true.
     */
    private fun showSessionExpiredDialog(userName: String?, tenantName: String?) {
        updateDialogState(
            dialogConfig = SessionExpiredDialogConfig.create(userName, tenantName),
            actionListener = SessionExpiredDialogConfig.getActionListener(
                activity = this,
                onPositiveButtonClicked = { handleSessionExpired() }
            )
        )
    }

    internal fun handleSessionExpired() {
        logout(sessionExpired = true)
    }

    /**
     * Looks up the tag first, so a fragment restored after recreation is reused instead of added
     * twice. commitAllowingStateLoss lets the add run even after state was saved, at the cost of
     * the add possibly being lost. The cast to T is unchecked, and the final !! cannot fail
     * because both branches assign a value.
     */
    private fun <T : Fragment> attachOrRestoreFragment(
        tag: String,
        fragmentBuilder: FragmentBuilder<out T>
    ): T {
        var restoredFragment: T? = supportFragmentManager.findFragmentByTag(tag) as? T
        if (restoredFragment == null) {
            restoredFragment = fragmentBuilder.build()
            supportFragmentManager
                .beginTransaction()
                .add(restoredFragment, tag)
                .commitAllowingStateLoss()
        }
        return restoredFragment!!
    }

    /**
     * The destroyer owns the connection, so it is torn down when the activity is destroyed. The
     * manager is given this activity, the client config observer and that connection.
     */
    private fun setupRealtime() {
        realTimeUpdateServiceConnection = destroyer
            .own(RealTimeUpdateConnection(activity = this))
        RealTimeConnectionManager(
            activity = this,
            clientConfigObserver = clientConfigObserver,
            serviceConnection = realTimeUpdateServiceConnection
        )
    }

    /**
     * Each change of blockingLoadingIndicator shows or hides the progress dialog through the
     * restarter attachment. The destroyer entry dismisses any dialog still open at destruction, so
     * it is not left attached to a dead window.
     */
    private fun setupBlockingLoadingIndicator() {
        restarter.own(
            RestarterUtil.attach(blockingLoadingIndicator.onChanged, ::setBlockingLoading)
        )

        destroyer.own(Destroyable { hideProgressDialog() })
    }

    fun setBlockingLoading(loading: Boolean) {
        if (loading) showProgressDialog()
        else hideProgressDialog()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after setContentView has found the app bar views, so colour
        // overrides are reapplied each time.
        applyThemeColors()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentFocus?.hideSoftKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up/close icon enabled in setContentView. Returning true marks
        // the click as consumed.
        return if (item.itemId == android.R.id.home) {
            onBackButton()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    protected open fun onBackButton() = finish()

    /**
     * Back presses do nothing while a blocking action runs. Otherwise they go through
     * onBackButton, which finishes by default.
     */
    override fun onBackPressed() =
        if (isBlockingActionInProgress) Unit else onBackButton()

    // region Views

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Lets the error handler show its messages on this screen's base view.
        errorHandler.baseView = baseView
        // These flags lay the content out behind the status bar, which suits the toolbar-coloured
        // status bar used in this mode.
        if (hasTransparentStatusBar) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Every lookup below is optional. Layouts without these ids leave the fields null, and the
        // later calls on them become no-ops.
        loadingView = findViewById(R.id.beekeeper_loading)
        appBar = findViewById<View>(R.id.app_bar) as? AppBarLayout
        collapsingToolbarLayout =
            findViewById<View>(R.id.collapsing_toolbar_layout) as? SubtitleCollapsingToolbarLayout
        toolbar = (findViewById<View>(R.id.toolbar) as? Toolbar)?.also { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // Replaces the back arrow with close_button only when the subclass sets
                // hasCrossHomeIcon.
                if (hasCrossHomeIcon)
                    setHomeAsUpIndicator(R.drawable.close_button)
            }
            // Cached for setSubtitle, and stays null when there is no toolbar.
            actionBar = supportActionBar
        }
        // Must run after appBar is found, because it reads the app bar's layout behaviour.
        updateCollapsingToolbarBehaviour()
    }

    protected open fun applyThemeColors() {
        appBar?.setBackgroundColor(toolbarBackgroundColor)
        collapsingToolbarLayout?.setBackgroundColor(toolbarBackgroundColor)
        toolbar?.setTitleColor(toolbarTitleColor)
        toolbar?.setSubtitleColor(toolbarSubtitleColor)
        toolbar?.setIconColor(toolbarIconColor)
        collapsingToolbarLayout?.setExpandedTitleTextColor(toolbarTitleColor)
        collapsingToolbarLayout?.setExpandedSubtitleTextColor(toolbarSubtitleColor)
        collapsingToolbarLayout?.setCollapsedTitleTextColor(toolbarTitleColor)
        collapsingToolbarLayout?.setCollapsedSubtitleTextColor(toolbarSubtitleColor)
    }

    override fun updateSystemBarColor(
        type: Int,
        colorGetter: () -> Int,
        colorSetter: (color: Int) -> Unit
    ) {
        // Unauthenticated screens keep their current system bar colours. Only fully authenticated
        // ones apply colour updates.
        if (!isAuthenticated) return
        super.updateSystemBarColor(type, colorGetter, colorSetter)
    }

    fun showToolbarShadow(show: Boolean) {
        // Hiding the shadow clears the state-list animator as well as the elevation, because an
        // AppBarLayout's state-list animator sets the elevation itself.
        appBar?.stateListAnimator = if (show)
            AnimatorInflater.loadStateListAnimator(context, R.animator.app_bar_elevation)
        else
            null
        appBar?.elevation = if (show) dimen(R.dimen.app_bar_elevation_collapsed) else 0f
    }

    /**
     *  Define Toolbar behaviour on scroll.
     *   - Fixed one stays collapsed
     *   - Collapsing one is expanded and scrollable only if [hasLargeTitleToolbar]
     */
    private fun updateCollapsingToolbarBehaviour() {
        // Only the two known behaviours are handled. With any other behaviour, or no app bar,
        // nothing changes.
        when ((appBar?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior) {
            is FixedAppBarLayoutBehavior -> {
                appBar?.setExpanded(false)
            }
            is CollapsingAppBarLayoutBehavior -> {
                // For example, hasLargeTitleToolbar = false gives a collapsed bar that does not
                // expand on scroll. true gives an expanded, scrollable bar.
                appBar?.setExpanded(hasLargeTitleToolbar)
                (appBar?.layoutParams as CoordinatorLayout.LayoutParams).behavior!!.let { behavior ->
                    (behavior as CollapsingAppBarLayoutBehavior).setScrollEnabled(hasLargeTitleToolbar)
                }
            }
        }
    }

    fun inflateMenu(menu: Menu, menuResource: Int) {
        menuInflater.inflate(menuResource, menu)
        // Recolours the toolbar so the newly inflated menu items pick up its icon colour.
        toolbar?.updateColors()
    }

    // endregion

    fun showLoading() {
        loadingView?.setVisible(true)
    }

    fun hideLoading() {
        loadingView?.setVisible(false)
    }

    protected fun showProgressDialog() {
        // Does nothing while a dialog is already held, so repeated calls show a single dialog. The
        // keyboard is hidden first.
        if (progressDialog == null) {
            hideSoftKeyboard()
            progressDialog = CommonDialogs.showProgressDialog(context, colors)
        }
    }

    private fun logout(sessionExpired: Boolean = false) {
        // rxCompletable runs the suspend use case, and getOrThrow turns a failed result into an
        // error, which shows the log-out error snackbar. The subscription is disposed with the
        // destroyer.
        rxCompletable { logOutAccountUseCase(LogOutAccountUseCase.Params(sessionExpired)).getOrThrow() }
            .bindBlocking(this)
            .subscribe({}, { showSnackbar(R.string.error_message_log_out_account) })
            .ownedBy(destroyer)
    }

    protected fun hideProgressDialog() {
        // Dismisses only a dialog that is still showing. Clearing the field afterwards lets the
        // next showProgressDialog create a new dialog.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Snackbars queued in SnackbarUtil are shown on resume, but not on a screen that is
        // finishing.
        if (!isFinishing) showEnqueuedSnackbars()
    }

    open fun showEnqueuedSnackbars() {
        SnackbarUtil.showEnqueued(::showSnackbar)
    }

    open fun showSnackbar(@StringRes stringId: Int) {
        // Without a base view, for example before setContentView, the snackbar is silently
        // dropped.
        baseView?.let { view -> SnackbarUtil.show(view, stringId) }
    }

    open fun showSnackbar(message: CharSequence) {
        baseView?.let { view -> SnackbarUtil.show(view, message) }
    }

    fun hideSoftKeyboard() {
        currentFocus?.hideSoftKeyboard()
    }

    override fun setTitle(title: CharSequence) {
        // The emoji-wrapped title goes both to the activity title and to the collapsing toolbar,
        // so both show the same text.
        val wrappedTitle = title.wrapEmojis(context)
        super.setTitle(wrappedTitle)
        collapsingToolbarLayout?.title = wrappedTitle
    }

    fun setSubtitle(subtitle: CharSequence) {
        val wrappedSubtitle = subtitle.wrapEmojis(context)
        // Uses the cached action bar, which is null when the layout has no toolbar. In that case
        // only the collapsing layout receives the subtitle.
        actionBar?.subtitle = wrappedSubtitle
        collapsingToolbarLayout?.subtitle = wrappedSubtitle
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the QR reader: open the scanned link
        if (requestCode == 117 && resultCode == RESULT_OK && data != null) {
            // A missing scanned_text extra yields null, and no link is handled.
            data.getStringExtra("ch.beekeeper.sdk.ui.activities.QrReaderActivity.scanned_text")?.let {
                LinkHandler.handle(context, it)
            }
        }
    }

    // region Handle Activity events

    fun updateOfflineIndicator(visible: Boolean) {
        // Does nothing on layouts without an offline_indicator view.
        findViewById<View>(R.id.offline_indicator)?.setVisible(visible)
    }

    /**
     * Subclasses can override this to handle additional events.
     */
    open fun handleEvent(event: BaseActivityEvent) {
        // CloseApp finishes every activity in the task's affinity, while HideWindow finishes only
        // this one.
        when (event) {
            is CloseApp -> finishAffinity()
            is Logout -> logout()
            is HideWindow -> finish()
            is ResetActivityStack -> ActivityStackUtil.resetActivityStack(this)
            is PutAppToBackground -> ActivityStackUtil.putAppToBackground(this)
            is HandleLink -> LinkHandler.handle(context, event.url)
            is HideSoftKeyboard -> hideSoftKeyboard()
            is ShowSnackbar -> showSnackbar(event.message.localize(this))
            is FinishWithResult -> {
                // The result must be set before finish() for the caller to receive it.
                setResult(event.resultCode, event.intent)
                finish()
            }

            is ActionIntent -> {
                try {
                    event.intent.startActivity(this, event.requestCode)
                } catch (exception: ActivityNotFoundException) {
                    // The failure is logged wrapped in a RuntimeException, and the user sees the
                    // event's own message or, when it has none, error_not_supported_generic.
                    logException(RuntimeException("Failed to perform ActionIntent in BaseActivity", exception))

                    val errorMessage = event.errorMessage
                        ?.localize(context)
                        ?: getString(R.string.error_not_supported_generic)

                    showSnackbar(errorMessage)
                }
            }
        }
    }
    // endregion
}
