package ch.beekeeper.sdk.ui.customviews.composable

import androidx.annotation.DrawableRes

/**
 * iconRes must be a drawable resource id; equality compares text and icon.
 */
internal data class Chip(
    val text: String,
    @param:DrawableRes val iconRes: Int,
)
