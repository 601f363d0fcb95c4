package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.database.model.Transformable
import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.shared.dbmodels.LinkRealmModel
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale

/**
 * lowerCaseLabels holds the labels as ",a,b," for label queries; transform() makes it.
 */
open class PostRealmModel : RealmObject(), Updatable, Transformable {
    @PrimaryKey
    var id: Int = 0

    @SerializedName("stream_id")
    var streamId: Int = 0

    @SerializedName("user_id")
    var userId: String? = null

    var title: String? = null

    var text: String? = null

    @SerializedName("is_html")
    var isHtml: Boolean = false

    var status: String? = null

    @SerializedName("sticky")
    var isSticky: Boolean = false

    var created: Date? = null

    var labels: RealmList<String> = RealmList()

    var lowerCaseLabels: String = ""

    var media: RealmList<MediumRealmModel>? = null

    var files: RealmList<FileAttachmentRealmModel> = RealmList()

    var links: RealmList<LinkRealmModel>? = null

    var options: RealmList<PollOptionRealmModel>? = null

    /**
     * Commenting is disabled.
     */
    var locked: Boolean = false

    /**
     * The signed-in user is notified of the post's comments.
     */
    var subscribed: Boolean = false

    /**
     * The stream's admins marked the post as a favourite.
     */
    var favorite: Boolean = false

    /**
     * The signed-in user reported the post.
     */
    var reported: Boolean = false

    @SerializedName("mentions_details")
    var mentionDetails: RealmList<StreamMentionRealmModel> = RealmList()

    /**
     * The comments that came with the post; they are stored on their own, by postId.
     */
    @Ignore
    var comments: List<CommentRealmModel>? = null

    override var cacheTimestamp: Long = 0L

    override fun transform() {
        lowerCaseLabels = labels.joinToString(",", prefix = ",", postfix = ",") { it.lowercase(Locale.US) }
    }

    companion object {
        const val FIELD_ID = "id"
    }
}
