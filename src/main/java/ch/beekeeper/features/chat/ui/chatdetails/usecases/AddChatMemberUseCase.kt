/*
 * Adds users to a group chat through GroupChatRepository, unwrapping the typed id to its
 * groupChatId value.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Adds users to a group chat and stores its new member list.
 */
class AddChatMemberUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
) : CompletableParamsUseCase<AddChatMemberUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        groupChatRepository.addGroupChatMembers(params.chatId.groupChatId, params.userIds)

    /**
     * chatId is typed as GroupChatId, so only group chat ids compile here.
     */
    data class Params(val chatId: ChatId.GroupChatId, val userIds: List<String>)
}
