package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.color
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * A bar that shows an error message on the warning colour, and hides itself when there is none.
 */
class ErrorBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(context.color(R.color.action_warning))
        setVisible(false)
    }

    fun setError(error: Localizable?) {
        text = error?.localize(context)
        setVisible(error != null)
    }
}
