package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Pages of a chat's history, older than what is stored.
 */
class MessagePaginatorFactory @Inject constructor(
    private val messageRepository: MessageRepository
) {

    fun create(chatId: ChatId) = MessagePaginator(chatId)

    inner class MessagePaginator(private val chatId: ChatId) {

        /**
         * The page before the oldest stored message; with none stored, the newest page.
         */
        fun loadOlder(): Completable =
            messageRepository.getOldestMessages(chatId, 1)
                .flatMap { oldest ->
                    messageRepository.fetchMessagesBefore(chatId, PAGE_SIZE, oldest.firstOrNull()?.stanzaId)
                }
                // The older page joins the stored messages, which it comes right before.
                .flatMapCompletable { page -> messageRepository.storeMessages(page.data) }
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
