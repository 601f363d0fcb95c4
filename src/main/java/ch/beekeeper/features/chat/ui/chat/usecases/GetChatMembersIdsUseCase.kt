package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The ids of the users in a chat: the stored members of a group chat, or the current user and the
 * other participant of a one-on-one chat.
 */
class GetChatMembersIdsUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val userPreferences: UserPreferences,
) : SingleParamsUseCase<GetChatMembersIdsUseCase.Params, Set<String>>() {

    data class Params(val chatId: ChatId)

    override fun buildUseCase(params: Params): Single<Set<String>> =
        when (val chatId = params.chatId) {
            is ChatId.GroupChatId -> groupChatRepository.getGroupChatMembers(chatId.groupChatId)
                .map { members -> members.map { it.userId }.toSet() }
            is ChatId.UserChatId -> Single.just(setOf(userPreferences.userId, chatId.userId))
        }
}
