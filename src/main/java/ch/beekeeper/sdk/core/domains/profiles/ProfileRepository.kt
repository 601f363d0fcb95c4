package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val profileDAO: ProfileDAO,
    private val profileService: ProfileServiceProvider,
) {

    fun getSimpleProfiles(userIds: Collection<String>): Single<List<SimpleProfileRealmModel>> =
        profileDAO.getSimpleProfiles(userIds)

    fun observeSimpleProfiles(userIds: Collection<String>): Observable<List<SimpleProfileRealmModel>> =
        profileDAO.observeSimpleProfiles(userIds)

    /**
     * A user that the server no longer has is stored as a deleted user, so that it is not asked
     * for again.
     */
    fun fetchAndStoreProfiles(userIds: Collection<String>): Completable =
        profileService.fetchProfiles(userIds.toSet())
            .map { profiles ->
                val missingIds = userIds.toSet() - profiles.map { it.userId }.toSet()
                profiles.toSimpleProfiles() + missingIds.map(SimpleProfileRealmModel::deletedUser)
            }
            .flatMapCompletable(profileDAO::storeSimpleProfiles)
}
