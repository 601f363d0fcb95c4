/*
 * Wraps the repository's batch fetch-and-store of group chats so that it runs for a single chat,
 * as a Completable.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the group chat's metadata and stores it.
 */
class FetchGroupChatUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
) : CompletableParamsUseCase<FetchGroupChatUseCase.Params>() {

    /**
     * The batch call takes a set, so the one group chat id goes in as a single-element set.
     */
    override fun buildUseCase(params: Params): Completable =
        groupChatRepository.fetchAndStoreGroupChats(setOf(params.chatId.groupChatId))

    data class Params(val chatId: ChatId.GroupChatId)
}
