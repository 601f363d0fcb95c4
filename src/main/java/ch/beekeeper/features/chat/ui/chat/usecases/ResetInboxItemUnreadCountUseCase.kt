/*
 * buildUseCase passes the chat id from Params straight to the inbox repository and returns its
 * Completable as is, with no scheduler or error handling added.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The chat's row in the inbox shows no unread messages any more.
 */
class ResetInboxItemUnreadCountUseCase @Inject constructor(
    @Suppress("UnusedPrivateMember") private val messageRepository: MessageRepository,
    private val inboxRepository: InboxRepository,
) : CompletableParamsUseCase<ResetInboxItemUnreadCountUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable = inboxRepository.resetInboxItemUnreadCount(params.chatId)

    /**
     * Equality of Params rests on the chat id alone.
     */
    data class Params(val chatId: ChatId)
}
