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
import ch.beekeeper.features.chat.data.dbmodels.RedDotRealmModel

internal class RedDotDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), RedDotDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun getObservableRedDotCount(): Observable<Long> =
        queryOptionalItemWithLiveUpdating { it.where(RedDotRealmModel::class.java) }.map { it.value?.count ?: 0L }

    override fun getRedDotCount(): Single<Long> =
        queryList { it.where(RedDotRealmModel::class.java) }.map { it.firstOrNull()?.count ?: 0L }

    override fun storeRedDotCount(count: Long): Completable =
        commitTransaction(defaultRealmType) { realm ->
            realm.delete(RedDotRealmModel::class.java)
            realm.copyToRealm(RedDotRealmModel(count))
        }
}
