package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ch.beekeeper.features.chat.data.dbmodels.InboxSyncInfoRealmModel
import ch.beekeeper.features.chat.data.queries.InboxSyncInfoQueries
import ch.beekeeper.sdk.core.utils.Optional
import java.util.Date

internal class InboxSyncInfoDaoImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), InboxSyncInfoDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun getLastSuccessfulSyncDate(): Single<Date> =
        queryItem(query = InboxSyncInfoQueries::getInboxSyncInfo).map { it.lastSuccessfulSyncDate!! }

    override fun getObservableLastSuccessfulSyncDate(): Observable<Optional<Date>> =
        queryOptionalItemWithLiveUpdating(query = InboxSyncInfoQueries::getInboxSyncInfo)
            .map { Optional(it.value?.lastSuccessfulSyncDate) }

    override fun storeLastSuccessfulSyncDate(date: Date): Completable =
        commitTransaction(defaultRealmType) { realm ->
            realm.delete(InboxSyncInfoRealmModel::class.java)
            realm.copyToRealm(InboxSyncInfoRealmModel(date))
        }
}
