/*
 * Results flow through a single BehaviorSubject that callers read through data. Nothing is
 * observed until loadInitialItems supplies a Destroyer. Before that, the setters only store the
 * filters and query. After it, each reload or loadMore emits a loading state at once and then
 * swaps the one use-case subscription for a new one with the current archive flag, filters, query
 * and limit. Every list the use case delivers then replaces the whole Result.
 */
package ch.beekeeper.features.chat.ui.inbox.paginator

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Pages through the stored inbox (or archive) with the chosen filters and title query: the list
 * grows by a page on [loadMore], and a new filter or query reloads it from its first page.
 */
abstract class BaseInboxItemsCachePaginator(
    private val schedulerProvider: SchedulerProvider,
    private val observeFilteredInboxItemsUseCase: ObserveFilteredInboxItemsUseCase,
    private val archive: Boolean,
) {

    /**
     * Only loading states set these flags. Each list from the use case becomes Result(items), so
     * both flags go back to false.
     */
    data class Result(
        val data: List<InboxItem> = emptyList(),
        val isLoadingMore: Boolean = false,
        val isReloading: Boolean = false,
    )

    private val resultSubject = BehaviorSubject.create<Result>()
    private var filterQuery: String? = null
    private var selectedFilters: List<InboxFilter>? = null
    /**
     * The number of items asked from the use case. It starts at 30 and grows by 30 on each
     * accepted loadMore, so it is 90 after two of them; reload sets it back to 30.
     */
    private var limit = PAGE_SIZE
    /**
     * Set by loadInitialItems and owns every use-case subscription. While it is null, reload and
     * observe return early.
     */
    private var destroyer: Destroyer? = null
    /**
     * The one live use-case subscription; observe destroys it before starting the next.
     */
    private var itemsObserver: Destroyable? = null

    /**
     * hide() keeps callers from pushing into the subject, and a new subscriber gets the latest
     * Result at once.
     */
    val data: Observable<Result> get() = resultSubject.hide()

    fun getFilterQuery(): String? = filterQuery

    fun setFilterQuery(query: String?) {
        // Setting the same query again does nothing. A different one, null included, starts over
        // from the first page.
        if (query == filterQuery) return
        filterQuery = query
        reload()
    }

    fun getSelectedFilters(): List<InboxFilter>? = selectedFilters

    fun setInboxFilters(filters: List<InboxFilter>) {
        // Equality is by list content and order, so listing the same filters in another order
        // still reloads.
        if (filters == selectedFilters) return
        selectedFilters = filters
        reload()
    }

    fun loadInitialItems(destroyer: Destroyer) {
        this.destroyer = destroyer
        reload()
    }

    /**
     * Asks for one more page unless the last one came back short.
     */
    fun loadMore() {
        val current = resultSubject.value ?: return
        // A short list means the store holds no more. For example, with limit 30 and 25 items
        // nothing more is asked, and while a load is running further calls are ignored.
        if (current.isLoadingMore || current.isReloading || current.data.size < limit) return
        limit += PAGE_SIZE
        emit(current.copy(isLoadingMore = true))
        observe()
    }

    private fun reload() {
        if (destroyer == null) return
        limit = PAGE_SIZE
        // Keeps the items already shown while the reload runs; before any emission an empty Result
        // is used.
        emit((resultSubject.value ?: Result()).copy(isReloading = true))
        observe()
    }

    private fun observe() {
        val owner = destroyer ?: return
        // Drops the previous subscription so only results for the newest params arrive.
        itemsObserver?.destroy()
        val params = ObserveFilteredInboxItemsUseCase.Params(archive, selectedFilters.orEmpty(), filterQuery, limit)
        // The use-case work runs on the io scheduler. An error is passed to the subject and ends
        // it, so no Result is emitted after it.
        itemsObserver = observeFilteredInboxItemsUseCase(params)
            .subscribeOn(schedulerProvider.io())
            .subscribe({ items -> emit(Result(items)) }, resultSubject::onError)
            .ownedBy(owner)
    }

    /**
     * Loading states come from the caller's thread and lists from the io scheduler, so onNext
     * calls are made one at a time.
     */
    @Synchronized
    private fun emit(result: Result) = resultSubject.onNext(result)

    companion object {
        // The size of the first page and of each page that loadMore adds.
        const val PAGE_SIZE = 30
    }
}
