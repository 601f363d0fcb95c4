/*
 * A ProgressBar that takes a BeekeeperColors by injection during construction; nothing in this
 * file reads it.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A spinner in the tenant colours.
 */
class ThemedProgressSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {

    /**
     * Lateinit, so any read before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
    }
}
