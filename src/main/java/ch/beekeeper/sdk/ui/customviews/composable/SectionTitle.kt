/*
 * Renders a one-line section heading in Compose, taking its color and text style from the theme's
 * composition locals, and offers a preview that wraps it in BeekeeperComposeTheme.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ch.beekeeper.sdk.ui.compose_theme.BeekeeperComposeTheme
import ch.beekeeper.sdk.ui.compose_theme.ComposeBeekeeperColors
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions

@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then full width and padding with more space above than
    // below; softWrap off plus maxLines 1 keeps a long title on one line, cut with an ellipsis.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = MaterialDimensions.standard16,
                top = MaterialDimensions.standard24,
                end = MaterialDimensions.standard16,
                bottom = MaterialDimensions.standard8,
            ),
        color = LocalAppColors.current.textLight,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalBeekeeperTypes.current.headline2,
    )
}

@Preview
@Composable
fun SectionTitlePreview() {
    // A default ComposeBeekeeperColors is passed to the theme for the preview.
    BeekeeperComposeTheme(ComposeBeekeeperColors()) {
        SectionTitle(title = "A Section Title")
    }
}
