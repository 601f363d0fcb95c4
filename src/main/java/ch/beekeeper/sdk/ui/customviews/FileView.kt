/*
 * A file row layout that receives FeatureFlags from the UI component while it is constructed.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * The row of a file.
 */
class FileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var featureFlags: FeatureFlags

    /**
     * Fills featureFlags before the constructor returns, so any code holding a built FileView can
     * read it.
     */
    init {
        context.provideUIComponent().inject(this)
    }
}
