/*
 * Defines theme sizes and supplies them through LocalAppDimensions, which returns a default
 * AppDimensions where no provider wraps the caller.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AppDimensions(
    val appBarHeight: Dp = 128.dp
)

val LocalAppDimensions =
    compositionLocalOf<AppDimensions> { AppDimensions() }

@Composable
fun AppDimensions(
    dimensions: AppDimensions = AppDimensions(),
    content: @Composable () -> Unit
) {
    // Only composables called inside this block see the provided dimensions.
    CompositionLocalProvider(LocalAppDimensions provides dimensions) {
        content()
    }
}
