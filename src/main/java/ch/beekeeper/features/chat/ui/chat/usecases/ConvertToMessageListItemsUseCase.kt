/*
 * Turns a chat's stored and outgoing messages into list rows, merged by creation time. Visible
 * stored messages get their sender name, quoted reply, translation and download. Outgoing messages
 * get their send status. A quoted reply is filled in only when the quoted message is among the
 * stored messages, looked up by its stanza id.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Builds the rows of the message list, newest first (the list is drawn bottom up): the stored
 * messages and the queued ones that the server does not hold yet, with a date row above the
 * first message of each day.
 */
class ConvertToMessageListItemsUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val userPreferences: UserPreferences,
    private val repliedMessageMapper: RepliedMessageMapper
) {

    operator fun invoke(
        messages: List<ChatMessageRealmModel>,
        outgoingMessages: List<OutgoingChatMessageRealmModel>,
        senderName: (String) -> String? = { null },
        translations: Map<String, String> = emptyMap(),
        downloads: Map<MessageId, FileDownloadRealmModel> = emptyMap(),
    ): List<MessageListItem> {
        // Built from all stored messages, including invisible ones, so a reply to a hidden message
        // still shows its quote. When a stanza id repeats, the last message with that id wins.
        val byStanzaId = messages.filter { it.stanzaId != null }.associateBy { it.stanzaId }
        // Translations are keyed by the string form of the message id, while downloads are keyed
        // by the id itself.
        val stored = messages.filterNot { it.isInvisible }.map { message ->
            MessageListItem.Message(
                messageId = message.messageId,
                stanzaId = message.stanzaId,
                senderUserId = message.senderUserId,
                senderName = message.senderUserId?.let(senderName),
                body = message.body,
                created = message.created,
                isOwn = message.senderUserId == userPreferences.userId,
                isDeleted = message.isDeleted,
                isRead = message.readMarker,
                repliedMessage = message.replyStanzaId?.let { byStanzaId[it] }?.let { repliedMessageMapper.map(it, senderName) },
                translatedBody = translations[message.messageId.toString()],
                attachment = message.attachment,
                download = downloads[message.messageId],
            )
        }
        // An outgoing message whose local id already appears as a stored stanza id is skipped, so
        // a message that has been sent shows only once, as its stored row.
        val queued = outgoingMessages.filter { it.messageId.localId !in byStanzaId }.map { message ->
            MessageListItem.Message(
                messageId = message.messageId,
                stanzaId = message.messageId.localId,
                senderUserId = userPreferences.userId,
                senderName = null,
                body = message.body,
                created = message.created,
                isOwn = true,
                outgoingStatus = message.status,
                repliedMessage = message.reply?.stanzaId?.let { byStanzaId[it] }?.let { repliedMessageMapper.map(it, senderName) },
            )
        }
        // The sort is stable, so rows with the same time keep the stored message ahead of the
        // outgoing one.
        val newestFirst = (stored + queued).sortedByDescending { it.created }
        return withDateSeparators(newestFirst)
    }

    private fun withDateSeparators(newestFirst: List<MessageListItem.Message>): List<MessageListItem> {
        val items = mutableListOf<MessageListItem>()
        newestFirst.forEachIndexed { index, message ->
            items += message
            val older = newestFirst.getOrNull(index + 1)
            // Each separator goes after the oldest message of its day, which puts it above that
            // day once the list is drawn bottom up. For example, Tue 10:00, Tue 09:00 and Mon
            // 18:00 give the rows Tue 10:00, Tue 09:00, Tue, Mon 18:00, Mon. An empty list gives
            // no rows.
            if (older == null || !sameDay(older.created, message.created)) {
                items += MessageListItem.DateSeparator(startOfDay(message.created))
            }
        }
        return items
    }

    private fun sameDay(first: Date, second: Date) = startOfDay(first) == startOfDay(second)

    /**
     * Uses the device's default time zone, so the day a message falls on follows that zone.
     */
    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
