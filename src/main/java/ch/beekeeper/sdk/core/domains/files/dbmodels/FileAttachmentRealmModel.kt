/*
 * Realm record of an uploaded file. Gson fills it from the server's JSON.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An uploaded file; the usage type is stored as its name.
 */
open class FileAttachmentRealmModel(
    var url: String = "",
    var name: String = "",
    var size: Long? = null,
    @SerializedName("media_type")
    var mediaType: String? = null,
    var isUploading: Boolean = false,
) : RealmObject() {

    /**
     * The primary key, so Realm's copyToRealmOrUpdate replaces a stored attachment with the same
     * id.
     */
    @PrimaryKey
    var id: Int = 0

    /**
     * Gson reads usage_type straight into this text; ATTACHMENT_FILE's name is the default when
     * the JSON has none.
     */
    @SerializedName("usage_type")
    private var usageTypeName: String = FileUsageType.ATTACHMENT_FILE.toString()

    /**
     * Each read parses the stored text again; nothing is cached.
     */
    var usageType: FileUsageType
        get() = FileUsageType.parse(usageTypeName)
        set(value) {
            // Stores the value's toString(), the text that the getter parses back.
            usageTypeName = value.toString()
        }
}
