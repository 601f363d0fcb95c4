package ch.beekeeper.sdk.ui.utils.extensions

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import ch.beekeeper.sdk.ui.R

/**
 * True once the fragment has been created; a fragment whose transaction is still pending is not.
 */
fun Fragment.isInitialized(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * A fragment that is added, not being removed and whose activity is not finishing.
 */
fun Fragment.isOperational(): Boolean = isAdded && !isRemoving && !isDetached && activity?.isOperational == true

/**
 * An activity that is neither finishing nor destroyed.
 */
val Activity.isOperational: Boolean
    get() = !isFinishing && !isDestroyed

/**
 * Lets the fragment's window follow the keyboard as it animates.
 */
fun Fragment.enableFluidKeyboardAnimations() {
    activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
}

/**
 * The new fragment slides in; popping it slides it out again.
 */
fun FragmentTransaction.setSlideInTransition(): FragmentTransaction = setCustomAnimations(
    android.R.anim.slide_in_left, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.slide_out_right
)

/**
 * The fragment that is removed slides out.
 */
fun FragmentTransaction.setSlideOutTransition(): FragmentTransaction =
    setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right)

/**
 * Dark status and navigation bar icons on light bar colours, light ones on dark colours.
 */
fun Activity.updateSystemBarsStyle() {
    val window = window ?: return
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = ColorUtils.calculateLuminance(window.statusBarColor) > 0.5
        isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(window.navigationBarColor) > 0.5
    }
}

/**
 * A plain error dialog over the activity.
 */
fun Activity.showErrorDialog(@StringRes messageRes: Int) {
    if (!isOperational) return
    AlertDialog.Builder(this)
        .setTitle(R.string.error_title_generic_error)
        .setMessage(messageRes)
        .setPositiveButton(R.string.btn_ok, null)
        .show()
}
