/*
 * Drives the share-to-chat picker from an inbox child view model. Each child state is copied into
 * this screen's inbox view state, search text and paging go to the child, and a chat click becomes
 * an OpenChat event. Unless the inbox filter flag is on, it also checks once at start whether the
 * inbox needs updating and fetches it if so.
 */
package ch.beekeeper.features.chat.ui.sharing.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxItemsUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewState
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewStateReducer
import ch.beekeeper.features.chat.ui.inbox.viewstate.PartialInboxViewState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Picks the chat that shared text or files go to: the inbox list with its search, fetched again
 * when it is old; a click on a chat opens it with what is shared.
 */
class SharingViewModel @Inject constructor(
    application: Application,
    inboxItemsChildViewModelProvider: InboxItemsChildViewModel.Provider,
    private val fetchInboxUseCase: FetchInboxUseCase,
    private val updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val featureFlags: FeatureFlags,
) : BaseActivityViewModel<InboxViewState, PartialInboxViewState>(application), WithPagination {

    override val viewStateReducer = InboxViewStateReducer()

    override fun initNewViewState() = InboxViewStateReducer.initialState()

    /**
     * Tied to destroyer, so the child's work ends when this view model is destroyed.
     */
    private val inboxItemsChildViewModel = inboxItemsChildViewModelProvider.get(destroyer)

    init {
        // Search visibility follows the same flag that decides the start-up fetch below.
        updatePartialViewState(PartialInboxViewState.SearchVisible(featureFlags.isChatsInboxFilterEnabled()))
        // Each child state gives three partial updates at once: initial loading, empty state and
        // items.
        inboxItemsChildViewModel.viewState
            .subscribe { state ->
                updatePartialViewState(
                    PartialInboxViewState.InitialLoading(state.initialLoading),
                    PartialInboxViewState.EmptyState(state.emptyStateVisible),
                    PartialInboxViewState.InboxItems(state.data),
                )
            }
            .ownedBy(destroyer)
        if (!featureFlags.isChatsInboxFilterEnabled()) {
            // Checks the non-archived inbox and fetches only when the check says it is needed.
            // This runs on the io scheduler, with success ignored and errors sent to handleError.
            updateInboxIfNeededUseCase(UpdateInboxIfNeededUseCase.Params(archive = false))
                .flatMapCompletable { needed ->
                    if (needed) fetchInboxUseCase(FetchInboxItemsUseCase.Params()) else Completable.complete()
                }
                .subscribeOn(schedulerProvider.io())
                .subscribe({}, ::handleError)
                .ownedBy(destroyer)
        }
    }

    fun onFilterQueryChanged(query: String?) = inboxItemsChildViewModel.onFilterQueryChanged(query)

    fun onInboxItemClicked(chatId: ChatId) = emitEvent(OpenChat(chatId))

    /**
     * Both pagination callbacks do the same thing: ask the child to load more.
     */
    override fun onScrolledCloseToBottom() = inboxItemsChildViewModel.loadMore()

    override fun onOverScrolledBottom() = inboxItemsChildViewModel.loadMore()

    /**
     * Opens [chatId] with the shared content.
     */
    data class OpenChat(val chatId: ChatId) : BaseActivityEvent()
}
