/*
 * Keeps the set of picked user ids as the whole view state and feeds the list from a profile
 * search that leaves out the current user. Clicks toggle ids in that set. Done closes the window
 * when nothing is picked, and otherwise finishes with the ids in the result intent under
 * EXTRA_USER_IDS.
 */
package ch.beekeeper.features.chat.ui.chatdetails.viewmodels

import android.app.Application
import android.content.Intent
import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Picks the users to add to a group chat; done hands their ids back to the chat's details.
 */
class AddChatMemberViewModel @Inject constructor(
    application: Application,
    private val userPreferences: UserPreferences,
    profilePaginatorFactory: ProfilePaginatorFactory,
    profileRepository: ProfileRepository,
) : BaseActivityViewModel<Set<String>, Set<String>>(application) {

    /**
     * Each partial state is the whole new set, so the reducer simply replaces the old one.
     */
    override val viewStateReducer = object : ViewStateReducer<Set<String>, Set<String>> {
        override fun reduce(state: Set<String>, partialState: Set<String>) = partialState
    }

    /** The ids of the users picked so far. */
    override fun initNewViewState(): Set<String> = emptySet()

    /**
     * Disposed with the view model through the destroyer; orEmpty covers a null current user id.
     */
    private val userSearch = profilePaginatorFactory.createSearch(excludedUserId = userPreferences.userId.orEmpty()).ownedBy(destroyer)

    /** The users whose names hold the search, without the current user; more as the list scrolls. */
    val users: Observable<ProfilePaginator.State> get() = userSearch.state

    val userPaginationListener: WithPagination get() = userSearch

    fun onSearchQueryChanged(query: String) = userSearch.onSearchQueryChanged(query)

    fun onUserClicked(userId: String) {
        // Clicks on the current user are ignored, even if the search returns them.
        if (userId == userPreferences.userId) return
        val selected = currentViewState
        // Toggles the id: with {a} picked, clicking b gives {a, b}, and clicking a after that
        // gives {b}.
        updatePartialViewState(if (userId in selected) selected - userId else selected + userId)
    }

    fun onDoneButtonClicked() {
        // With nothing picked, done just closes the window and returns no result.
        if (currentViewState.isEmpty()) return hideWindow()
        emitEvent(BaseActivityEvent.FinishWithResult(intent = Intent().putStringArrayListExtra(EXTRA_USER_IDS, ArrayList(currentViewState))))
    }

    companion object {
        const val EXTRA_USER_IDS = "user_ids"
    }
}
