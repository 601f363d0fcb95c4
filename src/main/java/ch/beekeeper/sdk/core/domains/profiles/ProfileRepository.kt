package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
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

    /**
     * A page of the directory's users whose names hold the query, from the server; it is kept, in
     * its order, as the filtered profiles until they are cleared.
     */
    fun fetchFilteredProfiles(query: String, offset: Int, limit: Int): Single<List<SimpleProfileRealmModel>> =
        profileService.searchProfiles(query, offset, limit)
            .flatMap { profiles ->
                val simpleProfiles = profiles.toSimpleProfiles()
                profileDAO.storeFilteredProfiles(profiles, offset).toSingleDefault(simpleProfiles)
            }

    /**
     * A page of the stored users whose names hold the query, for when the server can't be reached.
     */
    fun getStoredProfiles(query: String, offset: Int, limit: Int): Single<List<SimpleProfileRealmModel>> =
        profileDAO.getSimpleProfilesByName(query, offset, limit)

    /** A user's profile from the server, by user name or id. */
    fun fetchProfile(usernameOrId: String): Single<ProfileRealmModel> =
        profileService.fetchProfileByUsernameOrId(usernameOrId, includeFields = false)

    fun clearFilteredProfiles(): Completable = profileDAO.clearFilteredProfiles()
}
