package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.models.ChatType
import ch.beekeeper.features.chat.data.models.InboxItem

/**
 * The tracked flags of a chat; a chat missing from the inbox counts as neither muted, archived nor
 * unread. Whoever may rename the chat counts as its admin.
 */
fun chatMetaMapper(inboxItemRealmModel: InboxItem?, canUpdateTitle: Boolean, chatType: ChatType) =
    TrackingHelper.ChatMeta(
        isMuted = inboxItemRealmModel?.isMuted() ?: false,
        isAdmin = canUpdateTitle,
        isArchived = inboxItemRealmModel?.isArchived ?: false,
        isUnread = (inboxItemRealmModel?.unreadMessageCount ?: 0) > 0,
        chatType = chatType,
    )

fun isAdminMapper(groupChat: GroupChatRealmModel): Boolean = groupChat.isAdmin
