/*
 * Compose enter and exit transitions that pair a fade with a vertical size change. The alignment
 * sets the edge the content grows from or shrinks toward, and it is the top by default.
 */
package ch.beekeeper.sdk.ui.utils.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment

object TransitionUtils {

    fun fadeInAndExpand(enterAt: Alignment.Vertical = Alignment.Top): EnterTransition =
        fadeIn() + expandVertically(expandFrom = enterAt)

    fun fadeOutAndShrink(exitAt: Alignment.Vertical = Alignment.Top): ExitTransition =
        fadeOut() + shrinkVertically(shrinkTowards = exitAt)
}
