package ch.beekeeper.sdk.core.database

import android.os.Looper
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.home.SignedInApp
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's small stores as the post screen and the video player get them from the app's graph,
 * for a signed-in user of a tenant that lets users block content.
 */
@RunWith(RobolectricTestRunner::class)
class SmallStoresTest {

    private val app = SignedInApp(features = mapOf("users_and_generated_content_blocking" to true))
    private val core = CoreComponentProvider.get(app.application)

    @After
    fun stop() = app.stop()

    @Test
    fun `text drafts, video positions and blocked posts and users are kept`() {
        val intent = StreamPostActivity.IntentBuilder().postId(5).build(app.application)
        val screen = Robolectric.buildActivity(StreamPostActivity::class.java, intent).setup().get()

        // A text draft per kind and id; an empty message deletes it.
        screen.drafts.setDraft("post", 5, "Hello").blockingAwait()
        screen.drafts.setDraft("comment", 5, "Other").blockingAwait()
        assertEquals("Hello", screen.drafts.getDraft("post", 5))
        screen.drafts.setDraft("post", 5, "").blockingAwait()
        assertEquals(listOf("", "Other"), listOf(screen.drafts.getDraft("post", 5), screen.drafts.getDraft("comment", 5)))

        // A video's playback position, in whole milliseconds; the last one stored counts.
        val videos = core.videoRepository()
        videos.storeVideoPosition(7, 1500.milliseconds + 900.microseconds).blockingAwait()
        assertEquals(1500L, videos.getVideoPosition(7).blockingGet().position)
        videos.storeVideoPosition(7, 2000.milliseconds).blockingAwait()
        assertEquals(2000L, videos.getVideoPosition(7).blockingGet().position)

        // Blocked posts and users reach the screen's observers as they are blocked.
        val blockedPosts = screen.blockedPostIdsProvider.observeBlockedPostIds().test()
        val blockedUsers = screen.blockedProfileIdsProvider.observeBlockedProfileIds().test()
        core.appPreferences().blockedPosts = setOf(12)
        core.appPreferences().blockedUsers = setOf("bob")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(12), blockedPosts.awaitCount(2).values().last())
        assertEquals(setOf("bob"), blockedUsers.awaitCount(2).values().last())
    }
}
