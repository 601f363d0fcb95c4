/*
 * Wraps composable content in a Material theme with a fixed light palette and default typography,
 * then nests four further wrappers so the content composes inside all of them.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Primary is white with black content on it, while secondary carries the library's primary brand
 * color with white content.
 */
private val LightColorPalette = lightColors(
    primary = ComponentLibraryColors.white,
    primaryVariant = ComponentLibraryColors.greyLight,
    secondary = ComponentLibraryColors.primary,
    secondaryVariant = ComponentLibraryColors.primaryDark,
    onPrimary = ComponentLibraryColors.black,
    onSecondary = ComponentLibraryColors.white,
    surface = ComponentLibraryColors.white,
    onSurface = ComponentLibraryColors.black,
    onBackground = ComponentLibraryColors.black,
    onError = Color.White,
    error = ComponentLibraryColors.red,
    background = ComponentLibraryColors.white,
)

// The dark theme currently reuses the light palette.
private val DarkColorPalette = LightColorPalette

/**
 * The darkTheme flag defaults to the system setting but only chooses between the two palettes
 * declared above.
 */
@Composable
public fun BeekeeperComposeTheme(
    beekeeperColors: ComposeBeekeeperColors,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorPalette = if (darkTheme) DarkColorPalette else LightColorPalette

    // Typography() supplies Material's default text styles.
    MaterialTheme(
        colors = colorPalette,
        typography = Typography(),
    ) {
        // Each wrapper encloses the next, so content() runs innermost, and only BeekeeperColors
        // receives the caller's beekeeperColors.
        AppColors {
            AppDimensions {
                BeekeeperColors(beekeeperColors) {
                    BeekeeperTypography {
                        content()
                    }
                }
            }
        }
    }
}
