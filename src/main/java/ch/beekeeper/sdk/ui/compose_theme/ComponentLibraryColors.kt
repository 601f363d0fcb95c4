package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.graphics.Color

object ComponentLibraryColors {
    /**
     * ARGB hex: the leading FF makes every colour here fully opaque.
     */
    val Primary = Color(0xFF00ABC2)
    val PrimaryDark = Color(0xff00748a)
    val Black = Color(0xFF202021)
    val GreyDark = Color(0xFF5E5F61)
    val GreyLight = Color(0xFFDBDCDF)
    val GreyVeryLight = Color(0xFFF1F2F3)
    val AlmostWhite = Color(0xFFF6F6F6)
    val White = Color(0xFFFFFFFF)
    val Red = Color(0xFFD00025)
}
