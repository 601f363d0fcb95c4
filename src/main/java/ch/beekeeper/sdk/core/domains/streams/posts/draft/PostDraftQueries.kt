/*
 * Builds the Realm query for one post draft, which must match both its post id and its stream id.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import io.realm.Realm
import io.realm.RealmQuery

object PostDraftQueries {

    /**
     * Field names come from property references, so renaming those properties keeps the query in
     * step.
     */
    fun getPostDraftByIds(realm: Realm, streamId: Int, postId: Int): RealmQuery<PostDraftRealmModel> =
        realm.where(PostDraftRealmModel::class.java)
            .equalTo(PostDraftRealmModel::id.name, postId)
            .equalTo(PostDraftRealmModel::streamId.name, streamId)

}
