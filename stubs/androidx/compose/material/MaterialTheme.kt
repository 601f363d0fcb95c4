// Stand-in for androidx.compose.material:material (not served): MaterialTheme, Colors, lightColors
// and Typography, built on Compose runtime and ui. Only the members that the app calls.
package androidx.compose.material

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val secondaryVariant: Color,
    val background: Color,
    val surface: Color,
    val error: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val onBackground: Color,
    val onSurface: Color,
    val onError: Color,
)

fun lightColors(
    primary: Color = Color(0xFF6200EE),
    primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = Color(0xFF018786),
    background: Color = Color.White,
    surface: Color = Color.White,
    error: Color = Color(0xFFB00020),
    onPrimary: Color = Color.White,
    onSecondary: Color = Color.Black,
    onBackground: Color = Color.Black,
    onSurface: Color = Color.Black,
    onError: Color = Color.White,
) = Colors(
    primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
    onPrimary, onSecondary, onBackground, onSurface, onError,
)

/**
 * Holds only body1 and button; Material's Typography has h1 through overline.
 */
class Typography(
    val body1: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
)

internal val LocalColors = staticCompositionLocalOf { lightColors() }
internal val LocalTypography = staticCompositionLocalOf { Typography() }

/** The colour that text and icons take when the caller gives none; surfaces and buttons set it. */
val LocalContentColor = compositionLocalOf { Color.Black }

/** The style that Text starts from. */
val LocalTextStyle = compositionLocalOf { TextStyle.Default }

/** The content colour that goes with one of the theme's colours. */
@Composable
@ReadOnlyComposable
internal fun contentColorFor(backgroundColor: Color): Color = with(MaterialTheme.colors) {
    when (backgroundColor) {
        primary, primaryVariant -> onPrimary
        secondary, secondaryVariant -> onSecondary
        background -> onBackground
        surface -> onSurface
        error -> onError
        else -> LocalContentColor.current
    }
}

@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    // Material's theme leaves the content colour alone, but this one sets it to onBackground.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalContentColor provides colors.onBackground,
        LocalTextStyle provides typography.body1,
        LocalIndication provides rememberRipple(),
        content = content,
    )
}

object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}
