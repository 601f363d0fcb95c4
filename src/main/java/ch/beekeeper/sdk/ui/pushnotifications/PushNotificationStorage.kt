/*
 * Keeps each push notification as a realm row that holds its JSON plus the notification id,
 * category key and creation time, and rebuilds DTOs from that JSON on every read. The realm is
 * opened on first access through the realm getter and cached in openRealm, so every later call
 * shares that one instance. The inject call in init has to run before any of these calls.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import io.realm.Realm
import java.io.Closeable
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * The push notifications behind the tray notifications, oldest first. Opens one realm, which
 * close() closes.
 */
class PushNotificationStorage(context: Context) : Closeable {

    @Inject
    lateinit var realmFactory: RealmFactory

    init {
        context.provideUIComponent().inject(this)
    }

    private var openRealm: Realm? = null

    private val realm: Realm
        get() = openRealm ?: realmFactory.createInstance().also { openRealm = it }

    /**
     * Sorts in memory by created, oldest first, and skips rows that have no JSON.
     */
    fun getAllNotifications(): List<PushNotificationDTO> =
        realm.where(PushNotificationRealmModel::class.java).findAll()
            .sortedBy { it.created }
            .mapNotNull { model -> model.json?.let { gson.fromJson(it, PushNotificationDTO::class.java) } }

    /**
     * Filters the decoded DTOs, so it compares the category read back from JSON, not the stored
     * category key.
     */
    fun getNotifications(category: PushNotificationCategory): List<PushNotificationDTO> =
        getAllNotifications().filter { it.category == category }

    fun addNotification(pushNotification: PushNotificationDTO) {
        realm.executeTransaction {
            it.copyToRealm(PushNotificationRealmModel().apply {
                // A random key lets one notification id be stored several times, and
                // removeNotification then deletes every row with that id.
                id = UUID.randomUUID().toString()
                notificationId = pushNotification.notificationId
                category = pushNotification.category.key
                created = pushNotification.created.time
                json = gson.toJson(pushNotification)
            })
        }
    }

    fun removeNotification(notificationId: Int) {
        realm.executeTransaction {
            it.where(PushNotificationRealmModel::class.java).equalTo("notificationId", notificationId).findAll().deleteAllFromRealm()
        }
    }

    fun removeNotifications(category: PushNotificationCategory) {
        realm.executeTransaction {
            // Matches on the stored key column, which addNotification fills from category.key.
            it.where(PushNotificationRealmModel::class.java).equalTo("category", category.key).findAll().deleteAllFromRealm()
        }
    }

    override fun close() {
        // Does nothing when no call has opened the realm.
        openRealm?.close()
    }

    private companion object {
        /**
         * Dates are kept as milliseconds, so that nothing of them is lost.
         */
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(date.time) })
            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
            .create()
    }
}
