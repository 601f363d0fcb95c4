package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * copy(appBarHeight = ...) yields a variant; the 128.dp default stays unchanged.
 */
data class AppDimensions(
    val appBarHeight: Dp = 128.dp
)
