/*
 * Exposes ProfileService as RxJava Singles through BaseServiceProvider. Lookups by id go through
 * callInChunks: each chunk is joined into one comma-separated user_ids query, and the lists from
 * all chunks are flattened back into one. Search and single-profile lookups are plain single
 * calls.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class ProfileServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient
) : BaseServiceProvider<ProfileService>(apiManager, client, ProfileService::class.java) {

    /**
     * The ids are asked for in chunks, so that no request grows too long; the answers are joined
     * into one list.
     */
    fun fetchProfiles(userIds: Set<String>): Single<List<ProfileRealmModel>> =
        callInChunks(userIds, CHUNK_SIZE) { service.getProfiles(it.joinToString(",")) }
            .map { it.flatten() }

    fun searchProfiles(query: String, offset: Int, limit: Int): Single<List<ProfileRealmModel>> =
        call(service.searchProfiles(query, offset, limit))

    fun fetchProfileByUsernameOrId(usernameOrId: String, includeFields: Boolean): Single<ProfileRealmModel> =
        call(service.getProfile(usernameOrId, includeFields))

    private companion object {
        // At most 100 ids per chunk, so a lookup of 250 ids needs three requests.
        const val CHUNK_SIZE = 100
    }
}
