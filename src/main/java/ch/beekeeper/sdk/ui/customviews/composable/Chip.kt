/*
 * Defines the chip data (text plus a drawable resource id) and the Chips list wrapper that drives
 * the applied-filter row. Each chip is drawn as a rounded, shaded pill holding its text and a
 * tinted icon. Only the icon can be clicked, and only when a callback is supplied.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions

internal data class Chip(
    val text: String,
    @param:DrawableRes val iconRes: Int,
)

/**
 * The chips of the applied-filter row; the row shows only while there is at least one.
 */
internal data class Chips(val chips: List<Chip> = emptyList()) {
    /**
     * Returns the wrapped list itself, so the row shows exactly the given chips in their given
     * order.
     */
    val items: List<Chip> get() = chips
    val visible: Boolean get() = chips.isNotEmpty()
}

@Composable
internal fun ChipComponent(chip: Chip, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // Modifier order matters here. The clip comes before the background so the fill takes the
    // rounded shape, and the padding comes after the background so the inner padding is filled
    // too.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(MaterialDimensions.standard4))
            .background(LocalAppColors.current.backgroundVeryLight)
            .padding(MaterialDimensions.standard8)
    ) {
        // animateContentSize animates the text's size when it changes, so the pill resizes
        // smoothly instead of jumping.
        Text(
            text = chip.text,
            modifier = Modifier.animateContentSize(),
            style = LocalBeekeeperTypes.current.paragraph1
        )
        Spacer(Modifier.width(MaterialDimensions.standard8))
        ChipIcon(chip.iconRes, onClick = onClick)
    }
}

@Composable
private fun ChipIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // With a null onClick this falls back to a plain Modifier, so the icon has no click handling
    // or ripple. Otherwise, the remembered interaction source keeps one source across
    // recompositions, and the unbounded ripple may spread beyond the small icon.
    val onClickModifier =
        onClick?.let { onIconClicked: () -> Unit ->
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false, color = LocalAppColors.current.buttonRipple),
                onClick = onIconClicked
            )
        } ?: Modifier

    // The click modifier is chained after size, so the touch target is only the icon's sized area.
    // The tag matches ChipComponentTestTags.CHIP_ICON.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = stringResource(id = R.string.chip_icon_content_description),
        contentScale = ContentScale.Fit,
        modifier = modifier
            .size(MaterialDimensions.standard16)
            .testTag("chipIcon")
            .then(onClickModifier),
        colorFilter = ColorFilter.tint(LocalAppColors.current.icon)
    )
}

/**
 * Renders a sample chip with the close icon on a white background and passes no click callback, so
 * its icon is not clickable.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun ChipPreview() {
    ChipComponent(
        Chip(
            text = "Unread",
            iconRes = R.drawable.ic_close
        )
    )
}
