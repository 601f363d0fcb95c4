/*
 * Realm store for profiles that joins stored rows with the ids the current user has blocked.
 * One-shot reads zip a query result with a single snapshot of blocked ids. observeSimpleProfiles
 * instead recombines whenever the live query or the blocked set emits, and every path sets the
 * flag through markBlocked. Search pages get a sortOrder so that ProfileQueries.getOrderedProfiles
 * reads them back in server order.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class ProfileDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    appPreferences: AppPreferences,
    private val blockedProfileIdsProvider: BlockedProfileIdsProvider,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), ProfileDAO {

    override fun getSimpleProfiles(userIds: Collection<String>): Single<List<SimpleProfileRealmModel>> =
        queryList { realm -> ProfileQueries.getSimpleProfiles(realm, userIds) }
            .zipWith(blockedProfileIdsProvider.getBlockedProfileIds(), ::markBlocked)

    override fun observeSimpleProfiles(userIds: Collection<String>): Observable<List<SimpleProfileRealmModel>> =
        Observable.combineLatest(
            queryListWithLiveUpdating { realm -> ProfileQueries.getSimpleProfiles(realm, userIds) },
            blockedProfileIdsProvider.observeBlockedProfileIds(),
            ::markBlocked,
        )

    override fun storeSimpleProfiles(profiles: List<SimpleProfileRealmModel>): Completable {
        profiles.forEach(RealmUtils::updateTimestamp)
        return commitTransaction(CompositeTransaction(*profiles.map(::CreateOrUpdateTransaction).toTypedArray()))
    }

    /**
     * Realm queries have no offset, so this limits the query to offset + limit rows and drops the
     * first offset rows in memory. For example, offset 40 with limit 20 loads 60 rows and keeps
     * rows 40 to 59; blocked marks are applied after the drop.
     */
    override fun getSimpleProfilesByName(query: String, offset: Int, limit: Int): Single<List<SimpleProfileRealmModel>> =
        queryList { realm -> ProfileQueries.getSimpleProfilesByName(realm, query).limit((offset + limit).toLong()) }
            .map { it.drop(offset) }
            .zipWith(blockedProfileIdsProvider.getBlockedProfileIds(), ::markBlocked)

    override fun storeFilteredProfiles(profiles: List<ProfileRealmModel>, offset: Int): Completable {
        // Positions carry on across pages: a second page of 20 (offset 20) gets sortOrder 20 to
        // 39, after the first page's 0 to 19.
        profiles.forEachIndexed { index, profile -> profile.sortOrder = offset + index }
        val page = CompositeTransaction(*profiles.map(::CreateOrUpdateTransaction).toTypedArray())
        return commitTransaction(if (offset == 0) ReplaceTransaction(profiles, ProfileQueries::getOrderedProfiles) else page)
    }

    override fun clearFilteredProfiles(): Completable =
        commitTransaction(ReplaceTransaction(emptyList(), ProfileQueries::getOrderedProfiles))

    /**
     * onEach returns the same list, so the flag is set on the profile objects themselves rather
     * than on copies.
     */
    private fun markBlocked(profiles: List<SimpleProfileRealmModel>, blockedIds: Set<String>) =
        profiles.onEach { it.isBlockedByCurrentUser = it.userId in blockedIds }
}
