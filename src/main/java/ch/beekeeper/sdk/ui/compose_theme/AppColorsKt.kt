/*
 * Supplies a palette to Compose content: the AppColors composable binds its colors to
 * LocalAppColors for everything inside content.
 */
@file:JvmName("AppColorsKt")

package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Read where no provider wraps the caller, this yields a default AppColors.
 */
val LocalAppColors = compositionLocalOf { AppColors() }

@Composable
fun AppColors(colors: AppColors = AppColors(), content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalAppColors provides colors,
        content = content,
    )
}
