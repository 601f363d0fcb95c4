/*
 * Query changes enter through onQueryChanged and take one of two paths, chosen by whether
 * initialize saw a group chat. On the first path, the stored member profiles are filtered, and the
 * filter runs again whenever the members or their profiles change. On the second, a
 * ProfilePaginator is used, and its states are mapped straight into the view state. Only one
 * paginator lives at a time, and each new directory query tears down the previous one first. For a
 * group chat, initialize must run before the first query, or that query goes to the directory.
 */
package ch.beekeeper.features.chat.ui.mentions.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.stripDiacritics
import ch.beekeeper.sdk.core.utils.extensions.subscribeWithExceptionLogging
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.viewmodels.ChildViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import javax.inject.Inject

/**
 * The users to mention for the `@name` being typed: in a group chat its members whose name holds
 * the query, else the users of the directory that match it, page by page (from the stored
 * profiles while offline). No query, no suggestions.
 */
@Suppress("LongParameterList")
class MentionSuggestionsChildViewModel @Inject constructor(
    application: Application,
    profileRepository: ProfileRepository,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    private val preferences: UserPreferences,
    private val connectivityService: ConnectivityService,
    private val schedulerProvider: SchedulerProvider,
    private val fetchAndStoreGroupChatMembersUseCase: FetchAndStoreGroupChatMembersUseCase,
    private val observeGroupChatMembersUseCase: ObserveGroupChatMembersUseCase,
    private val userSuggestionPaginatorUseCase: UserSuggestionPaginatorUseCase,
    private val clearFilteredProfilesUseCase: ClearFilteredProfilesUseCase,
) : ChildViewModel<MentionSuggestionsChildViewModel.ViewState, BaseActivityEvent>(application), WithPagination {

    /**
     * The two loading flags only ever come from the directory paginator; the member path leaves
     * both false.
     */
    data class ViewState(
        val suggestions: List<Suggestion> = emptyList(),
        val isLoadingItems: Boolean = false,
        val isLoadingMoreItems: Boolean = false,
    )

    /**
     * This lookup is bound to this view model's destroyer. It holds the profiles that getProfile
     * returns, and its stream, subscribed in initialize, triggers a fresh member match on each
     * emission.
     */
    private val simpleProfileLookupUseCase = simpleProfileLookupUseCaseProvider.get(destroyer)
    /**
     * Null means this is not a group chat, so queries go to the directory. Any list, even an empty
     * one, sends queries to the member filter.
     */
    private var groupChatMemberIds: List<String>? = null
    private var query: String? = null
    /**
     * The one live directory paginator and its state subscription; both are replaced on each
     * directory query.
     */
    private var paginator: ProfilePaginator? = null
    private var paginatorObserver: Destroyable? = null

    override fun initNewViewState() = ViewState()

    fun initialize(chatId: ChatId) {
        if (chatId !is ChatId.GroupChatId) return
        // This is set before any members arrive, so queries typed in the meantime take the member
        // path and show nothing rather than directory users.
        groupChatMemberIds = emptyList()
        // This refreshes the member list on the io scheduler and its result is ignored; members
        // reach this view model only through the observation below.
        fetchAndStoreGroupChatMembersUseCase(FetchAndStoreGroupChatMembersUseCase.Params(chatId))
            .subscribeOn(schedulerProvider.io())
            .subscribeWithExceptionLogging()
            .ownedBy(destroyer)
        observeGroupChatMembersUseCase(ObserveGroupChatMembersUseCase.Params(chatId))
            .subscribeWithExceptionLogging { members ->
                val userIds = members.map { it.userId }.filter { it != preferences.userId }
                groupChatMemberIds = userIds
                // Until a profile arrives, getProfile yields null for that member and the member
                // is skipped.
                simpleProfileLookupUseCase.requestProfiles(userIds)
                updateMemberSuggestions()
            }
            .ownedBy(destroyer)
        simpleProfileLookupUseCase().subscribeWithExceptionLogging { updateMemberSuggestions() }.ownedBy(destroyer)
    }

    /**
     * An Optional whose value equals the stored query, including null twice, changes nothing, so
     * repeated calls don't restart a directory search.
     */
    fun onQueryChanged(query: Optional<String>) {
        if (query.value == this.query) return
        this.query = query.value
        if (groupChatMemberIds != null) updateMemberSuggestions() else searchDirectory()
    }

    private fun updateMemberSuggestions() {
        // With no query, the state is reset to its defaults: no suggestions and not loading.
        val query = query ?: return setViewState(ViewState())
        // Example: the query "ANN" becomes "ann" and matches a member named "Joanna", whose
        // lowercased name "joanna" contains it. The same stripDiacritics and lowercase steps run
        // on both sides.
        val terms = query.stripDiacritics().lowercase()
        val matching = groupChatMemberIds.orEmpty()
            .mapNotNull(simpleProfileLookupUseCase::getProfile)
            .filter { it.displayName.stripDiacritics().lowercase().contains(terms) }
        setViewState(ViewState(matching.map { it.toSuggestion() }))
    }

    private fun searchDirectory() {
        // The previous search is torn down first, even when the new query is null, so its pages
        // stop reaching the view state.
        paginatorObserver?.destroy()
        paginator?.destroy()
        paginator = null
        val query = query ?: return setViewState(ViewState())
        // inMemory is read once per query, so a later change in connectivity does not switch an
        // existing paginator.
        val params = UserSuggestionPaginatorUseCase.Params(preferences.userId.orEmpty(), query, inMemory = !connectivityService.isConnected)
        val paginator = userSuggestionPaginatorUseCase(params).also { paginator = it }
        // Each paginator state replaces the whole view state with its items and both loading
        // flags.
        paginatorObserver = paginator.state
            .observeOn(schedulerProvider.computation())
            .subscribeWithExceptionLogging { state ->
                setViewState(ViewState(state.items.map { it.toSuggestion() }, state.isLoading, state.isLoadingMore))
            }
            .ownedBy(destroyer)
        // The first page is requested only after the state subscription is in place.
        paginator.loadInitialItems()
    }

    /**
     * Both scroll callbacks ask for the next page. With no paginator, as on the member path or
     * with no query, they do nothing.
     */
    override fun onScrolledCloseToBottom() {
        paginator?.loadMore()
    }

    override fun onOverScrolledBottom() {
        paginator?.loadMore()
    }

    /**
     * The paginator is destroyed and the clearing of filtered profiles is started before control
     * passes to the base class.
     */
    override fun destroy() {
        paginator?.destroy()
        clearFilteredProfilesUseCase().subscribeWithExceptionLogging()
        super.destroy()
    }

    private fun SimpleProfileRealmModel.toSuggestion() = Suggestion(displayName, userId)

    /**
     * Hands out one per screen, which ends with the screen's destroyer.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<MentionSuggestionsChildViewModel>,
    ) {
        // Registers the view model taken from the provider with the given destroyer.
        fun get(destroyer: Destroyer): MentionSuggestionsChildViewModel = provider.get().ownedBy(destroyer)
    }
}
