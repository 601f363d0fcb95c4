/*
 * Realm entity that is also the JSON shape of a server notification. Gson's SerializedName maps
 * the keys in_app, opened and category onto their fields, and id is the primary key that the DAO
 * queries use through FIELD_ID.
 */
package ch.beekeeper.sdk.core.domains.notifications.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.domains.notifications.models.NotificationType
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * An in-app notification; its type and category are stored as the server names them.
 */
open class NotificationRealmModel : RealmObject(), Updatable {
    @PrimaryKey
    var id: Int = 0
    var text: String = ""
    var avatar: String? = null
    var url: String? = null
    var created: Date? = null
    var profile: String? = null

    @SerializedName("in_app")
    var isInApp: Boolean = false

    @SerializedName("opened")
    var isOpened: Boolean = false

    /**
     * Kept private and raw; callers read it only through notificationType, which parses it on
     * every access.
     */
    private var type: String? = null

    @SerializedName("category")
    var categoryString: String? = null

    override var cacheTimestamp: Long = 0L

    val notificationType: NotificationType
        get() = NotificationType.parse(type)

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_CREATED = "created"
    }
}
