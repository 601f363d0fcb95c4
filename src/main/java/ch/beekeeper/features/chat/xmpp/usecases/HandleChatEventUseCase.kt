/*
 * Dispatches each chat event to the repository or use case that applies it, and returns the
 * resulting Completable without subscribing. Chat state changes go to the chat state repository,
 * unread counts to the red dot, and retractions to tombstoning. Event messages of group chats go
 * through onGroupChatEvent, which decides by event type and by whether the current user's id is
 * among the event's user ids.
 */
package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatEvent
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.EventMessageDTO
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Applies what the chat server announced: a chat's state, the unread count, a retracted message,
 * and the changes of group chats. An event of a group chat that concerns the current user (added
 * or removed) changes what the user has; one about others updates the group chat.
 */
class HandleChatEventUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository,
    private val groupChatRepository: GroupChatRepository,
    private val updateRedDotUseCase: UpdateRedDotUseCase,
    private val replaceMessageWithTombstoneUseCase: ReplaceMessageWithTombstoneUseCase,
    private val deleteGroupChatUseCase: DeleteGroupChatUseCase,
    private val userPreferences: UserPreferences,
    private val onAddedToGroupChatUseCase: OnAddedToGroupChatUseCase,
    private val onGroupChatCreatedUseCase: OnGroupChatCreatedUseCase,
) : CompletableParamsUseCase<ChatEvent>() {

    /**
     * Event messages whose chat is not a group chat complete with nothing done.
     */
    override fun buildUseCase(params: ChatEvent): Completable = when (params) {
        is ChatEvent.ChatStateChanged -> chatStateAddonRepository.storeChatStateAddons(params.chatId, params.addons)
        is ChatEvent.UnreadCountChanged -> updateRedDotUseCase(UpdateRedDotUseCase.Params(params.count))
        is ChatEvent.MessageDeleted -> replaceMessageWithTombstoneUseCase(
            ReplaceMessageWithTombstoneUseCase.Params(params.chatId, params.senderUserId, params.stanzaId)
        )
        is ChatEvent.EventMessageReceived -> (params.chatId as? ChatId.GroupChatId)
            ?.let { onGroupChatEvent(it, params.eventMessage.type, userPreferences.userId in params.userIds) }
            ?: Completable.complete()
    }

    /**
     * concernsCurrentUser matters only for member changes: creation, update and deletion act the
     * same either way.
     */
    private fun onGroupChatEvent(chatId: ChatId.GroupChatId, type: EventMessageDTO.Type, concernsCurrentUser: Boolean): Completable =
        when (type) {
            EventMessageDTO.Type.GROUP_CHAT_CREATED -> onGroupChatCreatedUseCase(OnGroupChatCreatedUseCase.Params(chatId))
            // When the current user is added, the group chat, its members and the unread marker
            // are fetched. When someone else is added, only the member list is refreshed.
            EventMessageDTO.Type.MEMBERS_ADDED -> if (concernsCurrentUser) {
                onAddedToGroupChatUseCase(OnAddedToGroupChatUseCase.Params(chatId))
            } else {
                groupChatRepository.fetchAndStoreGroupChatMembers(chatId.groupChatId)
            }
            // Removing the current user drops the group chat locally, just as a deletion does.
            EventMessageDTO.Type.MEMBERS_REMOVED -> if (concernsCurrentUser) {
                deleteGroupChatUseCase(DeleteGroupChatUseCase.Params(chatId))
            } else {
                groupChatRepository.fetchAndStoreGroupChatMembers(chatId.groupChatId)
            }
            // An update refetches only the group chat itself, not its members.
            EventMessageDTO.Type.GROUP_CHAT_UPDATED -> groupChatRepository.fetchAndStoreGroupChats(setOf(chatId.groupChatId))
            EventMessageDTO.Type.GROUP_CHAT_DELETED -> deleteGroupChatUseCase(DeleteGroupChatUseCase.Params(chatId))
        }
}
