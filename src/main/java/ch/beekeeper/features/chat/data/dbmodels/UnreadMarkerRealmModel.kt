/*
 * A Realm row for each chat id that holds an optional stanza id and date.
 */
package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UnreadMarkerRealmModel(
    @PrimaryKey
    var serializedChatId: String = "",
    var stanzaId: String? = null,
    var date: Date? = null,
) : RealmObject()
