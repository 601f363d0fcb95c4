/*
 * Exposes the repository's live stream of a group chat's stored members as a use case keyed by the
 * typed chat id.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored members of a group chat, again on each change.
 */
class ObserveGroupChatMembersUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
) : ParamsUseCase<ObserveGroupChatMembersUseCase.Params, Observable<List<GroupChatMemberRealmModel>>>() {

    /**
     * The return type comes straight from the repository call; only the raw group chat id is
     * passed.
     */
    override fun buildUseCase(params: Params) = groupChatRepository.getObservableGroupChatMembers(params.chatId.groupChatId)

    data class Params(val chatId: ChatId.GroupChatId)
}
