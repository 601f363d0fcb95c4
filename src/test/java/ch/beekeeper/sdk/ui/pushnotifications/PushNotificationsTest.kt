/*
 * Drives the app's push flow in one ordered test: token registration, two chat messages grouped
 * into one notification, the category worker's republish, dismissal, and a stream notification
 * cleared by category. The messaging service is created once, and each incoming message is handed
 * to that same instance as an intent whose extras are the message's data. Shown notifications are
 * read from Robolectric's shadow of the notification manager, and the registered token from the
 * device list the backend keeps for the signed-in account. After the test, the service is
 * destroyed and the signed-in app is stopped.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ch.beekeeper.sdk.ui.home.SignedInApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ConfigRoutes

/**
 * Push as the app runs it, signed in against the stand-in backend: the app's messaging service,
 * started by the messaging stand-in with each message, and the tray.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    private val app = SignedInApp()
    private val application = app.application
    private val tray = application.getSystemService(NotificationManager::class.java)!!.also {
        // The user allowed the app's notifications.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }
    /**
     * Only onCreate runs here; each receive then calls onStartCommand on this instance.
     */
    private val service = Robolectric.buildService(PushNotificationService::class.java).create()
    /**
     * Read again on each access, so it shows registrations made after the test was built.
     */
    private val devices get() = ConfigRoutes.devices(app.account)
    private val installationId = app.ui.appPreferences().installationId
    /**
     * Read on each access, so after the token is issued anew it gives the new one.
     */
    private val currentToken get() = FirebaseMessaging.getInstance().token.result

    @After
    fun stop() {
        service.destroy()
        app.stop()
    }

    /**
     * Delivers a data message as the messaging library does, with the data pairs as string extras,
     * using flags 0 and start id 1.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        service.withIntent(intent).startCommand(0, 1)
    }

    /**
     * Group summaries are left out, so one conversation counts as one notification.
     */
    private fun shown(): List<Notification> = shadowOf(tray).allNotifications.filter { !it.isGroupSummary() }

    private fun Notification.isGroupSummary() = flags and Notification.FLAG_GROUP_SUMMARY != 0

    /**
     * Gives the texts of the notification's MessagingStyle messages in order, or null when it has
     * no such style.
     */
    private fun messages(notification: Notification) =
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.messages?.map { it.text.toString() }

    @Test
    fun `the token is registered, a chat message is shown in its style, re-published, dismissed and cleared`() {
        // The session's load registered the token; one that another device holds is issued anew
        // and the new one is registered.
        val token = currentToken
        // Loading the session registered the current token under this installation's id.
        assertEquals(token, devices.getValue(installationId)["token"])
        devices["other-device"] = mapOf("id" to "other-device", "token" to token)
        service.get().onNewToken(token)
        // The second condition is needed because an unchanged token would also match the
        // registered one; only a different token shows it was issued anew.
        assertTrue(app.awaitUntil { devices.getValue(installationId)["token"] == currentToken && currentToken != token })

        val chat = "https://acme.example.com/chats/7"
        receive("category" to "chats", "title" to "Team", "message" to "Hello", "url" to chat, "created" to "1700000000000")
        receive("category" to "chats", "title" to "Team", "message" to "Lunch?", "url" to chat, "created" to "1700000001000")
        // Both messages carry the same url, so they gather into one notification holding two
        // messages.
        assertTrue(app.awaitUntil { shown().singleOrNull()?.let(::messages)?.size == 2 })
        assertEquals(listOf("Hello", "Lunch?"), messages(shown().single()))

        // The category's worker publishes it again, with network access.
        val work = WorkManager.getInstance(application)
        // The worker's tag is its class name followed by the category key, here "chats"; the wait
        // ends once any such work has succeeded.
        assertTrue(app.awaitUntil {
            work.getWorkInfosByTag(UpdatePublisherWorker::class.java.name + "chats").get().any { it.state == WorkInfo.State.SUCCEEDED }
        })
        assertEquals(listOf("Hello", "Lunch?"), messages(shown().single()))

        // Dismissed by the user: the tray and the stored messages forget it.
        application.sendBroadcast(shadowOf(shown().single().deleteIntent).savedIntent)
        // The whole tray empties, group summary included, not just the dismissed notification.
        assertTrue(app.awaitUntil { shadowOf(tray).allNotifications.isEmpty() })
        receive("category" to "chats", "title" to "Team", "message" to "Still there?", "url" to chat, "created" to "1700000002000")
        assertTrue(app.awaitUntil { shown().isNotEmpty() })
        // Only the new message shows, so the two earlier messages were dropped along with the
        // notification.
        assertEquals(listOf("Still there?"), messages(shown().single()))

        // A stream's notification shows its text in full; opening the category clears it.
        receive("category" to "streams", "title" to "News", "message" to "A new post", "created" to "1700000003000")
        assertTrue(app.awaitUntil { shown().size == 2 })
        // The stream notification is told apart from the chat one by its channel.
        val post = shown().single { it.channelId == PushNotificationChannels.CHANNEL_ID_STREAMS }
        assertEquals("A new post", post.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        app.ui.pushNotificationHandler().removeNotifications(PushNotificationCategory.STREAMS)
        // All remaining notifications, summaries included, are on the chats channel, so only the
        // streams category was cleared.
        assertEquals(listOf(PushNotificationChannels.CHANNEL_ID_CHATS), shadowOf(tray).allNotifications.map { it.channelId }.distinct())
    }
}
