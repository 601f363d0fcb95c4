package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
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
     * Keeps the page of a search's profiles that starts at [offset], in its order; the first page
     * takes the place of the previous search's profiles. They stay until [clearFilteredProfiles].
     */
    fun storeFilteredProfiles(profiles: List<ProfileRealmModel>, offset: Int): Completable

    fun clearFilteredProfiles(): Completable
}
