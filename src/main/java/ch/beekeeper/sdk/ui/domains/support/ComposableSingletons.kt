/*
 * Holds composable lambdas as shared values: the send button's label, and a preview that renders
 * ZendeskSupportPage over the full size with two text field states kept by remember.
 */
package ch.beekeeper.sdk.ui.domains.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ch.beekeeper.sdk.ui.customviews.composable.MutableTextFieldState

/**
 * Each lambda is created once with the object, so every user reuses the same instance.
 */
object ComposableSingletons {
  // Content of the send button
  internal val sendButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Send")
  }

  // Preview of the support page
  internal val supportPagePreview: @Composable () -> Unit = {
    val titleState = remember { MutableTextFieldState("Title", {}) }
    val bodyState = remember { MutableTextFieldState("Title", {}) }
    ZendeskSupportPage(
      titleState,
      bodyState,
      Modifier.fillMaxSize(),
    )
  }
}
