package ch.beekeeper.features.chat.data.dbmodels

import androidx.core.text.HtmlCompat
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A message of a chat as the server knows it. Its id is the chat's id with the stanza id; the
 * mentions are stored as JSON, the receipt state by its name.
 */
open class ChatMessageRealmModel(
    @PrimaryKey
    var serializedMessageId: String = "",
    var serializedChatId: String = "",
    var stanzaId: String? = null,
    var senderUserId: String? = null,
    var senderColorName: String? = null,
    var created: Date = Date(),
    var body: String? = null,
    var attachment: FileAttachmentRealmModel? = null,
    var replyStanzaId: String? = null,
    var isInvisible: Boolean = false,
    var isDeleted: Boolean = false,
    var readMarker: Boolean = false,
    var receiptState: String? = null,
    var serializedMentions: String? = null,
) : RealmObject(), Updatable {

    override var cacheTimestamp: Long = 0L

    val chatId: ChatId
        get() = ChatId.fromString(serializedChatId)

    val messageId: MessageId
        get() = MessageId.fromString(serializedMessageId)

    val isReply: Boolean
        get() = replyStanzaId != null

    var mentions: Mentions?
        get() = serializedMentions?.let { GsonUtil.gson.fromJson(it, Mentions::class.java) }
        set(value) {
            serializedMentions = value?.let { GsonUtil.gson.toJson(it) }
        }
}

/**
 * The text of the HTML body without its markup.
 */
fun ChatMessageRealmModel.getInnerText(): String? =
    body?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }
