/*
 * Parses the tenant's styling color strings from user preferences into Android color ints and
 * mirrors the link colors into Compose observable state. Construction runs update once, and
 * calling update again re-reads the preferences and recomputes everything. Inside update the order
 * matters: the translucent link colors are derived from link, and the Compose snapshot is built
 * last from all four link values.
 */
package ch.beekeeper.sdk.ui.config

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.compose.runtime.mutableStateOf

import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.ColorUtils
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.ComposeBeekeeperColors
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.utils.extensions.color

import javax.inject.Inject

@UIScope
class BeekeeperColors @Inject constructor(
    private val context: Context,
    private val preferences: UserPreferences
) {

    /**
     * Held in Compose mutable state, so composables that read composeColors recompose whenever
     * update replaces it; it holds ComposeBeekeeperColors defaults only until init runs.
     */
    private val composeColorsState = mutableStateOf(value = ComposeBeekeeperColors())
    var composeColors: ComposeBeekeeperColors
        get() = composeColorsState.value
        set(value) {
            composeColorsState.value = value
        }

    @ColorInt
    var link: Int = 0
        private set

    @ColorInt
    var linkContrast: Int = 0
        private set

    @ColorInt
    var linkLowOpacity: Int = 0
        private set

    @ColorInt
    var linkVeryLowOpacity: Int = 0
        private set

    @Deprecated("Not used anymore")
    @ColorInt
    var background: Int = 0
        private set

    @Deprecated("Not used anymore")
    @ColorInt
    var backgroundContrast: Int = 0
        private set

    @Deprecated("Use link color instead")
    @ColorInt
    var main: Int = 0
        private set

    @Deprecated("Use linkContrast color instead")
    @ColorInt
    var mainContrast: Int = 0
        private set

    init {
        // Runs after the field initializers above, so the 0 defaults are replaced before the
        // instance is returned.
        update()
    }

    fun update() {
        val themeColors = preferences.getTenantConfig().styling
        // Color.parseColor throws on a malformed string, which aborts update (and construction)
        // partway, leaving the fields assigned before it already changed.
        link = Color.parseColor(themeColors.colorLink)
        // Only the two contrast colors go through adjustToComponentLibrary.
        linkContrast = adjustToComponentLibrary(Color.parseColor(themeColors.colorLinkContrast))
        background = Color.parseColor(themeColors.colorBackground)
        backgroundContrast = Color.parseColor(themeColors.colorBackgroundContrast)
        main = Color.parseColor(themeColors.color)
        mainContrast = adjustToComponentLibrary(Color.parseColor(themeColors.colorContrast))

        // Must follow the assignment of link, since both low-opacity colors are derived from it.
        generateSupplementaryColors()

        // Runs last because it reads all four link fields.
        updateComposeColors()
    }

    private fun updateComposeColors() {
        composeColors = ComposeBeekeeperColors(
            link = androidx.compose.ui.graphics.Color(link),
            linkContrast = androidx.compose.ui.graphics.Color(linkContrast),
            linkLowOpacity = androidx.compose.ui.graphics.Color(linkLowOpacity),
            linkVeryLowOpacity = androidx.compose.ui.graphics.Color(linkVeryLowOpacity)
        )
    }

    @ColorInt
    private fun adjustToComponentLibrary(@ColorInt colorInt: Int) =
        if (colorInt == android.graphics.Color.BLACK) context.color(R.color.cl_black) else colorInt

    private fun generateSupplementaryColors() {
        // Both values come from link through ColorUtils.adjustAlpha with factors 0.16 and 0.06, so
        // they follow link on every update.
        linkLowOpacity = ColorUtils.adjustAlpha(link, 0.16F)
        linkVeryLowOpacity = ColorUtils.adjustAlpha(link, 0.06F)
    }

}
