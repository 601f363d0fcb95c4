package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stateless: the caller must pass the updated text back through onUpdateValue.
 */
@Composable
fun ThemedTextField(
    value: String,
    onUpdateValue: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = value,
        onValueChange = onUpdateValue,
        modifier = modifier,
    )
}
