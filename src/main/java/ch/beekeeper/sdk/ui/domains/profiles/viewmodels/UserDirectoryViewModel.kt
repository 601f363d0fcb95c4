/*
 * Keeps the directory list of one screen. A ProfileSearch from ProfilePaginatorFactory does the
 * paging, and each state it emits becomes a whole ViewState. Query and scroll calls are forwarded
 * to the search, which switches to a new paginator for each new query. The search is created
 * without an excluded user, so the factory's default applies.
 */
package ch.beekeeper.sdk.ui.domains.profiles.viewmodels

import android.app.Application
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.subscribeWithExceptionLogging
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ObserveProfilesUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowInviteButtonUseCase
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import javax.inject.Inject

/**
 * The users of the directory whose names hold the search, a page at a time as the list scrolls.
 */
class UserDirectoryViewModel @Inject constructor(
    application: Application,
    private val observeProfilesUseCase: ObserveProfilesUseCase,
    private val profileListItemsMapper: ProfileListItemsMapper,
    private val profilePaginatorFactory: ProfilePaginatorFactory,
    private val clearFilteredProfilesUseCase: ClearFilteredProfilesUseCase,
    private val showInviteButtonUseCase: ShowInviteButtonUseCase
) : BaseActivityViewModel<UserDirectoryViewModel.ViewState, UserDirectoryViewModel.ViewState>(application), WithPagination {

    data class ViewState(
        val users: List<SimpleProfileRealmModel> = emptyList(),
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
    )

    /**
     * Each partial state replaces the state outright, so every update must carry all three fields;
     * the subscription below builds them from the paginator's items and both of its loading flags.
     */
    override val viewStateReducer = object : ViewStateReducer<ViewState, ViewState> {
        override fun reduce(state: ViewState, partialState: ViewState) = partialState
    }

    private val search = profilePaginatorFactory.createSearch().ownedBy(destroyer)

    /**
     * The subscription starts at construction, but the search holds no paginator until the first
     * onSearchQueryChanged, so the view keeps the initial empty state until then; after a new
     * query, switchMap drops the old paginator's states.
     */
    init {
        search.state
            .subscribeWithExceptionLogging { state ->
                updatePartialViewState(ViewState(state.items, state.isLoading, state.isLoadingMore))
            }
            .ownedBy(destroyer)
    }

    override fun initNewViewState() = ViewState()

    /**
     * A new search starts again from its first page.
     */
    fun onSearchQueryChanged(query: String) = search.onSearchQueryChanged(query)

    override fun onScrolledCloseToBottom() = search.onScrolledCloseToBottom()

    override fun onOverScrolledBottom() = search.onOverScrolledBottom()

    /**
     * The clearing call is subscribed to and not awaited, so super.onCleared runs while it may
     * still be in progress.
     */
    override fun onCleared() {
        clearFilteredProfilesUseCase().subscribeWithExceptionLogging()
        super.onCleared()
    }
}
