/*
 * Keeps a text field's text in Compose state and passes each edit on to an optional callback.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableTextFieldState(
    initialText: String = "",
    private val onValueChange: (String) -> Unit = {}
) {
    var value: String by mutableStateOf(initialText)
        private set

    // The state is updated before the callback runs, so the callback reads the new value.
    val onUpdateValue: (String) -> Unit = {
        value = it
        onValueChange(it)
    }
}
