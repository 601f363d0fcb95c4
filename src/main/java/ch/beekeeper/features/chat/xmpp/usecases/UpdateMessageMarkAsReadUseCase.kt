package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.ui.chat.usecases.ResetInboxItemUnreadCountUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The current user read a message on another device: it is marked read here, its chat's unread
 * count is reset and its unread marker moves to it, and the red dot is fetched again.
 */
class UpdateMessageMarkAsReadUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val resetInboxItemUnreadCountUseCase: ResetInboxItemUnreadCountUseCase,
    private val fetchRedDotUseCase: FetchRedDotUseCase,
    private val updateUnreadMarkerUseCase: UpdateUnreadMarkerUseCase,
) : CompletableParamsUseCase<UpdateMessageMarkAsReadUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        messageRepository.updateMessageMarkAsRead(params.stanzaId)
            .andThen(messageRepository.getMessageByStanzaId(params.stanzaId))
            .flatMapCompletable { message ->
                val chatId = ChatId.fromString(message.serializedChatId)
                resetInboxItemUnreadCountUseCase(ResetInboxItemUnreadCountUseCase.Params(chatId))
                    .andThen(updateUnreadMarkerUseCase(UpdateUnreadMarkerUseCase.Params(chatId, params.stanzaId, message.created)))
            }
            .andThen(fetchRedDotUseCase())

    data class Params(val stanzaId: String)
}
