package ch.beekeeper.sdk.ui.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.dialogs.showIfPossible
import ch.beekeeper.sdk.ui.utils.restarter.Restarter
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject

/**
 * Base of every screen: injection, system bar colours, open and close animations, the dialog
 * driven by a [DialogConfig] state, and the [destroyer] and [restarter] tied to the lifecycle.
 * Activities that are not [ActivityNotProtectedByPinCode] are covered by the app lock.
 */
abstract class Activity : AppCompatActivity() {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Destroyed in onDestroy.
     */
    val destroyer = Destroyer()

    /**
     * Started in onStart, stopped in onStop and cleared in onDestroy.
     */
    @Suppress("DEPRECATION")
    val restarter = Restarter()

    val context: Context get() = this

    /**
     * The root of the layout set with setContentView, null before it.
     */
    val baseView: View? get() = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    val extras: Bundle get() = intent.extras ?: Bundle()

    @get:ColorInt
    open val statusBarColor: Int get() = getColor(R.color.background_white)

    @get:ColorInt
    open val navigationBarColor: Int get() = getColor(R.color.background_white)

    open val transitionType: ActivityTransitionType get() = ActivityTransitionType.System

    private var dialogConfig: DialogConfig? = null
    private var dialogWindow: Dialog? = null

    /**
     * Perform dependency injection. Runs before super.onCreate, so every injected field is set
     * when the lifecycle starts.
     */
    abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        overrideTransition(transitionType.openEnter, transitionType.openExit)
        applyColorsToSystemBars()
    }

    override fun onStart() {
        super.onStart()
        restarter.start()
    }

    override fun onStop() {
        super.onStop()
        restarter.stop()
    }

    override fun onDestroy() {
        dialogWindow?.dismiss()
        dialogWindow = null
        super.onDestroy()
        destroyer.destroy()
        restarter.clear()
    }

    override fun finish() {
        super.finish()
        overrideTransition(transitionType.closeEnter, transitionType.closeExit)
    }

    @Suppress("DEPRECATION")
    private fun overrideTransition(enter: Int, exit: Int) {
        if (enter != 0 || exit != 0) overridePendingTransition(enter, exit)
    }

    fun applyColorsToSystemBars() {
        updateSystemBarColor(WindowInsetsCompat.Type.statusBars(), { statusBarColor }) { window.statusBarColor = it }
        updateSystemBarColor(WindowInsetsCompat.Type.navigationBars(), { navigationBarColor }) { window.navigationBarColor = it }
    }

    /**
     * Sets the colour of the system bar of [type] (a WindowInsetsCompat.Type) and picks light or
     * dark bar icons so that they stay readable on it.
     */
    open fun updateSystemBarColor(type: Int, colorGetter: () -> Int, colorSetter: (color: Int) -> Unit) {
        val color = colorGetter()
        colorSetter(color)
        val lightBar = androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5
        WindowCompat.getInsetsController(window, window.decorView).apply {
            if (type == WindowInsetsCompat.Type.statusBars()) isAppearanceLightStatusBars = lightBar
            else isAppearanceLightNavigationBars = lightBar
        }
    }

    /**
     * Shows, updates or (with null) dismisses the dialog described by [dialogConfig]. Its events go
     * to [actionListener].
     */
    open fun updateDialogState(dialogConfig: DialogConfig?, actionListener: WithDialog) {
        // An equal config is a no-op, so repeated state emissions do not rebuild the dialog.
        if (dialogConfig == this.dialogConfig) return
        val hadDialog = this.dialogConfig != null && dialogWindow != null
        this.dialogConfig = dialogConfig
        if (dialogConfig == null) {
            dialogWindow?.dismiss()
            dialogWindow = null
        } else if (hadDialog) {
            dialogWindow?.let { dialogConfig.updateDialog(this, it, actionListener) }
        } else {
            dialogWindow = dialogConfig.createDialog(this, actionListener, colors)
            dialogWindow?.showIfPossible()
        }
    }
}
