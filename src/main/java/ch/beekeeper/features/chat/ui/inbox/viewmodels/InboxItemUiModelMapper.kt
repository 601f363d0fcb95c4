package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.net.Uri
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUiModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import java.util.Date

/**
 * The snippet's sender is looked up through [getProfile] only to tell whether it is the current
 * user.
 */
@Suppress("LongParameterList")
fun InboxItem.toUiModel(
    currentUserId: String?,
    title: Localizable,
    avatarUrl: Uri?,
    badgeIconUrl: Uri?,
    senderName: Localizable,
    isSelected: Boolean,
    hasFailedMessages: Boolean,
    isSuspended: Boolean,
    isDeleted: Boolean,
    getProfile: (String) -> SimpleProfileRealmModel?,
    unreadMarkerDate: Date?,
) = InboxItemUiModel(
    chatId = chatId,
    title = title,
    avatarUrl = avatarUrl,
    badgeIconUrl = badgeIconUrl,
    snippet = snippet,
    snippetSenderName = senderName,
    isSnippetFromCurrentUser = snippetSenderUserId != null &&
        snippetSenderUserId?.let(getProfile)?.userId == currentUserId,
    snippetIsDeleted = snippetIsDeleted,
    updated = updated,
    unreadMessageCount = unreadMessageCount,
    isMuted = isMuted(),
    isArchived = isArchived,
    isSelected = isSelected,
    hasFailedMessages = hasFailedMessages,
    isSuspended = isSuspended,
    isDeleted = isDeleted,
    unreadMarkerDate = unreadMarkerDate,
)
