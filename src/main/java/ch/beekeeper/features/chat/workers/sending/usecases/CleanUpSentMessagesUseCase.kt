/*
 * Deletes outgoing messages with SENT status whose date is earlier than thirty seconds before the
 * clock's current date. Sent messages newer than that threshold stay stored.
 */
package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.extensions.minus
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

class CleanUpSentMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val clock: Clock
) : CompletableUseCase() {

    override fun buildUseCase(): Completable {
        // With the clock at 12:00:30, the cutoff is 12:00:00, so sent messages before 12:00:00 are
        // removed.
        return messageRepository.deleteOutgoingMessages(
            status = OutgoingChatMessageStatus.SENT,
            before = clock.date() - SENT_MESSAGE_AGE_THRESHOLD
        )
    }

    private companion object {
        val SENT_MESSAGE_AGE_THRESHOLD = 30.seconds
    }

}
