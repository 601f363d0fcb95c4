package ch.beekeeper.features.chat.usecases.messages

import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * After a live message is stored: a message from another user moves its chat's unread marker to it,
 * where the chat's marker may move; the user's own messages (from another device) leave it alone.
 */
class ProcessIncomingMessageUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val updateUnreadMarkerUseCase: UpdateUnreadMarkerUseCase,
) : CompletableParamsUseCase<ProcessIncomingMessageUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        val message = params.message
        return getCurrentUserUseCase().flatMapCompletable { user ->
            if (chatRepository.getUserId(message.sender) == user.id) {
                Completable.complete()
            } else {
                chatRepository.getChatId(message.chat).flatMapCompletable { chatId ->
                    updateUnreadMarkerUseCase(UpdateUnreadMarkerUseCase.Params(chatId, message.stanzaId, message.created))
                }
            }
        }
    }

    data class Params(val message: MessageDTO)
}
