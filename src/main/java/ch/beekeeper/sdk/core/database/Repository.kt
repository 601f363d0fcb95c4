/*
 * Groups stateless Realm lookups for users, streams, posts, comments and media. By-id lookups run
 * at once and return the first match or null. List methods return a filtered, sorted RealmQuery
 * that callers still have to run.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Locale

@Suppress("TooManyFunctions")
@Deprecated("This should be split up into product domains")
internal object Repository {

    /**
     * With no filter, this returns whichever UserRealmModel Realm yields first, or null when none
     * is stored.
     */
    fun getUser(realm: Realm): UserRealmModel? {
        return realm.where(UserRealmModel::class.java)
            .findFirst()
    }

    fun getStreamById(realm: Realm, streamId: Int): StreamRealmModel? {
        return realm.where(StreamRealmModel::class.java)
            .equalTo("id", streamId)
            .findFirst()
    }

    /**
     * Read-only streams are included by default. Passing false keeps only streams whose isReadOnly
     * is false. Results are ordered by localPosition ascending.
     */
    fun getStreams(realm: Realm, includeReadOnly: Boolean = true): RealmQuery<StreamRealmModel> {
        return realm.where(StreamRealmModel::class.java)
            .apply {
                if (!includeReadOnly) equalTo("isReadOnly", false)
            }
            .sort("localPosition")
    }

    fun getPostById(realm: Realm, postId: Int): PostRealmModel? {
        return realm.where(PostRealmModel::class.java)
            .equalTo("id", postId)
            .findFirst()
    }

    /**
     * Posts with status waiting_for_approval are always left out, and an empty label applies no
     * label filter. Results are sorted by status ascending, then isSticky descending, then newest
     * created first.
     */
    fun getPosts(realm: Realm, streamId: Int, label: String): RealmQuery<PostRealmModel> {
        return realm.where(PostRealmModel::class.java)
            .equalTo("streamId", streamId)
            .run { notEqualTo("status", "waiting_for_approval") }
            .run { if (label.isNotEmpty()) toPostLabelMatchQuery(this, label) else this }
            .sort(
                arrayOf("status", "isSticky", "created"),
                arrayOf(Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING)
            )
    }

    /**
     * Lowercases with Locale.US so the result does not depend on the device locale. Wrapping in
     * commas makes only a whole entry match: "New" becomes ",new,", which is not contained in
     * ",news,".
     */
    fun toPostLabelMatchQuery(query: RealmQuery<PostRealmModel>, label: String): RealmQuery<PostRealmModel> =
        ",${label.lowercase(Locale.US)},".let { likeText ->
            query.contains("lowerCaseLabels", likeText)
        }

    @Deprecated("Use CommentQueries instead")
    fun getCommentById(realm: Realm, commentId: Int): CommentRealmModel? =
        realm.where(CommentRealmModel::class.java)
            .equalTo("id", commentId)
            .findFirst()

    fun getComments(realm: Realm, postId: Int): RealmQuery<CommentRealmModel> {
        return realm.where(CommentRealmModel::class.java)
            .equalTo("postId", postId)
            .sort("created", Sort.ASCENDING)
    }

    fun getMediumById(realm: Realm, id: Int): MediumRealmModel? =
        realm.where(MediumRealmModel::class.java)
            .equalTo("id", id)
            .findFirst()

    /**
     * Returns every stream, with no filter and no sort.
     */
    fun getPostMoveDestinations(realm: Realm): RealmQuery<StreamRealmModel> {
        return realm.where(StreamRealmModel::class.java)
    }
}
