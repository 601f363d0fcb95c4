/*
 * Draws a support form as a top-aligned column holding a title field, a body field and an
 * end-aligned button that calls the caller's send callback. The page keeps no text of its own:
 * each field reads and writes through the MutableTextFieldState the caller passes in, so the
 * caller owns the form contents. A preview renders the page with empty states on the theme
 * background.
 */
package ch.beekeeper.sdk.ui.domains.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.customviews.composable.MutableTextFieldState
import ch.beekeeper.sdk.ui.customviews.composable.ThemedTextField

/**
 * Pressing the button only calls onSendClicked, whose default does nothing, so a caller that
 * leaves it out gets a button with no effect.
 */
@Composable
fun ZendeskSupportPage(
    title: MutableTextFieldState,
    body: MutableTextFieldState,
    modifier: Modifier = Modifier,
    onSendClicked: () -> Unit = {},
) {
    // The caller's modifier is applied first, and the column then fills the available space and
    // paints the app's near-white background behind both fields.
    Column(
        modifier = modifier
            .testTag("accountPageLazyColumn")
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundAlmostWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The update callback is captured once; the value is refreshed whenever it changes.
        ThemedTextField(
            value = remember(title.value) { title.value },
            onUpdateValue = remember { title.onUpdateValue },
            modifier = Modifier
                .padding(bottom = MaterialDimensions.standard8)
        )

        // The body field follows the title field exactly, with the same value keying and the same
        // bottom spacing.
        ThemedTextField(
            value = remember(body.value) { body.value },
            onUpdateValue = remember { body.onUpdateValue },
            modifier = Modifier
                .padding(bottom = MaterialDimensions.standard8)
        )
        // Aligning to End overrides the column's Start alignment for this child only.
        Button(
            onClick = onSendClicked,
            modifier = Modifier.align(Alignment.End),
        ) {
            Text(text = "OK")
        }
    }
}

@Composable
fun ZendeskSupportPreview() {
    // The Surface supplies the theme background, because the page's own background only covers the
    // column.
    Surface(color = MaterialTheme.colors.background) {
        ZendeskSupportPage(title = MutableTextFieldState(), body = MutableTextFieldState())
    }
}
