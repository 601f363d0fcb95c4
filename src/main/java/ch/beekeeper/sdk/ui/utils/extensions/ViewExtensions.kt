/*
 * View helpers for visibility, the keyboard, scale animations, throttled clicks, ripple
 * backgrounds and window insets. The keyboard helper moves the view on each frame of the insets
 * animation. The app bar helper pads itself by the status bar inset each time insets are applied.
 * Throttled clicks keep their last-click time inside each listener, so every call gets its own
 * timer.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.appbar.AppBarLayout

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Used when setThrottledOnClickListener is given no duration.
 */
private val DEFAULT_THROTTLE_DURATION = 500.milliseconds

/**
 * Shows the view, or hides it as GONE.
 */
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE and GONE both count as not visible, and the parent's visibility is not checked.
 */
fun View.getVisible(): Boolean = visibility == View.VISIBLE

fun View.hideSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Inflates the layout into this view group, as a custom view's content.
 */
fun ViewGroup.setContentView(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, true)

fun View.zoomIn(duration: Duration) {
    // Scale is reset to 0 so the zoom starts from nothing even for a view already at full size.
    // setListener(null) clears a listener left on the view's shared ViewPropertyAnimator.
    scaleX = 0f
    scaleY = 0f
    animate().scaleX(1f).scaleY(1f).setDuration(duration.inWholeMilliseconds).setListener(null).start()
}

fun View.zoomOut(duration: Duration, onZoomOutEnd: () -> Unit = {}) {
    // withEndAction runs only when the animation ends normally. It then restores the scale so the
    // view has full size the next time it is shown.
    animate().scaleX(0f).scaleY(0f).setDuration(duration.inWholeMilliseconds).withEndAction {
        scaleX = 1f
        scaleY = 1f
        onZoomOutEnd()
    }.start()
}

/**
 * A click within the duration of the last handled one is dropped, so a double tap acts once.
 */
fun View.setThrottledOnClickListener(duration: Duration = DEFAULT_THROTTLE_DURATION, onClick: (View) -> Unit) {
    // 0 means no click has been handled yet. elapsedRealtime is used because it only moves forward
    // and ignores changes to the wall clock.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // With 500 ms, clicks at 1000, 1300 and 1600 ms run the first, drop the second (300 ms
        // later) and run the third (600 ms after the last handled one).
        if (lastClickTime == 0L || now - lastClickTime >= duration.inWholeMilliseconds) {
            lastClickTime = now
            onClick(view)
        }
    }
}

fun View.setRippleBackground(@ColorInt rippleColor: Int, content: Drawable?) {
    // With no mask, the ripple is bounded by the content's shape. With null content as well, it
    // spreads without bounds.
    background = RippleDrawable(ColorStateList.valueOf(rippleColor), content, null)
}

fun View.adjustViewPositionY(translationY: Float) {
    this.translationY = translationY
}

/**
 * Moves the view with the keyboard while it opens or closes.
 */
fun View.addTranslateKeyboardAnimationCallback() {
    ViewCompat.setWindowInsetsAnimationCallback(
        this,
        object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // The view rises only by the part of the keyboard above the navigation bar. A
                // keyboard inset of 900 with a bar of 120 moves the view by -780, and a closed
                // keyboard coerces the value to 0.
                translationY = -(keyboard - navigationBar).coerceAtLeast(0).toFloat()
                return insets
            }
        }
    )
}

/**
 * Lets the app bar lie under a transparent status bar, padded by the bar's height.
 */
fun AppBarLayout.setupForTransparentStatusBar() {
    // A transparent background lets whatever lies behind the status bar show through.
    setBackgroundColor(android.graphics.Color.TRANSPARENT)
    // Only the top padding is replaced. The insets are returned unconsumed, so child views still
    // receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(view.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, view.paddingRight, view.paddingBottom)
        insets
    }
}
