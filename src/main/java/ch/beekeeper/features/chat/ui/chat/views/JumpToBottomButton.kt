/*
 * Builds a square labelled button inside a frame, with a badge in its top-end corner; the whole
 * thing stays hidden until setShowing turns it on. badgeVisible toggles only the badge,
 * independent of whether the button is showing.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.ui.utils.extensions.visible

/**
 * The round button that scrolls the chat to its newest message, with a dot when new messages came
 * in meanwhile.
 */
class JumpToBottomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val badge = TextView(context).apply {
        setBackgroundResource(R.drawable.chat_jump_to_bottom_badge)
        visible = false
    }

    var badgeVisible: Boolean
        get() = badge.visible
        set(value) {
            badge.visible = value
        }

    init {
        val size = resources.getDimensionPixelSize(R.dimen.chat_jump_to_bottom_size)
        addView(TextView(context).apply {
            text = context.getString(R.string.chat_jump_to_bottom)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.chat_jump_to_bottom_background)
        }, LayoutParams(size, size))
        // The badge is a quarter of the button's side, e.g. 48px gives 12px.
        val badgeSize = size / 4
        addView(badge, LayoutParams(badgeSize, badgeSize, Gravity.TOP or Gravity.END))
        // The same label serves as the frame's content description.
        contentDescription = context.getString(R.string.chat_jump_to_bottom)
        visible = false
    }

    fun setShowing(showing: Boolean) {
        visible = showing
    }
}
