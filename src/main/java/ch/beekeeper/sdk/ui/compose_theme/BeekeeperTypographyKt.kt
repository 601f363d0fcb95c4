/*
 * Shares typography down the Compose tree: the wrapper provides a default BeekeeperTypography that
 * content reads through LocalBeekeeperTypes.current.
 */
@file:JvmName("BeekeeperTypographyKt")

package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Reads outside any provider get a default set.
 */
val LocalBeekeeperTypes =
    compositionLocalOf<BeekeeperTypography> { BeekeeperTypography() }

@Composable
fun BeekeeperTypography(
    content: @Composable () -> Unit
) {
    val typography = BeekeeperTypography()

    CompositionLocalProvider(
        LocalBeekeeperTypes provides typography
    ) {
        content()
    }
}
