package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Pages through the users of the directory whose names hold [filterQuery], [limit] at a time,
 * leaving out [excludedUserId]: from the server, or from the stored profiles when [inMemory] (while
 * offline). The items grow by a page on [loadMore] until a page comes back short.
 */
class ProfilePaginator(
    private val profileRepository: ProfileRepository,
    private val limit: Int,
    private val excludedUserId: String,
    private val filterQuery: String,
    private val inMemory: Boolean,
) : Destroyable {

    data class State(
        val items: List<SimpleProfileRealmModel> = emptyList(),
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val hasMore: Boolean = true,
    )

    private val stateSubject = BehaviorSubject.createDefault(State())
    private val destroyer = Destroyer()

    /** How many users the pages so far held, the excluded one included. */
    private var offset = 0

    val state: Observable<State> get() = stateSubject.hide()

    fun loadInitialItems() {
        val current = stateSubject.value!!
        if (current.isLoading || offset > 0) return
        load(current.copy(isLoading = true))
    }

    fun loadMore() {
        val current = stateSubject.value!!
        if (current.isLoading || current.isLoadingMore || !current.hasMore || offset == 0) return
        load(current.copy(isLoadingMore = true))
    }

    private fun load(loading: State) {
        emit(loading)
        page()
            .subscribe({ page ->
                offset += page.size
                val items = stateSubject.value!!.items + page.filter { it.userId != excludedUserId }
                emit(State(items, hasMore = page.size == limit))
            }, { error ->
                Timber.e(error)
                emit(stateSubject.value!!.copy(isLoading = false, isLoadingMore = false))
            })
            .ownedBy(destroyer)
    }

    private fun page(): Single<List<SimpleProfileRealmModel>> =
        if (inMemory) {
            profileRepository.getStoredProfiles(filterQuery, offset, limit)
        } else {
            profileRepository.fetchFilteredProfiles(filterQuery, offset, limit)
        }

    @Synchronized
    private fun emit(state: State) = stateSubject.onNext(state)

    override fun destroy() = destroyer.destroy()
}
