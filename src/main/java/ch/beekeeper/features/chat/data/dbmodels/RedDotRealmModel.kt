package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject

/**
 * How many chats have unread messages; there is one row at most.
 */
open class RedDotRealmModel(
    var count: Long = 0,
) : RealmObject()
