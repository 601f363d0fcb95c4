package ch.beekeeper.sdk.ui.domains.profiles.utils

import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import javax.inject.Inject

/**
 * The paginators of the user pickers: the directory's users whose names hold the search, a page at
 * a time, without [excludedUserId] (the current user where one can't pick oneself).
 */
class ProfilePaginatorFactory @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    fun create(filterQuery: String, excludedUserId: String = "", inMemory: Boolean = false): ProfilePaginator =
        ProfilePaginator(profileRepository, PAGE_SIZE, excludedUserId, filterQuery, inMemory)

    companion object {
        const val PAGE_SIZE = 30
    }
}
