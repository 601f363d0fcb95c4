// Stand-in for androidx.compose.material:material (not served): an indeterminate
// CircularProgressIndicator, handed on to the platform's indeterminate ProgressBar, tinted.
package androidx.compose.material

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
) {
    // Drawn by the platform ProgressBar, not by the Compose-drawn arc that Material uses.
    AndroidView(
        factory = { context -> ProgressBar(context).apply { isIndeterminate = true } },
        modifier = modifier.size(40.dp),
        update = { it.indeterminateTintList = ColorStateList.valueOf(color.toArgb()) },
    )
}
