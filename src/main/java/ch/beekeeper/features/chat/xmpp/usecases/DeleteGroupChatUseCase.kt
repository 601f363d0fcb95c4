/*
 * Clears the local state of one group chat in three steps. The steps run one after another, and
 * each starts only after the previous one completes.
 */
package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The current user left a group chat, or it was deleted: its messages, the group chat and its
 * unread marker go.
 */
class DeleteGroupChatUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val groupChatRepository: GroupChatRepository,
    private val unreadMarkerRepository: UnreadMarkerRepository,
) : CompletableParamsUseCase<DeleteGroupChatUseCase.Params>() {

    /**
     * An error in any step ends the chain, so the later steps are skipped. The unread marker is
     * not removed but stored anew for this chat with null in both fields.
     */
    override fun buildUseCase(params: Params): Completable =
        messageRepository.removeMessagesFromCache(params.chatId)
            .andThen(groupChatRepository.deleteGroupChat(params.chatId.groupChatId))
            .andThen(unreadMarkerRepository.storeUnreadMarkers(listOf(UnreadMarker(params.chatId, null, null))))

    data class Params(val chatId: ChatId.GroupChatId)
}
