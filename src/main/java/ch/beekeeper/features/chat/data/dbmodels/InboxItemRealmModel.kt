package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.database.model.SessionUpdatable
import ch.beekeeper.sdk.core.database.model.Updatable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A chat of the inbox or archive; sessionId is the XMPP session that stored it.
 */
open class InboxItemRealmModel(
    @PrimaryKey
    var serializedChatId: String = "",
    var isArchived: Boolean = false,
    var mutedUntil: Date? = null,
    var unreadMessageCount: Int = 0,
    var updated: Date = Date(0),
    var snippet: String? = null,
    var snippetStanzaId: String? = null,
    var snippetSenderUserId: String? = null,
    var snippetIsDeleted: Boolean = false,
    var hasDirtyMetadata: Boolean = false,
    override var sessionId: String? = null,
) : RealmObject(), Updatable, SessionUpdatable {

    override var cacheTimestamp: Long = 0L

    val chatId: ChatId
        get() = ChatId.fromString(serializedChatId)
}
