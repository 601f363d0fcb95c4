/*
 * Runs its steps strictly one after another through andThen: the repository's read call, the
 * chat-level read use case, the unread count reset, then a check that decides whether the unread
 * marker update runs. A failure in any step ends the chain, so the later steps do not run.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

/**
 * The user saw these messages of an open chat: read markers go to the server, the chat is marked
 * read and its unread count reset, and the unread marker moves to the newest seen message.
 */
class MarkMessagesAsReadUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val markChatAsReadUseCase: MarkChatAsReadUseCase,
    private val checkIfCanUpdateUnreadMarkerUseCase: CheckIfCanUpdateUnreadMarkerUseCase,
    private val updateUnreadMarkerUseCase: UpdateUnreadMarkerUseCase,
    private val resetInboxItemUnreadCountUseCase: ResetInboxItemUnreadCountUseCase,
) : CompletableParamsUseCase<MarkMessagesAsReadUseCase.Params>() {

    /**
     * All three Completables finish before the check is subscribed; andThen with the check's
     * Single turns the chain into a Single<Boolean>.
     */
    override fun buildUseCase(params: Params): Completable =
        messageRepository.markMessagesAsRead(params.chatId, params.stanzaIds, params.lastMessageStanzaId)
            .andThen(markChatAsReadUseCase(MarkChatAsReadUseCase.Params(listOf(params.chatId))))
            .andThen(resetInboxItemUnreadCountUseCase(ResetInboxItemUnreadCountUseCase.Params(params.chatId)))
            .andThen(checkIfCanUpdateUnreadMarkerUseCase(CheckIfCanUpdateUnreadMarkerUseCase.Params(params.chatId)))
            .flatMapCompletable { canUpdate ->
                if (canUpdate) {
                    // The last stanza id and date go through as given, nulls included.
                    updateUnreadMarkerUseCase(
                        UpdateUnreadMarkerUseCase.Params(params.chatId, params.lastMessageStanzaId, params.lastMessageDate)
                    )
                } else {
                    // A false check still completes normally, so callers see success.
                    Completable.complete()
                }
            }

    /**
     * stanzaIds names the messages to mark; the last-message fields may be null.
     */
    data class Params(
        val chatId: ChatId,
        val stanzaIds: Collection<String>,
        val lastMessageStanzaId: String?,
        val lastMessageDate: Date?,
    )
}
