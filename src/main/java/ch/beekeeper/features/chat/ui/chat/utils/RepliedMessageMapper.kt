/*
 * Turns a stored chat message into the quote that a reply shows, leaving the lookup of display
 * names to the caller.
 */
package ch.beekeeper.features.chat.ui.chat.utils

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.getInnerText
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * The quote of a message that a reply shows: its sender and its plain text.
 */
class RepliedMessageMapper @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val userPreferences: UserPreferences
) {

    /**
     * The name comes from the callback. When the callback returns null, as the default always
     * does, the raw sender id stands in, and a message with no sender gets an empty name. A
     * deleted message gets a null body. The thumbnail is null when there is no attachment.
     */
    fun map(message: ChatMessageRealmModel, senderName: (String) -> String? = { null }): RepliedMessage =
        RepliedMessage(
            messageId = message.messageId,
            senderName = message.senderUserId?.let(senderName) ?: message.senderUserId.orEmpty(),
            body = if (message.isDeleted) null else message.getInnerText(),
            thumbnailUrl = message.attachment?.url,
        )
}
