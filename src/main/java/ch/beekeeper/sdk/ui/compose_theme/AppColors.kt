/*
 * Maps each Compose theme role to a ComponentLibraryColors default, so a caller overrides only the
 * roles it names.
 */
package ch.beekeeper.sdk.ui.compose_theme

import androidx.compose.ui.graphics.Color

/**
 * Several roles share a default: textLight, icon and backgroundDark all use greyDark, and
 * buttonRipple matches backgroundLight.
 */
data class AppColors(
    val backgroundWhite: Color = ComponentLibraryColors.white,
    val backgroundAlmostWhite: Color = ComponentLibraryColors.almostWhite,
    val backgroundVeryLight: Color = ComponentLibraryColors.greyVeryLight,
    val backgroundLight: Color = ComponentLibraryColors.greyLight,
    val backgroundDark: Color = ComponentLibraryColors.greyDark,
    val text: Color = ComponentLibraryColors.black,
    val textLight: Color = ComponentLibraryColors.greyDark,
    val icon: Color = ComponentLibraryColors.greyDark,
    val buttonRipple: Color = ComponentLibraryColors.greyLight,
    val surfaceColor: Color = ComponentLibraryColors.white,
    val onSurfaceColor: Color = ComponentLibraryColors.black
)
