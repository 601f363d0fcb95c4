/*
 * Checks the notifications tab's view model against backend content. Two notifications are listed
 * newest first, each with a badge taken from its type or category. After that short first page, a
 * scroll near the bottom must not start another load. Loads are counted with an Rx test observer
 * on the view state.
 */
package ch.beekeeper.sdk.ui.domains.notifications

import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel
import ch.beekeeper.sdk.ui.home.SignedInApp
import ch.beekeeper.sdk.ui.utils.BadgeUtils.BadgeType
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.ContentRoutes

/**
 * The notifications' pager, in the view model of the notifications tab as the app's UI graph builds it, signed in to
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class FetchNotificationsUseCaseTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `notifications are listed with their badges, and after a short page scrolling on fetches nothing`() {
        app.content.add(ContentRoutes.NOTIFICATIONS, mapOf("id" to 5, "text" to "Ada liked your post", "type" to "liked_your_post", "created" to "2026-12-01T10:00:00.000Z"))
        app.content.add(ContentRoutes.NOTIFICATIONS, mapOf("id" to 6, "text" to "News", "type" to "uri", "category" to "info", "created" to "2026-12-02T10:00:00.000Z"))
        val viewModel = app.ui.uiViewModelProviderFactory().create(NotificationsViewModel::class.java)
        // Counts the times loading switches on: distinct values of the loading flag, keeping only
        // the true ones.
        val loads = viewModel.viewState.map { it.dataLoading.data }.distinctUntilChanged().filter { it }.test()
        val listed = { viewModel.currentViewState.notifications.data }

        viewModel.initialize()
        viewModel.onStart()

        // Waits for both items and for loading to end, so the assertions below see the finished
        // first page.
        assertTrue(app.awaitUntil { listed().size == 2 && !viewModel.currentViewState.dataLoading.data })
        // Id 6 has the later creation time and comes first, and its "info" category gives INFO; id
        // 5's "liked_your_post" type gives LIKE.
        assertEquals(listOf(6 to BadgeType.INFO, 5 to BadgeType.LIKE), listed().map { it.id to it.badgeType })
        assertEquals(1, loads.values().size)

        // Added after the first page, with an older creation time, so it could only appear if a
        // further page were fetched.
        app.content.add(ContentRoutes.NOTIFICATIONS, mapOf("id" to 7, "text" to "Later", "type" to "uri", "created" to "2026-11-01T10:00:00.000Z"))
        viewModel.onScrolledCloseToBottom()
        // Gives any fetch the scroll might start time to run in the background, then runs whatever
        // it posted to the main looper.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        // Still one load and the same two items, so the scroll fetched nothing.
        assertEquals(1, loads.values().size)
        assertEquals(listOf(6, 5), listed().map { it.id })
    }
}
