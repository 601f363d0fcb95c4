package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Non-semantic dimensions from Beekeeper
 */
object MaterialDimensions {
    /**
     * Each name states its dp value, e.g. Standard16 is 16.dp; dp still scale with screen density.
     */
    val Standard2: Dp = 2.dp
    val Standard4: Dp = 4.dp
    val Standard8: Dp = 8.dp
    val Standard12: Dp = 12.dp
    val Standard16: Dp = 16.dp
    val Standard20: Dp = 20.dp
    val Standard24: Dp = 24.dp
    val Standard32: Dp = 32.dp
    val Standard36: Dp = 36.dp
    val Standard40: Dp = 40.dp
    val Standard48: Dp = 48.dp
    val Standard56: Dp = 56.dp
    val Standard64: Dp = 64.dp
    val Standard72: Dp = 72.dp
    val Standard80: Dp = 80.dp
    val Standard96: Dp = 96.dp
    val Standard100: Dp = 100.dp
    val Standard120: Dp = 120.dp
}
