/*
 * Shows a fixed label followed by a horizontally scrolling row of applied-filter chips. The row
 * fades and expands in from the bottom while the Chips value holds any chip, and collapses away
 * when it becomes empty. The single onClick callback is handed to every chip's icon, so all chips
 * trigger the same action.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.utils.compose.TransitionUtils

@Composable
internal fun AppliedFiltersComponent(
    chips: Chips,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Visibility comes only from chips.visible. With an empty list, nothing below stays composed
    // once the exit animation ends.
    AnimatedVisibility(
        visible = chips.visible,
        enter = TransitionUtils.fadeInAndExpand(
            enterAt = Alignment.Bottom,
        ),
        exit = TransitionUtils.fadeOutAndShrink(
            exitAt = Alignment.Bottom,
        ),
    ) {
        // The caller's modifier goes on this Row rather than on AnimatedVisibility, so it has no
        // effect while the row is hidden.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label stays fixed at the start, and only the chips after it scroll.
            Text(
                text = stringResource(R.string.active_inbox_filter_label),
                modifier = Modifier
                    .padding(
                        start = MaterialDimensions.standard24,
                        top = MaterialDimensions.standard8,
                        end = MaterialDimensions.standard16,
                        bottom = MaterialDimensions.standard8,
                    )
                    .testTag("activeInboxFilterLabel"),
                style = LocalBeekeeperTypes.current.paragraph1,
            )
            // The end content padding lets the last chip scroll clear of the row's edge. The start
            // padding is zero because the label's own end padding already supplies the gap before
            // the first chip.
            LazyRow(
                modifier = Modifier.testTag("activeInboxFilterChips"),
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = MaterialDimensions.standard24,
                    bottom = 0.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(MaterialDimensions.standard16),
            ) {
                // Items have no key, so they are tracked by position. Every chip gets the same
                // test tag and the same onClick, and that callback carries no chip argument.
                items(chips.items) {
                    ChipComponent(
                        chip = it,
                        modifier = Modifier.testTag("chipComponent"),
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun AppliedFilterComponentPreview() {
    Surface(color = MaterialTheme.colors.background) {
    }
}
