package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import java.util.Date

/**
 * When the inbox was last synced in full; there is one row at most.
 */
open class InboxSyncInfoRealmModel(
    var lastSuccessfulSyncDate: Date? = null,
) : RealmObject()
