/*
 * Builds an unfiltered Realm query over every status row, on the Realm instance that the caller
 * passes.
 */
package ch.beekeeper.sdk.core.domains.status

import ch.beekeeper.sdk.core.domains.status.dbmodels.StatusRealmModel
import io.realm.Realm
import io.realm.RealmQuery

object StatusQueries {

    fun getStatus(realm: Realm): RealmQuery<StatusRealmModel> =
        realm.where(StatusRealmModel::class.java)
}
