/*
 * Gives DAO subclasses shared helpers for writing to and reading from Realm, using the factory,
 * transaction handler and scheduler passed in by the subclass. Writes go to the transaction
 * handler as Completables. Live queries wrap a query in RealmResultsObservable, and the
 * single-item streams are derived from that list stream. One-shot queries open a Realm on the io
 * scheduler, detach the results and close it. Both shouldUpdate variants run a one-shot list query
 * and map the list through updatableCheck or sessionUpdatableCheck.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.data.RealmResultsObservable
import ch.beekeeper.sdk.core.database.model.SessionUpdatable
import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.extensions.detachFromRealm
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlin.time.Duration

abstract class BaseDAO(
    private val realmFactory: RealmFactory,
    private val realmTransactionHandler: RealmTransactionHandler,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * Subclasses override this to point every helper whose realmType is left at its default at
     * another Realm.
     */
    protected open val defaultRealmType: RealmType
        get() = RealmType.DEFAULT

    /**
     * This overload passes no RealmType, so the handler's own choice applies rather than
     * defaultRealmType.
     */
    protected fun commitTransaction(transaction: Realm.Transaction): Completable =
        realmTransactionHandler.commit(transaction)

    protected fun commitTransaction(realmType: RealmType = defaultRealmType, transaction: Realm.Transaction): Completable =
        realmTransactionHandler.commit(realmType, transaction)

    protected fun <T : RealmObject> queryListWithLiveUpdating(
        realmType: RealmType = defaultRealmType,
        query: (Realm) -> RealmQuery<T>
    ): Observable<List<T>> =
        RealmResultsObservable(realmFactory = realmFactory, realmType = realmType, query = query)

    /**
     * Empty lists are filtered out rather than turned into errors, so nothing is emitted while the
     * query matches nothing.
     */
    protected fun <T : RealmObject> queryItemWithLiveUpdating(
        realmType: RealmType = defaultRealmType,
        query: (Realm) -> RealmQuery<T>
    ): Observable<T> =
        queryListWithLiveUpdating(realmType, query).filter { it.isNotEmpty() }.map { it.first() }

    /**
     * Unlike queryItemWithLiveUpdating, this also emits for empty results, as an Optional wrapping
     * null.
     */
    protected fun <T : RealmObject> queryOptionalItemWithLiveUpdating(
        realmType: RealmType = defaultRealmType,
        query: (Realm) -> RealmQuery<T>
    ): Observable<Optional<T>> =
        queryListWithLiveUpdating(realmType, query).map { Optional(it.firstOrNull()) }

    /**
     * Runs query in a background thread and returns result after Realm object has been detached.
     */
    protected fun <T : RealmObject> queryList(
        realmType: RealmType = defaultRealmType,
        query: (Realm) -> RealmQuery<T>
    ): Single<List<T>> =
        Single.fromCallable {
            // use closes the Realm once the block returns, so the results are detached inside the
            // block, before the close.
            realmFactory.createInstance(realmType).use { realm ->
                query(realm).findAll().detachFromRealm()
            }
        }.subscribeOn(schedulerProvider.io())

    protected fun <T : RealmObject> queryItem(
        realmType: RealmType = defaultRealmType,
        query: (Realm) -> RealmQuery<T>
    ): Single<T> =
        queryList(realmType, query).map {
            // first() throws NoSuchElementException on an empty list, so the Single fails when
            // nothing matches.
            it.first()
        }

    /**
     * The maxAge and includeEmpty arguments are passed unchanged to updatableCheck, which turns
     * the detached list into the Boolean.
     */
    protected fun <T> shouldUpdate(
        realmType: RealmType = defaultRealmType,
        maxAge: Duration? = null,
        includeEmpty: Boolean = true,
        query: (Realm) -> RealmQuery<T>
    ): Single<Boolean> where T : RealmObject, T : Updatable =
        queryList(realmType, query).map(updatableCheck(maxAge, includeEmpty))

    /**
     * Same as the other overload, but the check is keyed by sessionId through
     * sessionUpdatableCheck instead of by age.
     */
    protected fun <T> shouldUpdate(
        realmType: RealmType = defaultRealmType,
        sessionId: String,
        includeEmpty: Boolean = true,
        query: (Realm) -> RealmQuery<T>
    ): Single<Boolean> where T : RealmObject, T : SessionUpdatable =
        queryList(realmType, query).map(sessionUpdatableCheck(sessionId, includeEmpty))
}
