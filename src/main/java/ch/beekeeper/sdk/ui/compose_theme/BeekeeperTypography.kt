/*
 * Holds the text styles for the SDK's Compose UI: six named TextStyle values, each set only by
 * size and weight on the default font family.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Every property has a default, so BeekeeperTypography() builds the full set, and copy(...) can
 * swap one style while keeping the rest. Headlines use Medium, paragraphs Normal and buttons
 * SemiBold, with 14 sp for the smaller variants.
 */
data class BeekeeperTypography(
    val headline2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Default,
    ),
    val headline3: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Default,
    ),
    val paragraph1: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    ),
    val paragraph2: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    ),
    val buttonText: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.Default,
    ),
    val buttonTextSmall: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.Default,
    )
)
