package ch.beekeeper.features.chat.usecases.unreadmarker

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The marker may move only while the chat has no marker yet, or when the newest stored message is
 * not the one it points at.
 */
class CheckIfCanUpdateUnreadMarkerUseCase @Inject constructor(
    private val unreadMarkerRepository: UnreadMarkerRepository,
    private val messageRepository: MessageRepository,
) : SingleParamsUseCase<CheckIfCanUpdateUnreadMarkerUseCase.Params, Boolean>() {

    override fun buildUseCase(params: Params): Single<Boolean> =
        unreadMarkerRepository.getUnreadMarker(params.chatId).flatMap { markers ->
            val marker = markers.firstOrNull()?.stanzaId ?: return@flatMap Single.just(true)
            messageRepository.getMessages(params.chatId).map { messages -> messages.lastOrNull()?.stanzaId != marker }
        }

    data class Params(val chatId: ChatId)
}
