/*
 * Wraps a horizontal platform progress bar in a frame that stays hidden until a percentage arrives
 * and hides again on null. The tint comes from the injected link colour and is applied on each
 * update, not at construction.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The progress that a chat reports over its message bar (a chat state addon); hidden without one.
 */
class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    /**
     * Fully qualified because this class is also named ProgressBar; a max of 100 lets a percentage
     * serve as progress directly.
     */
    private val bar = android.widget.ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    fun setPercentage(percentage: Int?) {
        visibility = if (percentage == null) GONE else VISIBLE
        if (percentage == null) return
        bar.progressTintList = ColorStateList.valueOf(colors.link)
        // Out-of-range values are clamped, so 130 fills the bar and -5 empties it.
        bar.progress = percentage.coerceIn(0, 100)
    }
}
