/*
 * Holds Realm query builders for posts; getPostById returns an unexecuted query filtering on
 * PostRealmModel.FIELD_ID, which the caller runs.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel

import io.realm.Realm
import io.realm.RealmQuery

internal object PostQueries {

    fun getPostById(realm: Realm, postId: Int): RealmQuery<PostRealmModel> {
        return realm.where(PostRealmModel::class.java).equalTo(PostRealmModel.FIELD_ID, postId)
    }
}
