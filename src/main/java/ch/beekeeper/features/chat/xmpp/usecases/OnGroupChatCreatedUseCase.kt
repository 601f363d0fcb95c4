package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * A group chat with the current user was created: the group chat and where the user stands in it
 * are fetched.
 */
class OnGroupChatCreatedUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val fetchAndStoreUnreadMarkerUseCase: FetchAndStoreUnreadMarkerUseCase,
) : CompletableParamsUseCase<OnGroupChatCreatedUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        groupChatRepository.fetchAndStoreGroupChats(setOf(params.chatId.groupChatId))
            .andThen(fetchAndStoreUnreadMarkerUseCase(FetchAndStoreUnreadMarkerUseCase.Params(params.chatId)))

    data class Params(val chatId: ChatId.GroupChatId)
}
