package ch.beekeeper.sdk.ui.domains.notifications

import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAOImpl
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.toNotifications
import ch.beekeeper.sdk.ui.utils.BadgeUtils.BadgeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ContentRoutes

@RunWith(RobolectricTestRunner::class)
class FetchNotificationsUseCaseTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val repository = NotificationRepository(
        NotificationDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        NotificationServiceProvider(backend.apiManager, backend.client),
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun `notifications are listed with their badges, fetched once until the pager is reset, and one is marked opened`() {
        val content = ContentRoutes.content(backend.account)
        content.add(ContentRoutes.NOTIFICATIONS, mapOf("id" to 5, "text" to "Ada liked your post", "type" to "liked_your_post", "created" to "2026-12-01T10:00:00.000Z"))
        content.add(ContentRoutes.NOTIFICATIONS, mapOf("id" to 6, "text" to "News", "type" to "uri", "category" to "info", "created" to "2026-12-02T10:00:00.000Z"))
        val fetch = FetchNotificationsUseCase(repository)

        fetch()!!.blockingAwait()
        assertNull(fetch())

        val listed = repository.getObservableNotifications().blockingFirst().toNotifications()
        assertEquals(listOf(6 to BadgeType.INFO, 5 to BadgeType.LIKE), listed.map { it.id to it.badgeType })

        repository.markNotificationOpened(5).blockingAwait()
        fetch.reset()
        fetch()!!.blockingAwait()
        val opened = repository.getObservableNotifications().blockingFirst().toNotifications().associate { it.id to it.isOpened }
        assertEquals(mapOf(6 to false, 5 to true), opened)
    }
}
