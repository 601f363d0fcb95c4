/*
 * Realm row of flags that Gson reads from snake_case JSON; writable comes from can_write.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The signed-in user's relation to a stream.
 */
open class StreamSelfRealmModel : RealmObject() {
    var subscribed: Boolean = false

    @SerializedName("can_write")
    var writable: Boolean = false

    @SerializedName("is_admin")
    var isStreamAdmin: Boolean = false

    @SerializedName("is_moderator")
    var isStreamModerator: Boolean = false

    /**
     * Returns writable unchanged; no other flag affects the result.
     */
    fun canWrite(): Boolean = writable
}
