/*
 * Returns an unfiltered Realm query over every stored inbox sync info record, leaving execution to
 * the caller.
 */
package ch.beekeeper.features.chat.data.queries

import ch.beekeeper.features.chat.data.dbmodels.InboxSyncInfoRealmModel
import io.realm.Realm
import io.realm.RealmQuery

object InboxSyncInfoQueries {

    fun getInboxSyncInfo(realm: Realm): RealmQuery<InboxSyncInfoRealmModel> {
        return realm.where(InboxSyncInfoRealmModel::class.java)
    }
}
