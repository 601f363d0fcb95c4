/*
 * Realm row of one user's profile, filled by Gson from snake_case JSON keys and carrying the cache
 * timestamp that Updatable requires. FIELD_SORT_ORDER names the sortOrder column for sorted
 * queries.
 */
package ch.beekeeper.sdk.core.domains.profiles.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A user's full profile; sortOrder keeps the order of the list it came in.
 */
open class ProfileRealmModel : RealmObject(), Updatable {
    /**
     * Primary key, so the table holds at most one row per user id.
     */
    @PrimaryKey
    @SerializedName("user_id")
    var userId: String = ""

    var username: String? = null

    var firstname: String? = null

    @SerializedName("display_name")
    var displayName: String = ""

    @SerializedName("display_name_extension")
    var displayNameExtension: String? = null

    @SerializedName("display_name_short")
    var displayNameShort: String = ""

    var avatar: String? = null

    @SerializedName("suspended")
    var isSuspended: Boolean = false

    var sortOrder: Int = 0

    override var cacheTimestamp: Long = 0L

    companion object {
        /**
         * Must match the sortOrder property name, because Realm queries take field names as
         * strings.
         */
        const val FIELD_SORT_ORDER = "sortOrder"
    }
}
