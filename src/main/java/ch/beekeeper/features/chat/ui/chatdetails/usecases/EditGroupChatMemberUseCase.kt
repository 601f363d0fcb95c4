/*
 * Sets one member's admin flag in a group chat through GroupChatRepository.editGroupChatMember,
 * passing the raw group chat id, the user id and the flag.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Makes a member an admin of the group chat, or takes it back.
 */
class EditGroupChatMemberUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
) : CompletableParamsUseCase<EditGroupChatMemberUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        groupChatRepository.editGroupChatMember(params.chatId.groupChatId, params.userId, params.isAdmin)

    /**
     * isAdmin true grants admin and false takes it away; the id type admits only group chats.
     */
    data class Params(val chatId: ChatId.GroupChatId, val userId: String, val isAdmin: Boolean)
}
