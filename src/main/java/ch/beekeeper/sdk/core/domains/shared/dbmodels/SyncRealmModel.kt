/*
 * Realm record of one sync, keyed by id, holding the server's synced_at string and cache metadata.
 * The post, comment and notification lists are marked @Ignore, so Realm never stores them, while
 * Gson can still fill them when parsing.
 */
package ch.beekeeper.sdk.core.domains.shared.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

open class SyncRealmModel : RealmObject(), Updatable {

    @PrimaryKey
    var id: Int = 0

    /**
     * Gson reads this from the JSON key synced_at and keeps it as a raw string.
     */
    @SerializedName("synced_at")
    var syncedAt: String? = null

    /**
     * Realm does not persist this field, so a copy read back from Realm starts as an empty list.
     */
    @Ignore
    var posts: List<PostRealmModel> = listOf()

    @Ignore
    var comments: List<CommentRealmModel> = listOf()

    @Ignore
    var notifications: List<NotificationRealmModel> = listOf()

    override var cacheTimestamp: Long = 0L

    /**
     * A fixed five-minute lifetime, paired with cacheTimestamp.
     */
    override val maxCacheAge: Duration
        get() = 5.minutes
}
