package ch.beekeeper.features.chat.ui.creation.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.extensions.url
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Starts a one-on-one chat: picking a user opens the chat with them, which exists on the chat
 * server from its first message on.
 */
class ChatCreationViewModel @Inject constructor(
    application: Application,
    private val userPreferences: UserPreferences,
    profileRepository: ProfileRepository,
    profilePaginatorFactory: ProfilePaginatorFactory,
    canCreateGroupChatUseCase: CanCreateGroupChatUseCase,
    profileListItemsMapper: ProfileListItemsMapper,
) : BaseActivityViewModel<Unit, Unit>(application) {

    override val viewStateReducer = object : ViewStateReducer<Unit, Unit> {
        override fun reduce(state: Unit, partialState: Unit) = Unit
    }

    override fun initNewViewState() = Unit

    private val userSearch = profilePaginatorFactory.createSearch(excludedUserId = userPreferences.userId.orEmpty()).ownedBy(destroyer)

    /** The users whose names hold the search, without the current user; more as the list scrolls. */
    val users: Observable<ProfilePaginator.State> get() = userSearch.state

    val userPaginationListener: WithPagination get() = userSearch

    fun onSearchQueryChanged(query: String) = userSearch.onSearchQueryChanged(query)

    fun onUserClicked(userId: String) {
        // There is no chat with oneself.
        if (userId == userPreferences.userId) return
        emitEvent(BaseActivityEvent.HandleLink(ChatId.UserChatId(userId).url.toString()))
        hideWindow()
    }
}
