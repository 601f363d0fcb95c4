package ch.beekeeper.sdk.ui.domains.profiles.utils

import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The paginators of the user pickers: the directory's users whose names hold the search, a page at
 * a time, without the excluded user (the current user where one can't pick oneself).
 */
class ProfilePaginatorFactory @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    fun create(filterQuery: String, excludedUserId: String = ""): ProfilePaginator =
        ProfilePaginator(profileRepository, PAGE_SIZE, excludedUserId, filterQuery, inMemory = false)

    fun createSearch(excludedUserId: String = "") = ProfileSearch(excludedUserId)

    /**
     * A picker's search: each new query starts again from its first page, and the list scrolling
     * to its end loads the next one.
     */
    inner class ProfileSearch(private val excludedUserId: String) : WithPagination, Destroyable {

        private val paginators = BehaviorSubject.create<ProfilePaginator>()
        private var currentQuery: String? = null

        /** The users found for the current query. */
        val state: Observable<ProfilePaginator.State> = paginators.switchMap { it.state }

        fun onSearchQueryChanged(query: String) {
            if (query == currentQuery) return
            currentQuery = query
            paginators.value?.destroy()
            val paginator = create(query, excludedUserId)
            paginators.onNext(paginator)
            paginator.loadInitialItems()
        }

        override fun onScrolledCloseToBottom() {
            paginators.value?.loadMore()
        }

        override fun onOverScrolledBottom() {
            paginators.value?.loadMore()
        }

        override fun destroy() {
            paginators.value?.destroy()
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
