package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Non-semantic dimensions from Beekeeper
 */
object MaterialDimensions {
    /**
     * Each name states its dp value, e.g. standard16 is 16.dp; dp still scale with screen density.
     */
    val standard2: Dp = 2.dp
    val standard4: Dp = 4.dp
    val standard8: Dp = 8.dp
    val standard12: Dp = 12.dp
    val standard16: Dp = 16.dp
    val standard20: Dp = 20.dp
    val standard24: Dp = 24.dp
    val standard32: Dp = 32.dp
    val standard36: Dp = 36.dp
    val standard40: Dp = 40.dp
    val standard48: Dp = 48.dp
    val standard56: Dp = 56.dp
    val standard64: Dp = 64.dp
    val standard72: Dp = 72.dp
    val standard80: Dp = 80.dp
    val standard96: Dp = 96.dp
    val standard100: Dp = 100.dp
    val standard120: Dp = 120.dp
}
