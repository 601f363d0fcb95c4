/*
 * Builds the Realm query that finds medium wrappers by the id of their linked file upload.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import io.realm.Realm
import io.realm.RealmQuery

object MediumWrapperQueries {

    /**
     * Filters through the fileUpload link to its id and returns the query unexecuted, so callers
     * pick findFirst or findAll.
     */
    fun getMediumWrapperByUploadId(realm: Realm, fileUploadId: String): RealmQuery<MediumWrapperRealmModel> =
        realm.where(MediumWrapperRealmModel::class.java)
            .equalTo(RealmUtils.linkedFields("fileUpload", "id"), fileUploadId)

}
