package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider

/**
 * Runs write transactions on the io scheduler, each in its own realm instance.
 */
class RealmTransactionHandler @Inject constructor(
    private val realmFactoryProvider: Provider<RealmFactory>,
    private val schedulerProvider: SchedulerProvider,
) {

    fun commit(transaction: Realm.Transaction): Completable = commit(RealmType.DEFAULT, transaction)

    /**
     * Nothing runs until subscription; a transaction that throws is rolled back and the
     * Completable errors.
     */
    fun commit(realmType: RealmType, transaction: Realm.Transaction): Completable =
        Completable.fromAction {
            realmFactoryProvider.get().createInstance(realmType).use { realm ->
                realm.executeTransaction(transaction)
            }
        }.subscribeOn(schedulerProvider.io())
}
