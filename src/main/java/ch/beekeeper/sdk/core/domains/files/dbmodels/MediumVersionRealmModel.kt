/*
 * A Realm-stored record of one version of a medium: its url, name, pixel height and width, and
 * media type. Equality and hashing use these field values rather than object identity.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MediumVersionRealmModel(
    var url: String? = null,
    var name: String = "",
    var height: Int = 0,
    var width: Int = 0,
    @SerializedName("media_type")
    var mediaType: String = "image/jpeg"
) : RealmObject() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediumVersionRealmModel) return false

        return url == other.url &&
                name == other.name &&
                height == other.height &&
                width == other.width &&
                mediaType == other.mediaType
    }

    /**
     * Folds the fields in the same order that equals compares them, using the usual multiply-by-31
     * scheme. A null url counts as 0, so objects that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + height
        result = 31 * result + width
        result = 31 * result + mediaType.hashCode()
        return result
    }
}
