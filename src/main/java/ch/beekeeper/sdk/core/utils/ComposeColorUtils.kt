/*
 * Picks a readable foreground for a Compose color by comparing the contrast ratio of black and of
 * white drawn on it, then blends this color toward the winner.
 */
package ch.beekeeper.sdk.core.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb

/**
 * Contrast ratio of [foreground] drawn on top of this color.
 */
fun Color.calculateContrastForForeground(foreground: Color): Double =
    androidx.core.graphics.ColorUtils.calculateContrast(foreground.toArgb(), toArgb())

fun Color.calculateOnColor(fraction: Float = 0.5f): Color {
    val calculatedOnColor =
        if (calculateContrastForForeground(Color.Black) > calculateContrastForForeground(Color.White)) {
            Color.Black
        } else {
            Color.White
        }
    // A fraction of 0 returns this color unchanged, 1 returns pure black or white, and the default
    // 0.5 gives the midpoint; equal contrast picks white.
    return lerp(this, calculatedOnColor, fraction)
}
