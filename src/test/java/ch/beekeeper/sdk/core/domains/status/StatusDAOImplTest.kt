/*
 * Checks that StatusDAOImpl.resetNotificationCount zeroes only the notification count of the
 * stored status. A status with 4 notifications and 2 unread messages is written directly through
 * the transaction handler. The reset then runs, and a new Realm instance reads the result back.
 */
package ch.beekeeper.sdk.core.domains.status

import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.status.dbmodels.StatusRealmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusDAOImplTest {

    @Test
    fun `resetting the notification count keeps the unread messages`() {
        val storage = TestStorage()
        val status = StatusRealmModel().apply {
            notifications = 4
            unreadMessages = 2
        }
        storage.realmTransactionHandler.commit(CreateOrUpdateTransaction(status)).blockingAwait()

        StatusDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
            .resetNotificationCount()
            .blockingAwait()

        // use closes the Realm instance once the read is done.
        storage.realmFactory.createInstance().use { realm ->
            val stored = StatusQueries.getStatus(realm).findFirst()!!
            assertEquals(0, stored.notifications)
            assertEquals(2, stored.unreadMessages)
        }
    }
}
