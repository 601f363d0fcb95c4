// Stand-in for androidx.compose.material:material (not served): Button with ButtonDefaults,
// ButtonColors and ButtonElevation, built on Compose foundation (shadow, background, clickable).
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material's ButtonColors also gives disabled colours; this one holds only one background colour
 * and one content colour, so a disabled Button looks the same as an enabled one.
 */
class ButtonColors(val backgroundColor: Color, val contentColor: Color)

/** The shadow a button casts. */
class ButtonElevation(val defaultElevation: Dp)

object ButtonDefaults {
    val ContentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    /**
     * Takes only the resting elevation. Material's version also takes pressed, disabled, hovered
     * and focused elevations and switches among them.
     */
    fun elevation(defaultElevation: Dp = 2.dp) = ButtonElevation(defaultElevation)

    @Composable
    fun buttonColors(
        backgroundColor: Color = MaterialTheme.colors.primary,
        contentColor: Color = contentColorFor(backgroundColor),
    ) = ButtonColors(backgroundColor, contentColor)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = RoundedCornerShape(4.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    CompositionLocalProvider(
        LocalContentColor provides colors.contentColor,
        LocalTextStyle provides MaterialTheme.typography.button,
    ) {
        Row(
            modifier = modifier
                .shadow(elevation?.defaultElevation ?: 0.dp, shape)
                .clip(shape)
                .background(colors.backgroundColor, shape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .defaultMinSize(minWidth = 64.dp, minHeight = 36.dp)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
