/*
 * Collects chat facts as RxJava Singles: group-chat details, admin status and an uploaded file's
 * usage type. getChatMeta first resolves the group chat through getGroupChat, derives title
 * permission and chat type from it, and then loads the inbox item and passes all three to
 * chatMetaMapper. User chats (UserChatId) skip the group repository and resolve at once to an
 * empty Optional or false. Only group IDs read the group-chat repository.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.models.ChatType
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.extensions.toOptional

import io.reactivex.Single

import javax.inject.Inject

@ChatScope
class TrackingHelper @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val groupChatRepository: GroupChatRepository,
    private val fileRepository: FileRepository,
) {

    fun getChatMeta(chatId: ChatId): Single<ChatMeta> =
        getGroupChat(chatId).flatMap { optionalGroupChat ->
            val group = optionalGroupChat.value
            // Without a group, such as for a user chat, updating the title counts as not allowed.
            val canUpdateTitle = group?.canUpdateTitle ?: false

            // An empty Optional falls back to ONE_ON_ONE, so user chats always get that type.
            val chatType = optionalGroupChat.value?.type ?: ChatType.ONE_ON_ONE

            inboxRepository.getInboxItem(chatId)
                .map { it ->
                    chatMetaMapper(
                        inboxItemRealmModel = it,
                        canUpdateTitle = canUpdateTitle,
                        chatType = chatType
                    )
                }
        }

    /**
     * Group IDs wrap the repository Single in an Optional. User IDs return an empty Optional
     * without any repository call.
     */
    fun getGroupChat(chatId: ChatId): Single<Optional<GroupChatRealmModel>> =
        when (chatId) {
            is ChatId.GroupChatId -> groupChatRepository.getGroupChat(chatId.groupChatId).toOptional()
            is ChatId.UserChatId -> Single.just(Optional.empty())
        }

    fun isAdmin(chatId: ChatId): Single<Boolean> =
        when (chatId) {
            is ChatId.GroupChatId -> {
                // Admin status of a group chat comes from isAdminMapper applied to the loaded
                // group. User chats are never admin.
                groupChatRepository.getGroupChat(chatId.groupChatId)
                    .map { isAdminMapper(it) }
            }
            is ChatId.UserChatId -> Single.just(false)
        }

    fun getFileUsageType(fileUploadId: String?): Single<Optional<FileUsageType>> =
        if (fileUploadId == null) {
            // A null upload id short-circuits to an empty Optional, and the file repository is not
            // queried.
            Single.just(Optional.empty())
        } else {
            fileRepository.getFileUpload(fileUploadId)
                .map { it.usageType }
                .toOptional()
        }

    /**
     * Chat flags handed back by getChatMeta through chatMetaMapper.
     */
    data class ChatMeta(
        val isMuted: Boolean,
        val isAdmin: Boolean,
        val isArchived: Boolean,
        val isUnread: Boolean,
        val chatType: ChatType,
    )
}
