/*
 * Realm row of one comment, filled by Gson from snake_case JSON keys. It points to its post only
 * through postId and carries the Updatable cache timestamp.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CommentRealmModel : RealmObject(), Updatable {
    /**
     * Primary key, so the table holds one row per comment id.
     */
    @PrimaryKey
    var id: Int = 0

    @SerializedName("post_id")
    var postId: Int = 0

    @SerializedName("user_id")
    var userId: String? = null

    var text: String? = null

    var created: Date? = null

    @SerializedName("mentions_details")
    var mentionDetails: RealmList<StreamMentionRealmModel> = RealmList()

    override var cacheTimestamp: Long = 0L
}
