// Stand-in for androidx.compose.material:material (not served): a filled TextField on Compose
// foundation's BasicTextField, with a tinted background and an underline.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) {
    val colors = MaterialTheme.colors
    val textColor = LocalContentColor.current
    // The cursor takes the secondary colour, where Material's TextField uses primary. The
    // underline stays 1dp and grey when focused, where Material's thickens to 2dp in the primary
    // colour.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        textStyle = LocalTextStyle.current.copy(color = textColor),
        cursorBrush = SolidColor(colors.secondary),
        modifier = modifier
            .background(colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .drawBehind {
                val y = size.height - 1.dp.toPx() / 2
                drawLine(colors.onSurface.copy(alpha = 0.42f), Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
            }
            .defaultMinSize(minWidth = 280.dp, minHeight = 56.dp)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    )
}
