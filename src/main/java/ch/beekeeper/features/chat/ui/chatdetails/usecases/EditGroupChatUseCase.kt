/*
 * Sends a group chat edit through GroupChatRepository.editGroupChat, with the raw group chat id
 * and three optional fields.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Renames a group chat, or changes its description or avatar; what is left null stays.
 */
class EditGroupChatUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
) : CompletableParamsUseCase<EditGroupChatUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        groupChatRepository.editGroupChat(params.chatId.groupChatId, params.title, params.description, params.avatarFileId)

    /**
     * All three fields default to null, so Params(id, description = "x") passes null for title and
     * avatarFileId.
     */
    data class Params(
        val chatId: ChatId.GroupChatId,
        val title: String? = null,
        val description: String? = null,
        val avatarFileId: String? = null,
    )
}
