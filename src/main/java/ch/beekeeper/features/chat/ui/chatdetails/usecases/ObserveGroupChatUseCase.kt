/*
 * Narrows the repository's list stream of group chats, queried for one id, to a stream of that
 * single chat.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored group chat, again on each change, once it is stored.
 */
class ObserveGroupChatUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
) : ParamsUseCase<ObserveGroupChatUseCase.Params, Observable<GroupChatRealmModel>>() {

    /**
     * Each list emission yields its first chat only; an empty list, as before the chat is stored,
     * yields nothing for that change.
     */
    override fun buildUseCase(params: Params): Observable<GroupChatRealmModel> =
        groupChatRepository.getObservableGroupChats(listOf(params.chatId.groupChatId)).concatMapIterable { it.take(1) }

    data class Params(val chatId: ChatId.GroupChatId)
}
