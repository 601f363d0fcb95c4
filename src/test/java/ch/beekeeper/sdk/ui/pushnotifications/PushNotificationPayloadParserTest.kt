/*
 * Feeds PushNotificationPayloadParser.parse a message's data as a map of strings and checks the
 * notification it builds, including the JSON carried as text in the attachments and metrics
 * entries.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationPayloadParserTest {

    @Test
    fun `a chat payload is read with its attachments and metrics`() {
        val notification = PushNotificationPayloadParser.parse(
            mapOf(
                "category" to "chats",
                "title" to "Team",
                "message" to "Hello",
                "created" to "1700000000000",
                "attachments" to """[{"url": "https://host/a.png", "mime_type": "image/png"}, {"url": "https://host/b.pdf", "mime_type": "application/pdf"}]""",
                "metrics" to """{"origin_event_time": 1000, "sent_time": 1500}"""
            )
        )

        assertEquals(PushNotificationCategory.CHATS, notification.category)
        // The created entry holds epoch milliseconds as a string, and the parsed date keeps
        // exactly that value.
        assertEquals(1700000000000, notification.created.time)
        // Of the two attachments only the one with an image MIME type is among the image
        // attachments; the PDF is not.
        assertEquals(listOf("https://host/a.png"), notification.imageAttachments.map { it.url })
        // The delivery delay is sent_time minus origin_event_time: 1500 - 1000 = 500 ms.
        assertEquals(500L, notification.metrics?.deliveryDelay?.inWholeMilliseconds)
    }

    @Test
    fun `an unknown category is other, and unreadable metrics are left out`() {
        val notification = PushNotificationPayloadParser.parse(
            mapOf("category" to "surveys", "message" to "Hi", "metrics" to "{not json")
        )

        assertEquals(PushNotificationCategory.OTHER, notification.category)
        assertEquals("Hi", notification.message)
        // The malformed metrics string gives null rather than an error, while the rest of the
        // payload is still read.
        assertNull(notification.metrics)
    }
}
