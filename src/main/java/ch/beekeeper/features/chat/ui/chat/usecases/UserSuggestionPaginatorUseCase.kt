/*
 * Builds a ProfilePaginator for user suggestions from a fixed limit of 20 and the Params values.
 * It passes the excluded user id, filter query and inMemory flag through unchanged.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.ui.viewmodels.usecases.BaseParamsPaginatorUseCase

import javax.inject.Inject

class UserSuggestionPaginatorUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : BaseParamsPaginatorUseCase<ProfilePaginator, UserSuggestionPaginatorUseCase.Params>() {

    companion object {
        private const val LIMIT = 20
    }

    override fun createPaginator(params: Params): ProfilePaginator =
        ProfilePaginator(profileRepository, LIMIT, params.excludedUserId, params.filterQuery, params.inMemory)

    data class Params(val excludedUserId: String, val filterQuery: String, val inMemory: Boolean)
}
