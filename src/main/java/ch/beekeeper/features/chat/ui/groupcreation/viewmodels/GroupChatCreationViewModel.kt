/*
 * Holds the group creation form as one ViewState that every change replaces whole, and runs the
 * user search that the fragment lists. On create it turns the state into CreateGroupChatUseCase
 * params. Success emits the chat's link and hides the window; failure clears the creating flag and
 * passes the error to handleError.
 */
package ch.beekeeper.features.chat.ui.groupcreation.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.extensions.url
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase
import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Creates a group chat from the picked users and an optional title, then opens it.
 */
@Suppress("LongParameterList")
class GroupChatCreationViewModel @Inject constructor(
    application: Application,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    private val userPreferences: UserPreferences,
    profileRepository: ProfileRepository,
    profilePaginatorFactory: ProfilePaginatorFactory,
    private val createGroupChatUseCase: CreateGroupChatUseCase,
    fileUploadUseCase: FileUploadUseCase,
    profileListItemsMapper: ProfileListItemsMapper,
    private val schedulerProvider: SchedulerProvider,
) : BaseActivityViewModel<GroupChatCreationViewModel.ViewState, GroupChatCreationViewModel.ViewState>(application) {

    data class ViewState(val title: String = "", val selectedUserIds: List<String> = emptyList(), val isCreating: Boolean = false) {
        /**
         * False while nothing is picked or a request is running; both the fragment's button and
         * onCreateButtonClicked go by it.
         */
        val canCreate: Boolean get() = selectedUserIds.isNotEmpty() && !isCreating
    }

    override val viewStateReducer = object : ViewStateReducer<ViewState, ViewState> {
        // The partial state is taken as the new state, so every update must be a full copy of
        // currentViewState.
        override fun reduce(state: ViewState, partialState: ViewState) = partialState
    }

    override fun initNewViewState() = ViewState()

    private val userSearch = profilePaginatorFactory.createSearch(excludedUserId = userPreferences.userId.orEmpty()).ownedBy(destroyer)

    /** The users whose names hold the search, without the current user; more as the list scrolls. */
    val users: Observable<ProfilePaginator.State> get() = userSearch.state

    val userPaginationListener: WithPagination get() = userSearch

    fun onSearchQueryChanged(query: String) = userSearch.onSearchQueryChanged(query)

    fun onTitleChanged(title: String) = updatePartialViewState(currentViewState.copy(title = title))

    fun onUserClicked(userId: String) {
        // Taps on the current user are ignored, so the creator never ends up among the picked
        // users.
        if (userId == userPreferences.userId) return
        val selected = currentViewState.selectedUserIds
        // Toggles the id: with [a] selected, a tap on b gives [a, b], and a second tap on a then
        // gives [b].
        updatePartialViewState(currentViewState.copy(selectedUserIds = if (userId in selected) selected - userId else selected + userId))
    }

    fun onCreateButtonClicked() {
        // Read once so the guard and the params agree. The error path copies currentViewState
        // afresh, which keeps edits made while the request ran.
        val state = currentViewState
        if (!state.canCreate) return
        // Setting isCreating makes canCreate false, so further taps return at the guard until the
        // request ends.
        updatePartialViewState(state.copy(isCreating = true))
        // An empty title is passed as is; the use case treats a blank title as absent and names
        // the chat after its members.
        createGroupChatUseCase(CreateGroupChatUseCase.Params(title = state.title, userIds = state.selectedUserIds))
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ chatId ->
                emitEvent(BaseActivityEvent.HandleLink(chatId.url.toString()))
                hideWindow()
            }, { error ->
                updatePartialViewState(currentViewState.copy(isCreating = false))
                handleError(error)
            })
            .ownedBy(destroyer)
    }
}
