package ch.beekeeper.sdk.core.utils

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.Color as ComposeColor

object ColorUtils {

    /**
     * Darken the supplied [color] by the [factor]
     * @param factor The percentage to darken the color by. 0 means no change, and 1 means completely black
     */
    fun darken(color: Int, factor: Float): Int {
        if (factor < 0) throw IllegalArgumentException("The factor argument must be greater than 0")
        val hsl = FloatArray(3)
        androidx.core.graphics.ColorUtils.colorToHSL(color, hsl)
        hsl[2] = Math.max(hsl[2] * (1f - factor), 0f)
        return androidx.core.graphics.ColorUtils.HSLToColor(hsl)
    }

    /**
     * Adjust the alpha of [color] by [factor].
     * @param factor The percentage to set the alpha of the color to. 1 means fully opaque
     */
    fun adjustAlpha(color: Int, factor: Float): Int =
        Color.argb(
            (255 * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color))

    fun calculateOnColor(color: Int, fraction: Float = 0.5f): Int =
        ComposeColor(color).calculateOnColor(fraction).toArgb()

    // Flips the RGB channels, keeping the alpha
    fun invertContrastColor(color: Int): Int {
        return color xor 0xffffff
    }
}
