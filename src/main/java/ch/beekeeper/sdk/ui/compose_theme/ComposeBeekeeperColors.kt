/*
 * Link colors for the theme, with translucent tints derived from the link color.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.graphics.Color

data class ComposeBeekeeperColors(
    val link: Color = ComponentLibraryColors.primary,
    val linkContrast: Color = ComponentLibraryColors.white,
    val linkLowOpacity: Color = link.copy(alpha = 0.16f),
    val linkVeryLowOpacity: Color = link.copy(alpha = 0.06f),
)
