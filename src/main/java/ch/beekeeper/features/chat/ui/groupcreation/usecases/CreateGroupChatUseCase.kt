package ch.beekeeper.features.chat.ui.groupcreation.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Creates a group chat with the chosen users and answers its chat id. Without a title, the chat is
 * named after its members' first names, the current user's first.
 */
class CreateGroupChatUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val profileRepository: ProfileRepository,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val chatAnalytics: ChatAnalytics,
) : SingleParamsUseCase<CreateGroupChatUseCase.Params, ChatId.GroupChatId>() {

    override fun buildUseCase(params: Params): Single<ChatId.GroupChatId> {
        val title = params.title?.takeIf { it.isNotBlank() }?.let { Single.just(it) } ?: defaultTitle(params.userIds)
        return title
            .flatMap { groupChatRepository.createGroupChat(it, params.userIds, params.avatarFileId) }
            .map { ChatId.GroupChatId(it.id) }
            .doOnSuccess { chatAnalytics.trackChatCreated(isGroupChat = true) }
    }

    private fun defaultTitle(userIds: List<String>): Single<String> =
        Single.zip(getCurrentUserUseCase(), storedOrFetchedProfiles(userIds)) { user, profiles ->
            val names = profiles.associate { it.userId to it.firstname.ifBlank { it.displayName } }
            (listOf(user.displayName.substringBefore(' ')) + userIds.mapNotNull { names[it] }).joinToString(", ")
        }

    /** The picked users' profiles: the search only keeps the profiles that it lists, so those not stored are fetched. */
    private fun storedOrFetchedProfiles(userIds: List<String>): Single<List<SimpleProfileRealmModel>> =
        profileRepository.getSimpleProfiles(userIds).flatMap { stored ->
            val missing = userIds - stored.map { it.userId }.toSet()
            if (missing.isEmpty()) Single.just(stored)
            else profileRepository.fetchAndStoreProfiles(missing).andThen(profileRepository.getSimpleProfiles(userIds))
        }

    data class Params(val title: String?, val userIds: List<String>, val avatarFileId: String? = null)
}
