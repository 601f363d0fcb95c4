/*
 * Checks that the use case turns stored and queued messages of one user chat into list rows. The
 * expected order is newest first, with a day row after each day's messages in list order. A reply
 * carries the body of the message it quotes, and a queued message whose stanza id a stored message
 * already has appears only once. The use case is built from the Robolectric application's core
 * component, so it uses that app's feature flags and user preferences.
 */
package ch.beekeeper.features.chat.ui.chat

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConvertToMessageListItemsTest {

    private val core = CoreComponentProvider.get(RuntimeEnvironment.getApplication())
    private val convert = ConvertToMessageListItemsUseCase(core.featureFlags(), core.userPreferences(), RepliedMessageMapper(core.featureFlags(), core.userPreferences()))
    private val chatId = ChatId.UserChatId("user-2")
    private val today = Date()
    /**
     * One day before today, so the test expects the two stored messages to get separate day rows.
     */
    private val yesterday = Date(today.time - TimeUnit.DAYS.toMillis(1))

    /**
     * Each message's body is its stanza id, so the row bodies name the messages; replyTo is the
     * stanza id that the message quotes.
     */
    private fun stored(stanzaId: String, created: Date, replyTo: String? = null) = ChatMessageRealmModel(
        serializedMessageId = MessageId(chatId, stanzaId).toString(),
        serializedChatId = chatId.toString(),
        stanzaId = stanzaId,
        senderUserId = "user-2",
        created = created,
        body = stanzaId,
        replyStanzaId = replyTo,
    )

    /**
     * A queued message gets its id only through the serialized message id, and its time is one
     * second after today so that it sorts newest.
     */
    private fun queued(stanzaId: String) = OutgoingChatMessageRealmModel(
        serializedMessageId = MessageId(chatId, stanzaId).toString(),
        serializedChatId = chatId.toString(),
        body = stanzaId,
        created = Date(today.time + 1000),
    )

    @Test
    fun `rows run newest first with a day row above each day, a reply quotes its message and a queued message the server holds shows once`() {
        val rows = convert(
            listOf(stored("old", yesterday), stored("new", today, replyTo = "old")),
            listOf(queued("new"), queued("pending")),
        )

        val shape = rows.map { if (it is MessageListItem.Message) it.body else "day" }
        // Trace: queued new and stored new share a stanza id and give one row, pending comes
        // first, a day row closes today, then old and yesterday's day row.
        assertEquals(listOf("pending", "new", "day", "old", "day"), shape)
        // rows[1] is the stored new message, which replies to old.
        assertEquals("old", (rows[1] as MessageListItem.Message).repliedMessage?.body)
    }
}
