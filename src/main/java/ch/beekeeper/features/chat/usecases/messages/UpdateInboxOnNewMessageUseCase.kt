package ch.beekeeper.features.chat.usecases.messages

import ch.beekeeper.features.chat.data.params.InboxUpdateParams
import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.RedDotRepository
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The new message becomes its chat's snippet; a message of someone else counts as unread, and the
 * red dot and the chat's unread marker are fetched again.
 */
class UpdateInboxOnNewMessageUseCase @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val chatRepository: ChatRepository,
    private val inboxRepository: InboxRepository,
    private val redDotRepository: RedDotRepository,
    private val fetchRedDotUseCase: FetchRedDotUseCase,
    private val fetchAndStoreUnreadMarkerUseCase: FetchAndStoreUnreadMarkerUseCase,
) : CompletableParamsUseCase<UpdateInboxOnNewMessageUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        val message = params.message
        return getCurrentUserUseCase().flatMap { currentUser ->
            chatRepository.getChatId(message.chat).map { chatId ->
                val senderUserId = chatRepository.getUserId(message.sender)
                InboxUpdateParams(
                    chatId = chatId,
                    updated = message.created,
                    snippet = message.body,
                    snippetStanzaId = message.stanzaId,
                    snippetSenderUserId = senderUserId,
                    isUnread = senderUserId != currentUser.id,
                )
            }
        }.flatMapCompletable { update ->
            inboxRepository.createOrUpdateInboxItem(update).andThen(
                if (update.isUnread) {
                    fetchRedDotUseCase()
                        .andThen(fetchAndStoreUnreadMarkerUseCase(FetchAndStoreUnreadMarkerUseCase.Params(update.chatId)))
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            )
        }
    }

    data class Params(val message: MessageDTO)
}
