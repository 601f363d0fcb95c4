/*
 * A SmoothProgressBar whose drawable takes the link colour from the injected BeekeeperColors once,
 * at construction. setInProgress turns a boolean into a progressive start or stop.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import javax.inject.Inject

/**
 * An indeterminate bar in the tenant's link colour that starts and stops progressively.
 */
class ThemedSmoothProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmoothProgressBar(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
        // Must come after the inject call: colors is lateinit, and reading it earlier throws
        // UninitializedPropertyAccessException.
        setSmoothProgressDrawableColor(colors.link)
    }

    /**
     * true starts the animation progressively, and false lets it wind down progressively instead
     * of cutting it off.
     */
    fun setInProgress(inProgress: Boolean) {
        if (inProgress) progressiveStart() else progressiveStop()
    }
}
