package ch.beekeeper.sdk.ui.pincode.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A view of the PIN code screens, coloured by the tenant. Named by the UI graph, which injects it.
 */
class DotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
    }
}
