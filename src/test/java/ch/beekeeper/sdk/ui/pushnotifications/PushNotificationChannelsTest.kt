/*
 * Checks the notification channels that PushNotificationChannels.setup creates: each push
 * category's channel has high importance, the other channel has no sound, and the system channel
 * has low importance.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushNotificationChannelsTest {

    @Test
    fun `each push category posts to a channel that exists, and the other channel is silent`() {
        val context = RuntimeEnvironment.getApplication()
        PushNotificationChannels.setup(context)
        val manager = getNotificationManager(context)!!

        // A category that names a channel setup did not create gets null from
        // getNotificationChannel, so reading its importance fails the test.
        PushNotificationCategory.entries.forEach { category ->
            assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(category.notificationChannel).importance)
        }
        assertNull(manager.getNotificationChannel(PushNotificationChannels.CHANNEL_ID_OTHER).sound)
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(PushNotificationChannels.CHANNEL_ID_SYSTEM).importance)
    }
}
