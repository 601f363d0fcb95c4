/*
 * Realm record of the user's status: unread message and notification counts, plus optional
 * announcement and update objects where null means none.
 */
package ch.beekeeper.sdk.core.domains.status.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StatusRealmModel : RealmObject(), Updatable {

    @PrimaryKey
    var id: Int = 0

    var announcement: AnnouncementRealmModel? = null
    fun hasAnnouncement(): Boolean = announcement != null

    /**
     * Gson fills this from the JSON key unread_messages.
     */
    @SerializedName("unread_messages")
    var unreadMessages: Int = 0

    /**
     * StatusDAOImpl.resetNotificationCount sets this to 0.
     */
    var notifications: Int = 0

    var update: UpdateRealmModel? = null
    fun hasUpdate(): Boolean = update != null

    /**
     * Only cacheTimestamp is overridden here, so maxCacheAge comes from Updatable's default.
     */
    override var cacheTimestamp: Long = 0L
}
