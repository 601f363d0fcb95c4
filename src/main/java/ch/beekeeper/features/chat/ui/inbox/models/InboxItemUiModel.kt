package ch.beekeeper.features.chat.ui.inbox.models

import android.net.Uri
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import java.util.Date

/**
 * One row of the inbox list.
 */
data class InboxItemUiModel(
    val chatId: ChatId,
    val title: Localizable,
    val avatarUrl: Uri?,
    val badgeIconUrl: Uri?,
    val snippet: String?,
    val snippetSenderName: Localizable,
    val isSnippetFromCurrentUser: Boolean,
    val snippetIsDeleted: Boolean,
    val updated: Date,
    val unreadMessageCount: Int,
    val isMuted: Boolean,
    val isArchived: Boolean,
    val isSelected: Boolean,
    val hasFailedMessages: Boolean,
    val isSuspended: Boolean,
    val isDeleted: Boolean,
    val unreadMarkerDate: Date?,
)
