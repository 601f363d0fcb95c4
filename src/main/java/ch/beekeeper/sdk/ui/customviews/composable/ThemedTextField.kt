package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stateless: the caller must pass the updated text back through onValueChange.
 */
@Composable
fun ThemedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
    )
}
