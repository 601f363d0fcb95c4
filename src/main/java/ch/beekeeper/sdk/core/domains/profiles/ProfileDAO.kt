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
}
