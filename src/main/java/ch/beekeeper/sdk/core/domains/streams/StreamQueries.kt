/*
 * Builds the Realm queries for stored streams, either all of them ordered by localPosition or the
 * one matching an id.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.realm.Realm
import io.realm.RealmQuery

object StreamQueries {

    /**
     * Realm sorts ascending here, so the lowest localPosition comes first.
     */
    fun getStreams(realm: Realm): RealmQuery<StreamRealmModel> =
        realm.where(StreamRealmModel::class.java)
            .sort("localPosition")

    fun getStreamById(realm: Realm, streamId: Int): RealmQuery<StreamRealmModel> =
        realm.where(StreamRealmModel::class.java)
            .equalTo("id", streamId)
}
