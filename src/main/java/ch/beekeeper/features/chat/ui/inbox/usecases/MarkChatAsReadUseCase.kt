package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Marks chats read (or unread) at once locally and on the chat server; the local change is
 * reverted when the server refuses.
 */
class MarkChatAsReadUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : CompletableParamsUseCase<MarkChatAsReadUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        inboxRepository.markChatsAsRead(params.read, params.chatIds)

    data class Params(val chatIds: Collection<ChatId>, val read: Boolean = true)
}
