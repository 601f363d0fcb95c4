/*
 * Draws a dialog card with an image, a centred title and subtitle, a confirm button and a dismiss
 * button, plus a close icon laid over its top-right corner. The three callbacks go straight to
 * their buttons and default to empty lambdas, so a caller wires only the ones it handles. Apart
 * from scroll position, the view holds no state of its own. A preview renders it with a
 * notification icon and placeholder strings.
 */
package ch.beekeeper.sdk.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.compose_theme.LocalAppColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.customviews.composable.ThemedTextButton
import ch.beekeeper.sdk.ui.customviews.composable.ThemedTextButtonReverse

/**
 * The caller's modifier is applied to the inner Column, not the outer Box. The Box wraps its
 * content, so it takes the card's size, and that is the frame the close button aligns against.
 */
@Composable
fun ImageAlertDialogView(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    subtitle: String,
    confirmButtonTitle: String,
    dismissButtonTitle: String,
    onConfirmClicked: () -> Unit = {},
    onDismissClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
) {
    Box {
        // The order of the modifiers matters here. The background comes before verticalScroll, so
        // it covers the visible area rather than the scrolled content. The horizontal padding
        // comes after the scroll, so it moves with the content, which can still be reached when
        // the height is limited.
        Column(
            modifier = modifier
                .background(
                    color = LocalAppColors.current.surfaceColor,
                    shape = RoundedCornerShape(MaterialDimensions.standard8)
                )
                .verticalScroll(rememberScrollState())
                .padding(start = MaterialDimensions.standard16, end = MaterialDimensions.standard16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the image's top padding together keep the icon below the band where
            // the close button sits.
            Spacer(modifier = Modifier.size(MaterialDimensions.standard24))

            Image(
                painter = icon,
                contentDescription = "Dialog icon",
                modifier = Modifier.padding(top = MaterialDimensions.standard12)
            )

            Text(
                modifier = Modifier.padding(top = MaterialDimensions.standard8),
                text = title,
                textAlign = TextAlign.Center,
                style = LocalBeekeeperTypes.current.headline2
            )

            Text(
                modifier = Modifier.padding(top = MaterialDimensions.standard8),
                text = subtitle,
                textAlign = TextAlign.Center,
                color = LocalAppColors.current.textLight,
                style = LocalBeekeeperTypes.current.paragraph1,
            )

            // Only this button has top padding and only the next one has bottom padding. Any gap
            // between the two buttons therefore comes from the button components themselves.
            ThemedTextButton(
                modifier = Modifier
                    .padding(top = MaterialDimensions.standard16)
                    .fillMaxWidth(),
                text = confirmButtonTitle,
                onClick = onConfirmClicked
            )

            ThemedTextButtonReverse(
                modifier = Modifier
                    .padding(bottom = MaterialDimensions.standard16)
                    .fillMaxWidth(),
                text = dismissButtonTitle,
                onClick = onDismissClicked
            )
        }

        // Declared after the Column, so it is drawn on top of the card. Because padding comes
        // before size, the inset sits outside the icon's fixed size.
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(MaterialDimensions.standard16)
                .size(MaterialDimensions.standard24),
            onClick = onCloseClicked
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

@Preview(
    showBackground = true,
    device = Devices.PIXEL_3_XL
)
@Composable
fun PushNotificationAvailabilityPreview() {
    Surface(color = MaterialTheme.colors.background) {
        // No callbacks are passed, so all three buttons use the empty default lambdas.
        ImageAlertDialogView(
            icon = rememberVectorPainter(Icons.Default.Notifications),
            title = "Title",
            subtitle = "Subtitle",
            confirmButtonTitle = "Confirm",
            dismissButtonTitle = "Dismiss",
        )
    }
}
