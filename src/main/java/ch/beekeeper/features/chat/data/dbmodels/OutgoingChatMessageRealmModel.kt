/*
 * Stores a queued outgoing chat message as a Realm row of plain strings, ints and dates, and
 * exposes typed views over those columns. Ids are parsed from their string forms on each read, and
 * the status goes through its order number. Mentions and addon lists go through the shared Gson
 * instance as JSON.
 */
package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.features.chat.xmpp.dto.MessageAddon
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A message waiting to be sent, or sent and not yet cleaned up. The status is stored as its order;
 * addons, reply and mentions as JSON.
 */
open class OutgoingChatMessageRealmModel(
    @PrimaryKey
    var serializedMessageId: String = "",
    var serializedChatId: String = "",
    var serializedStatus: Int = OutgoingChatMessageStatus.PENDING.order,
    var from: String? = null,
    var senderColorName: String? = null,
    var body: String? = null,
    var fileUpload: FileUploadRealmModel? = null,
    var fileUploadId: String? = null,
    var serializedChatStateAddons: String? = null,
    var serializedMessageAddons: String? = null,
    var replyStanzaId: String? = null,
    var serializedMentions: String? = null,
    var created: Date = Date(),
) : RealmObject() {

    /**
     * Parsed anew on every read, so changing serializedChatId changes this value at once.
     */
    val chatId: ChatId
        get() = ChatId.fromString(serializedChatId)

    val messageId: MessageId
        get() = MessageId.fromString(serializedMessageId)

    /**
     * Reading a stored order that matches no status throws, because fromOrder uses first.
     */
    var status: OutgoingChatMessageStatus
        get() = OutgoingChatMessageStatus.fromOrder(serializedStatus)
        set(value) {
            serializedStatus = value.order
        }

    /**
     * Only the stanza id is kept, so a null replyStanzaId means no reply.
     */
    val reply: Reply?
        get() = replyStanzaId?.let(::Reply)

    /**
     * Setting null clears the column, and every read builds a new Mentions object from the JSON.
     */
    var mentions: Mentions?
        get() = serializedMentions?.let { GsonUtil.gson.fromJson(it, Mentions::class.java) }
        set(value) {
            serializedMentions = value?.let { GsonUtil.gson.toJson(it) }
        }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds ChatStateAddon items rather
     * than plain maps.
     */
    var chatStateAddons: List<ChatStateAddon>?
        get() = serializedChatStateAddons?.let { GsonUtil.gson.fromJson(it, object : TypeToken<List<ChatStateAddon>>() {}.type) }
        set(value) {
            serializedChatStateAddons = value?.let { GsonUtil.gson.toJson(it) }
        }

    /**
     * Same JSON round trip as chatStateAddons, with MessageAddon elements.
     */
    var messageAddons: List<MessageAddon>?
        get() = serializedMessageAddons?.let { GsonUtil.gson.fromJson(it, object : TypeToken<List<MessageAddon>>() {}.type) }
        set(value) {
            serializedMessageAddons = value?.let { GsonUtil.gson.toJson(it) }
        }
}
