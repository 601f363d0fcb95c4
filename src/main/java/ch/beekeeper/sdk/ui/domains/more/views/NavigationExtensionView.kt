package ch.beekeeper.sdk.ui.domains.more.views

import android.content.Context
import android.util.AttributeSet
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.customviews.IconButton
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * The button of a navigation extension. Named by the UI graph, which injects it.
 */
class NavigationExtensionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : IconButton(context, attrs) {

    @Inject
    lateinit var featureFlags: FeatureFlags

    init {
        context.provideUIComponent().inject(this)
    }
}
