package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The current user was added to a group chat: the group chat, its members and where the user
 * stands in it are fetched.
 */
class OnAddedToGroupChatUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val fetchAndStoreUnreadMarkerUseCase: FetchAndStoreUnreadMarkerUseCase,
) : CompletableParamsUseCase<OnAddedToGroupChatUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        groupChatRepository.fetchAndStoreGroupChats(setOf(params.chatId.groupChatId))
            .andThen(groupChatRepository.fetchAndStoreGroupChatMembers(params.chatId.groupChatId))
            .andThen(fetchAndStoreUnreadMarkerUseCase(FetchAndStoreUnreadMarkerUseCase.Params(params.chatId)))

    data class Params(val chatId: ChatId.GroupChatId)
}
