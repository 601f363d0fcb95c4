/*
 * Realm-backed status DAO with one operation, which sets the stored notification count to zero in
 * a transaction run through BaseDAO's commitTransaction.
 */
package ch.beekeeper.sdk.core.domains.status

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable

class StatusDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), StatusDAO {

    override fun resetNotificationCount(): Completable {
        return commitTransaction {
            // When no status record exists, findFirst returns null and the safe call skips the
            // write.
            StatusQueries.getStatus(it).findFirst()?.notifications = 0
        }
    }
}
