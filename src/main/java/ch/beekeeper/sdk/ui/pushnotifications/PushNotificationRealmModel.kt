package ch.beekeeper.sdk.ui.pushnotifications

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A push notification kept while its tray notification may be shown again, as the JSON of its
 * PushNotificationDTO.
 */
open class PushNotificationRealmModel : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var notificationId: Int = 0
    var category: String? = null
    var created: Long = 0L
    var json: String? = null
}
