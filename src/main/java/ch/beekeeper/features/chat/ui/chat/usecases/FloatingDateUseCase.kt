/*
 * Walks the list lazily from the given position and formats the first date it meets in the
 * device's default locale.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.TextLocalizable
import java.text.DateFormat
import javax.inject.Inject

/**
 * The day shown over the message list while it scrolls: the day of the oldest row in view.
 */
class FloatingDateUseCase @Inject constructor(
    private val scheduler: SchedulerProvider
) {

    /**
     * Returns empty text when no dated row lies at or after the position, as for position 7 in a
     * five-row list.
     */
    operator fun invoke(items: List<MessageListItem>, oldestVisiblePosition: Int): Localizable {
        // Rows with a null date are skipped; a negative position makes drop throw.
        val date = items.asSequence().drop(oldestVisiblePosition).mapNotNull {
            when (it) {
                is MessageListItem.Message -> it.created
                is MessageListItem.DateSeparator -> it.date
            }
        }.firstOrNull() ?: return TextLocalizable("")
        return TextLocalizable(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date))
    }
}
