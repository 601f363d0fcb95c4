/*
 * Realm-backed store for navigation extensions, built on BaseDAO. Reads, live updates and the
 * freshness check all go through getNavigationExtensions, the one query, which sorts by
 * localPosition. A write numbers each item by its list index and stamps it, then commits one
 * ReplaceTransaction that is given that same query.
 */
package ch.beekeeper.sdk.core.domains.navigationextensions

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels.NavigationExtensionRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm

internal class NavigationExtensionDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), NavigationExtensionDAO {

    override fun getObservableNavigationExtensions(): Observable<List<NavigationExtensionRealmModel>> =
        queryListWithLiveUpdating(query = ::getNavigationExtensions)

    override fun shouldUpdateNavigationExtensions(): Single<Boolean> =
        shouldUpdate(query = ::getNavigationExtensions)

    /**
     * Replaces the stored extensions; their list order becomes their position.
     */
    override fun storeNavigationExtensions(navigationExtensions: List<NavigationExtensionRealmModel>): Completable {
        // This must run before the commit, because these positions are what the query sorts by;
        // for example, a list [a, b, c] is stored with positions 0, 1 and 2.
        navigationExtensions.forEachIndexed { index, navigationExtension ->
            navigationExtension.localPosition = index
            RealmUtils.updateTimestamp(navigationExtension)
        }
        return commitTransaction(ReplaceTransaction(navigationExtensions, ::getNavigationExtensions))
    }

    private fun getNavigationExtensions(realm: Realm) =
        realm.where(NavigationExtensionRealmModel::class.java)
            .sort(NavigationExtensionRealmModel.FIELD_LOCAL_POSITION)
}
