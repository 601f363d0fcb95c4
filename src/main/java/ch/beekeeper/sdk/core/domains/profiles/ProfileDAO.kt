package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileDAO {
    /**
     * The stored profiles among userIds, each marked when the current user has blocked it.
     */
    fun getSimpleProfiles(userIds: Collection<String>): Single<List<SimpleProfileRealmModel>>

    fun observeSimpleProfiles(userIds: Collection<String>): Observable<List<SimpleProfileRealmModel>>

    fun storeSimpleProfiles(profiles: List<SimpleProfileRealmModel>): Completable

    /**
     * [limit] of the stored users whose names hold the query, from the [offset]th on.
     */
    fun getSimpleProfilesByName(query: String, offset: Int, limit: Int): Single<List<SimpleProfileRealmModel>>

    /**
     * Keeps the profiles that a search found in memory, apart from the stored ones, until
     * [clearFilteredProfiles].
     */
    fun storeFilteredProfiles(profiles: List<SimpleProfileRealmModel>): Completable

    fun clearFilteredProfiles(): Completable
}
