package ch.beekeeper.features.chat.ui.chat.views.helpers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

/**
 * Keeps the message list clear of the message bar: the list's bottom padding follows the bar's
 * height and position, so the newest message stays above it. While the bar animates, touches on
 * the list are ignored.
 */
class ChatMessageListLayoutController(
    private val destroyer: Destroyer,
    private val schedulerProvider: SchedulerProvider,
) {

    fun adjustPositionY(
        rootLayout: View,
        recyclerView: RecyclerView,
        messageBarWrapper: ViewGroup,
        shouldBlockTouches: Boolean,
    ) {
        val covered = (messageBarWrapper.height - messageBarWrapper.translationY).toInt().coerceAtLeast(0)
        if (recyclerView.paddingBottom != covered) {
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, covered)
        }
        recyclerView.isEnabled = !shouldBlockTouches
    }
}
