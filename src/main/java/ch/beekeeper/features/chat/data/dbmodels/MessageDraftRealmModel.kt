package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The text typed but not yet sent in a chat, with the message that it replies to.
 */
open class MessageDraftRealmModel(
    @PrimaryKey
    var serializedChatId: String = "",
    var body: String = "",
    var replyStanzaId: String? = null,
) : RealmObject()
