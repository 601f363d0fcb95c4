/*
 * Runs observerProfilesUseCase from the UI graph for two user ids, one with a profile on the
 * backend and one without. It compares the first emission that holds both ids with the expected
 * Profile values.
 */
package ch.beekeeper.sdk.ui.domains.profiles

import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.sdk.ui.home.SignedInApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes

@RunWith(RobolectricTestRunner::class)
class SimpleProfileLookupUseCaseTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the shared SDK's profiles are fetched for the asked users, and a user the server lacks comes as deleted`() = runBlocking {
        app.content.add(
            ContentRoutes.PROFILES,
            mapOf("user_id" to "u2", "display_name" to "Grace Hopper", "display_name_short" to "Grace", "avatar" to "https://example.org/grace.png"),
        )

        val profiles = withTimeout(5_000) {
            // Emissions with fewer than two profiles are skipped; withTimeout fails the test if
            // none arrives within five seconds.
            app.ui.observerProfilesUseCase()(listOf("u2", "gone")).first { it.size == 2 }
        }

        assertEquals(
            listOf(
                Profile("u2", "https://example.org/grace.png", "Grace Hopper", "", isSuspended = false, isDeleted = false),
                Profile("gone", null, "", "", isSuspended = false, isDeleted = true),
            ),
            profiles,
        )
    }
}
