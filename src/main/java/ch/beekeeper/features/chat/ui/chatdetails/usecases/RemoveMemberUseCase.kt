package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Removes a member from a group chat; removing the current user leaves the chat.
 */
class RemoveMemberUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val userPreferences: UserPreferences,
) : CompletableParamsUseCase<RemoveMemberUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        val userId = params.userId ?: userPreferences.userId
        return groupChatRepository.removeGroupChatMember(params.chatId.groupChatId, userId, isCurrentUser = userId == userPreferences.userId)
    }

    /**
     * A null [userId] is the current user.
     */
    data class Params(val chatId: ChatId.GroupChatId, val userId: String? = null)
}
