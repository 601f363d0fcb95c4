/*
 * A SwitchCompat that takes a BeekeeperColors by injection during construction; this file applies
 * nothing from it.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A switch in the tenant colours.
 */
class ThemedSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchCompat(context, attrs) {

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
