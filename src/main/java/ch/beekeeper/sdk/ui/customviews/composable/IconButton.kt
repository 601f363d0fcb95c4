/*
 * Renders a full-width tappable row with a small rounded icon and a one-line label, and optionally
 * a thin divider underneath, all stacked in a column. The caller's modifier and click handler
 * apply to the row only, so the divider stays outside the clickable, padded area. Colours and text
 * style come from the composition locals, so the function needs an enclosing theme that provides
 * them, as the preview does.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.BeekeeperComposeTheme
import ch.beekeeper.sdk.ui.compose_theme.ComposeBeekeeperColors
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions

/**
 * Every argument except label and iconRes has a default: a divider is drawn unless turned off, and
 * onClick does nothing, though the row is still made clickable with that empty handler.
 */
@Composable
@Suppress("kotlin:S3776")
internal fun IconButton(
    label: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    Column {
        // The caller's modifier comes first in the chain, so its effects sit outside the test tag,
        // full width, click area and 16 padding added here; the padding is inside the clickable,
        // so the whole padded row reacts to taps.
        Row(
            modifier = modifier
                .testTag("iconButtonRow")
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(MaterialDimensions.standard16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same string resource is used as the content description for every button,
            // whatever the label; the image is clipped to rounded corners and cropped to a fixed
            // square size.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = R.string.account_screen_menu_item_content_description),
                modifier = Modifier
                    .clip(RoundedCornerShape(MaterialDimensions.standard4))
                    .testTag("iconButtonIcon")
                    .size(MaterialDimensions.standard24),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(MaterialDimensions.standard16))
            // With maxLines 1 and Ellipsis, a long label is cut off with an ellipsis instead of
            // wrapping and making the row taller.
            Text(
                text = label,
                modifier = Modifier.testTag("iconButtonLabel"),
                color = LocalAppColors.current.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalBeekeeperTypes.current.paragraph1
            )
        }
        if (showDivider) {
            // Height is set before the start padding, so the divider stays one dp tall and only
            // begins after the standard56 inset, not at the row's left edge.
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(start = MaterialDimensions.standard56)
                    .testTag("iconButtonDivider"),
                color = LocalAppColors.current.backgroundLight,
            )
        }
    }
}

@Preview
@Composable
fun IconButtonPreview() {
    // Uses the default colour set and the default parameters, so the preview shows the divider and
    // a click handler that does nothing.
    BeekeeperComposeTheme(ComposeBeekeeperColors()) {
        IconButton(
            label = "Reset password",
            iconRes = R.drawable.ic_reset_password,
        )
    }
}
