/*
 * An IconButton subclass that takes a BeekeeperColors by injection during construction; this file
 * reads nothing from it.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * An icon button that switches between two states.
 */
class SwitchIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : IconButton(context, attrs) {

    /**
     * Lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
    }
}
