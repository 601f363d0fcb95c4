/*
 * Realm-backed notification store, built on BaseDAO. Reading, observing and the freshness check
 * all use getNotifications, ordered by the created field. A write stamps every row and then either
 * swaps the set through a ReplaceTransaction given that query, or wraps one
 * CreateOrUpdateTransaction per row in a CompositeTransaction. Marking a notification opened edits
 * the matching row inside a committed transaction.
 */
package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.notifications.dbmodels.NotificationRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

internal class NotificationDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), NotificationDAO {

    override fun getObservableNotifications(): Observable<List<NotificationRealmModel>> =
        queryListWithLiveUpdating(query = ::getNotifications)

    override fun shouldUpdateNotifications(): Single<Boolean> =
        shouldUpdate(query = ::getNotifications)

    /**
     * Replaces the stored notifications, or adds to them (a later page) when [replace] is false.
     */
    override fun storeNotifications(notifications: List<NotificationRealmModel>, replace: Boolean): Completable {
        // Rows are stamped on both branches before the transaction is built, so appended pages
        // carry fresh timestamps just as replaced lists do.
        notifications.forEach(RealmUtils::updateTimestamp)
        // Only the replace branch is handed the query. The other branch builds one transaction per
        // notification; for example, a page of 20 becomes a CompositeTransaction of 20
        // CreateOrUpdateTransactions.
        return commitTransaction(
            if (replace) ReplaceTransaction(notifications, ::getNotifications)
            else CompositeTransaction(*notifications.map(::CreateOrUpdateTransaction).toTypedArray())
        )
    }

    /**
     * Only the stored row changes; an id that is not stored writes nothing.
     */
    override fun markNotificationOpened(notificationId: Int): Completable =
        commitTransaction { realm ->
            realm.where(NotificationRealmModel::class.java)
                .equalTo(NotificationRealmModel.FIELD_ID, notificationId)
                .findFirst()
                ?.isOpened = true
        }

    /**
     * Newest first.
     */
    private fun getNotifications(realm: Realm) =
        realm.where(NotificationRealmModel::class.java)
            .sort(NotificationRealmModel.FIELD_CREATED, Sort.DESCENDING)
}
