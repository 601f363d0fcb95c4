/*
 * Fixed palette of colours for the component library, each a fully opaque 0xAARRGGBB value read
 * directly as an object member.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.graphics.Color

object ComponentLibraryColors {
    val primary = Color(0xFF00ABC2)
    val primaryDark = Color(0xff00748a)
    val black = Color(0xFF202021)
    val greyDark = Color(0xFF5E5F61)
    val greyLight = Color(0xFFDBDCDF)
    val greyVeryLight = Color(0xFFF1F2F3)
    val almostWhite = Color(0xFFF6F6F6)
    val white = Color(0xFFFFFFFF)
    val red = Color(0xFFD00025)
}
