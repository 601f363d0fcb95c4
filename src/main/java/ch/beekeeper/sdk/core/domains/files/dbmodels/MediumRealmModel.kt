/*
 * Holds a medium the server reports, filled from JSON by Gson through the SerializedName keys and
 * stored in Realm. usageType converts to and from a private string column on each access. isImage,
 * isVideo and isReady are not stored: they are worked out from usageType and status on every read.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An uploaded image, video or voice recording; the usage type is stored as its name.
 */
open class MediumRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var url: String = ""
    var height: Int? = null
    var width: Int? = null
    var name: String = ""
    var size: Long? = null
    var duration: Long? = null

    /**
     * Filled from the JSON key media_type, and image/jpeg until something sets it.
     */
    @SerializedName("media_type")
    var mediaType: String? = "image/jpeg"

    /**
     * Private, so code goes through usageType; Gson still fills it from usage_type.
     */
    @SerializedName("usage_type")
    private var usageTypeName: String = FileUsageType.ATTACHMENT_IMAGE.toString()

    /**
     * Empty until set; only the exact text ready makes isReady true.
     */
    var status: String = ""
    var progress: MediumProgressRealmModel? = null
    var thumbnails: RealmList<MediumVersionRealmModel>? = null
    var versions: RealmList<MediumVersionRealmModel>? = null

    var usageType: FileUsageType
        get() = FileUsageType.parse(usageTypeName)
        set(value) {
            usageTypeName = value.toString()
        }

    /**
     * Both follow usageType, not mediaType.
     */
    val isImage: Boolean
        get() = usageType.isImage()

    val isVideo: Boolean
        get() = usageType.isVideo()

    /**
     * The server has finished processing it.
     */
    val isReady: Boolean
        get() = status == STATUS_READY

    companion object {
        private const val STATUS_READY = "ready"
    }
}
