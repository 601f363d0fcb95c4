/*
 * Loads Itly once with a plugin that records every tracked event and with validation that throws
 * on invalid events. The tests then check that generated helpers and a domain analytics class send
 * events under the plan's names, and that an event breaking its schema is rejected.
 */
package ly.iterative.itly

import ch.beekeeper.sdk.core.analytics.domains.UserSessionAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test

class ItlyTest {

    /**
     * Collects each event passed to track, in order; track is the only method it overrides.
     */
    class RecordingPlugin : Plugin("recording") {
        val tracked = mutableListOf<Event>()

        override fun track(userId: String?, event: Event) {
            tracked += event
        }
    }

    /**
     * The recorder lives in the companion and so outlives each test; clearing it first lets each
     * test expect only its own events.
     */
    @Before
    fun forgetEarlierEvents() = recorder.tracked.clear()

    @Test
    fun `a helper's event is validated against its schema and reaches the plugins`() {
        Itly.chatInfoWindowOpened(
            admin = true,
            chatVersion = ChatInfoWindowOpened.ChatVersion.REPLATFORMED,
            openedFrom = ChatInfoWindowOpened.OpenedFrom.DROPDOWN_INFO_ICON,
        )

        // Validation raises an error on an invalid event (see below), so an event that arrives passed it.
        val event = recorder.tracked.single()
        // Enum arguments turn into their display strings, for example REPLATFORMED into
        // "Replatformed".
        assertEquals("Chat Info Window Opened", event.name)
        assertEquals(
            mapOf("Admin" to true, "Chat Version" to "Replatformed", "Opened From" to "Dropdown / Info Icon"),
            event.properties,
        )
    }

    @Test
    fun `a domain analytics call puts its caller's values under the plan's properties`() {
        UserSessionAnalytics().trackMultiLoginAccountAdded(
            accountDomains = setOf("a.example.com", "b.example.com"),
            installationId = "installation-1",
            isReLogin = true,
            accountExists = false,
            previousDomain = "a.example.com",
        )

        // The event is picked by name, so other events that the same call may track do not break
        // the check.
        val properties = recorder.tracked.single { it.name == "Multi Login Account Added" }.properties
        // The set of domains arrives as an array. setOf keeps insertion order, so the list
        // compares in that order.
        assertEquals(listOf("a.example.com", "b.example.com"), (properties["All Accounts Tenant Domains"] as Array<*>).toList())
        assertEquals("installation-1", properties["Beekeeper Device ID"])
        // isReLogin and accountExists land under these two property names, as the values true and
        // false show.
        assertEquals(true, properties["Is from The Same Tenant"])
        assertEquals(false, properties["Has Another Account in This Tenant"])
        assertEquals("a.example.com", properties["Previous Account Domain"])
    }

    @Test
    fun `an event that breaks its schema is rejected`() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // Age is the only negative value among the arguments, and the check below expects the
            // error message to name it.
            Itly.chatMessageDeleted(
                admin = false,
                age = -1,
                bodyLength = 5,
                chatVersion = ChatMessageDeleted.ChatVersion.REPLATFORMED,
                chatsFormattingAdded = ChatMessageDeleted.ChatsFormattingAdded.PLAIN,
                chatsFormattingType = arrayOf(),
                containsAllMention = false,
                containsChatNonMemberMention = false,
                containsFile = false,
                containsImage = false,
                containsIndividualMention = false,
                containsMention = false,
                containsVoiceRecording = false,
                conversationType = ChatMessageDeleted.ConversationType.GROUP,
                isReply = false,
                linkCount = 0,
                muted = false,
            )
        }
        assertTrue(error.message, error.message!!.contains("Age"))
    }

    companion object {
        private val recorder = RecordingPlugin()

        /** Itly is one object per process and loads once, so this class loads it for all its tests. */
        @BeforeClass
        @JvmStatic
        fun load() {
            // The validation that the app's core module sets up for a debug build.
            Itly.load(
                DestinationsOptions(),
                Options(
                    environment = Environment.DEVELOPMENT,
                    plugins = listOf(recorder),
                    validation = ValidationOptions(disabled = false, errorOnInvalid = true),
                ),
            )
        }
    }
}
