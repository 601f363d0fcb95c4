/*
 * Provides a ComposeBeekeeperColors through composition so that nested composables can read it via
 * LocalBeekeeperColors. BeekeeperColors overrides the value for its content.
 */
@file:JvmName("ComposeBeekeeperColorsKt")

package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Composables read outside any provider get a default instance.
 */
val LocalBeekeeperColors = compositionLocalOf {
    ComposeBeekeeperColors()
}

@Composable
fun BeekeeperColors(
    beekeeperColors: ComposeBeekeeperColors,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalBeekeeperColors provides beekeeperColors) {
        content()
    }
}
