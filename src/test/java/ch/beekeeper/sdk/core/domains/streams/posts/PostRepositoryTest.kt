package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.fragments.StreamFragment
import ch.beekeeper.sdk.ui.home.SignedInApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Blocked posts, blocked in the store of the app's core graph and observed as the stream screen's provider does, which
 * the app's UI graph hands it; signed in to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PostRepositoryTest {

    private val app = SignedInApp()
    private val core = CoreComponentProvider.get(app.application)

    @After
    fun stop() = app.stop()

    private fun streamScreensProvider() =
        StreamFragment().also { app.ui.getUiFragmentSubcomponent().inject(it) }.blockedPostIdsProvider

    @Test
    fun `a blocked post's id reaches the observers while blocking is enabled, and only then`() {
        val disabled = streamScreensProvider().observeBlockedPostIds().test()
        core.userPreferences().tenantConfigJson = """{"features": {"users_and_generated_content_blocking": true}}"""
        core.featureFlags().clearCachedFlags()
        val enabled = streamScreensProvider().observeBlockedPostIds().test()

        core.postDAO().blockPost(12).blockingAwait()

        enabled.assertValuesOnly(emptySet(), setOf(12))
        disabled.assertResult(emptySet())
    }
}
