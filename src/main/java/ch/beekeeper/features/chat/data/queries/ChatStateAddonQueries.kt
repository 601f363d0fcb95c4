/*
 * Builds unexecuted Realm queries for the chat state addon records of one chat. Each record is
 * matched on the chat id's string form in serializedChatId.
 */
package ch.beekeeper.features.chat.data.queries

import ch.beekeeper.features.chat.data.dbmodels.ChatStateAddonsRealmModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.realm.Realm
import io.realm.RealmQuery

object ChatStateAddonQueries {

    fun getChatStateAddons(realm: Realm, chatId: ChatId): RealmQuery<ChatStateAddonsRealmModel> {
        return realm
            .where(ChatStateAddonsRealmModel::class.java)
            .equalTo("serializedChatId", chatId.toString())
    }
}
