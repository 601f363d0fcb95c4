/*
 * Draws one row of a single-choice list: a tappable row with a one-line title, an optional
 * one-line subtitle and a radio button, plus an optional divider below it. The caller owns the
 * selection state. It passes isSelected in and gets taps through onClick, and the row never
 * changes its own selection. The preview stacks four rows, selected and unselected, with and
 * without a subtitle. Test tags on the row, texts, radio button and divider let UI tests find each
 * part.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ch.beekeeper.sdk.ui.compose_theme.BeekeeperComposeTheme
import ch.beekeeper.sdk.ui.compose_theme.ComposeBeekeeperColors
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions

/**
 * The caller's modifier goes on the clickable Row, not on the outer Column, so any size or padding
 * it sets does not reach the divider.
 */
@Composable
fun SelectableItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isSelected: Boolean = false,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .testTag("selectableItemContainer")
                .fillMaxWidth()
                .clickable {
                    onClick()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the radio button leaves, so a long
            // title is cut with an ellipsis instead of pushing the button out. The column has no
            // end padding because the button's own 16dp padding spaces it.
            Column(
                modifier = Modifier
                    .padding(
                        start = MaterialDimensions.standard16,
                        top = MaterialDimensions.standard16,
                        bottom = MaterialDimensions.standard16
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A selected row shows its title in headline3 and an unselected row in paragraph1,
                // so selection shows in the text style as well as in the radio button.
                val textTypography = if (isSelected) {
                    LocalBeekeeperTypes.current.headline3
                } else {
                    LocalBeekeeperTypes.current.paragraph1
                }

                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("selectableItemTitle"),
                    color = LocalAppColors.current.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textTypography
                )

                // The spacer and subtitle appear only for a non-null subtitle. An empty string
                // still adds the 4dp gap and an empty line.
                subtitle?.let {
                    Spacer(
                        modifier = Modifier.height(
                            MaterialDimensions.standard4
                        )
                    )

                    Text(
                        text = it,
                        modifier = Modifier
                            .testTag("selectableItemSubtitle"),
                        color = LocalAppColors.current.textLight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalBeekeeperTypes.current.paragraph2
                    )
                }
            }

            // A selected button takes the theme's link color and an unselected one the dark
            // background color.
            val radioButtonColors = RadioButtonDefaults.colors(
                selectedColor = LocalBeekeeperColors.current.link,
                unselectedColor = LocalAppColors.current.backgroundDark,
                disabledColor = LocalAppColors.current.backgroundLight,
            )

            // With onClick null the button only shows state and takes no input, so each tap
            // reaches the row's clickable and calls onClick once.
            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(MaterialDimensions.standard16)
                    .testTag("selectableItemRadioButton"),
                colors = radioButtonColors
            )
        }

        // The divider sits outside the Row, so it is not part of the tap area. Its 16dp start
        // inset lines it up with the text.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(start = MaterialDimensions.standard16)
                    .testTag("selectableItemDivider"),
                color = LocalAppColors.current.backgroundLight
            )
        }
    }
}

@Preview
@Composable
fun SelectableItemPreview() {
    BeekeeperComposeTheme(beekeeperColors = ComposeBeekeeperColors()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                MaterialDimensions.standard24,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows both selection states, first with a subtitle and then without one, to compare
            // the row heights and title styles.
            SelectableItem(
                title = "Title",
                subtitle = "Subtitle",
                isSelected = false
            )
            SelectableItem(
                title = "Title",
                subtitle = "Subtitle",
                isSelected = true
            )
            SelectableItem(
                title = "Title",
                isSelected = false
            )
            SelectableItem(
                title = "Title",
                isSelected = true
            )
        }
    }
}
