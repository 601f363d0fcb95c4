/*
 * Builds themed Material buttons for Compose. ThemedButton wraps the Material Button with colours
 * from LocalBeekeeperColors and a fixed inner padding, and every other button function here ends
 * up calling it. The text variants put a single Text, styled from LocalBeekeeperTypes, into the
 * button's content slot. The reverse variants swap the link and linkContrast colours and remove
 * elevation. Two previews draw one text button of each kind on the theme background.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ch.beekeeper.sdk.ui.compose_theme.MaterialDimensions
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperColors
import ch.beekeeper.sdk.ui.compose_theme.LocalBeekeeperTypes

/**
 * The default colours are read from LocalBeekeeperColors during composition, so they follow
 * whichever theme provides that local around the call.
 */
@Composable
fun ThemedButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalBeekeeperColors.current.link,
    contentColor: Color = LocalBeekeeperColors.current.linkContrast,
    onClick: () -> Unit = {},
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    content: @Composable RowScope.() -> Unit
) {
    // The inner padding is always standard16 horizontally and standard12 vertically; callers can
    // add outer space through modifier but cannot change this padding.
    Button(
        modifier = modifier,
        onClick = onClick,
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
        contentPadding = PaddingValues(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard12),
        content = content
    )
}

/**
 * Passes every parameter to ThemedButton except text and textStyle, which go to the Text in the
 * content slot; the default style is read from LocalBeekeeperTypes during composition.
 */
@Composable
fun ThemedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalBeekeeperTypes.current.buttonText,
    backgroundColor: Color = LocalBeekeeperColors.current.link,
    contentColor: Color = LocalBeekeeperColors.current.linkContrast,
    onClick: () -> Unit = {},
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
) {
    ThemedButton(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onClick = onClick,
        elevation = elevation
    ) {
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Composable
fun ThemedButtonReverse(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    // The colours are read from the local here instead of being parameters, so callers cannot
    // override them, and a null elevation gives the button no shadow.
    ThemedButton(
        modifier = modifier,
        backgroundColor = LocalBeekeeperColors.current.linkContrast,
        contentColor = LocalBeekeeperColors.current.link,
        onClick = onClick,
        elevation = null,
        content = content
    )
}

@Composable
fun ThemedTextButtonReverse(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalBeekeeperTypes.current.buttonText,
    onClick: () -> Unit = {}
) {
    ThemedButtonReverse(
        modifier = modifier,
        onClick = onClick
    ){
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Preview("Reverse button", showBackground = true)
@Composable
fun ThemedButtonReversePreview() {
    Surface(color = MaterialTheme.colors.background) {
        // The trailing lambda binds to onClick, the last parameter, so tapping the preview button
        // does nothing.
        ThemedTextButtonReverse("Button", modifier = Modifier.padding(8.dp)) { }
    }
}

@Preview("Normal button", showBackground = true)
@Composable
fun ThemedButtonPreview() {
    Surface(color = MaterialTheme.colors.background) {
        ThemedTextButton("Button", modifier = Modifier.padding(8.dp), onClick = { })
    }
}
