// Stand-in for androidx.compose.material:material (not served): RadioButton and
// RadioButtonDefaults, a ring with a dot when selected, drawn on a Compose foundation Canvas.
package androidx.compose.material

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

class RadioButtonColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
) {
    fun radioColor(enabled: Boolean, selected: Boolean): Color = when {
        !enabled -> disabledColor
        selected -> selectedColor
        else -> unselectedColor
    }
}

object RadioButtonDefaults {
    @Composable
    fun colors(
        selectedColor: Color = MaterialTheme.colors.secondary,
        unselectedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.38f),
    ) = RadioButtonColors(selectedColor, unselectedColor, disabledColor)
}

/** With a null onClick the button takes no clicks of its own, so its parent can handle them. */
@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
) {
    val selectableModifier = if (onClick != null) {
        Modifier.selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick)
    } else {
        Modifier
    }
    // The colour and the dot change at once when the selection changes, where Material's
    // RadioButton animates both.
    val color = colors.radioColor(enabled, selected)
    Canvas(modifier.then(selectableModifier).padding(2.dp).requiredSize(20.dp)) {
        val strokeWidth = 2.dp.toPx()
        drawCircle(color, radius = 10.dp.toPx() - strokeWidth / 2, style = Stroke(strokeWidth))
        if (selected) drawCircle(color, radius = 5.dp.toPx())
    }
}
