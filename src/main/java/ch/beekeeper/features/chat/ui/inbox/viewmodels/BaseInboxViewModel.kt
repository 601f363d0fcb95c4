/*
 * Mirrors a child list view model into the inbox or archive screen. Each InboxItemsViewState from
 * the child becomes InboxViewState partial states, folded by InboxViewStateReducer, and child
 * events are passed on. Clicks and scrolling are forwarded to the child. Bulk toolbar actions and
 * fetches run as Completables on the io scheduler, with errors sent to handleError. The destroyer
 * owns every subscription and the child itself. With the inbox filter flag on, neither the
 * start-up fetch nor pull to refresh runs.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.extensions.url
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUiModel
import ch.beekeeper.features.chat.ui.inbox.models.ToolbarActions
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxItemsUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxItemsViewState
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewState
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewStateReducer
import ch.beekeeper.features.chat.ui.inbox.viewstate.PartialInboxViewState
import ch.beekeeper.features.chat.ui.inbox.views.InboxActionToolbar
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Completable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * The screen of the inbox, or the archive: the list of its child view model, a fetch from the
 * chat server when the stored list is old (without the inbox filters, which the sync fills), the
 * selection and its bulk actions, and opening a chat.
 */
@Suppress("LongParameterList")
abstract class BaseInboxViewModel(
    application: Application,
    inboxItemsChildViewModelProvider: (Destroyer) -> BaseInboxItemsChildViewModel,
    private val updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    private val fetchInboxItemsUseCase: FetchInboxItemsUseCase,
    private val archiveUseCase: ArchiveUseCase,
    private val markChatAsReadUseCase: MarkChatAsReadUseCase,
    private val muteUseCase: MuteUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val featureFlags: FeatureFlags,
    private val archive: Boolean,
) : BaseActivityViewModel<InboxViewState, PartialInboxViewState>(application), WithPagination {

    /**
     * Property initializers and init run in the order they appear, so the reducer and the child
     * view model are both set before the init block below updates state and subscribes.
     */
    override val viewStateReducer = InboxViewStateReducer()

    /**
     * The provider ties the child to this view model's destroyer, so the list is disposed together
     * with this screen.
     */
    protected val inboxItemsChildViewModel = inboxItemsChildViewModelProvider(destroyer)

    override fun initNewViewState() = InboxViewStateReducer.initialState()

    init {
        // Both values come from the same feature flag, so the filter header and the search field
        // are shown or hidden together.
        updatePartialViewState(
            PartialInboxViewState.FilterHeader(featureFlags.isChatsInboxFilterEnabled()),
            PartialInboxViewState.SearchVisible(featureFlags.isChatsInboxFilterEnabled()),
        )
        inboxItemsChildViewModel.viewState
            .subscribe(::onItemsChanged)
            .ownedBy(destroyer)
        inboxItemsChildViewModel.events
            .subscribe(::emitEvent)
            .ownedBy(destroyer)
        updateIfNeeded()
    }

    private fun onItemsChanged(state: InboxItemsViewState) {
        // Sends five partial states in one call. The selection is turned into toolbar actions
        // here, so an empty selection gives null actions.
        updatePartialViewState(
            PartialInboxViewState.InitialLoading(state.initialLoading),
            PartialInboxViewState.LoadingMore(state.loadingMore),
            PartialInboxViewState.EmptyState(state.emptyStateVisible),
            PartialInboxViewState.InboxItems(state.data),
            PartialInboxViewState.ToolbarActions(state.selectedInboxItems.toToolbarActions()),
        )
    }

    /**
     * Without the inbox filters the list is what the last fetch stored, so it is fetched again
     * when it is old.
     */
    private fun updateIfNeeded() {
        if (featureFlags.isChatsInboxFilterEnabled()) return
        // The use case answers whether the stored list is old: the inbox's, or the archive's when
        // archive is true. Only true leads to fetch(); false completes at once. Errors from either
        // step go to handleError.
        updateInboxIfNeededUseCase(UpdateInboxIfNeededUseCase.Params(archive))
            .flatMapCompletable { needed -> if (needed) fetch() else Completable.complete() }
            .subscribeOn(schedulerProvider.io())
            .subscribe({}, ::handleError)
            .ownedBy(destroyer)
    }

    /**
     * Returns a cold Completable, so nothing is fetched until a caller subscribes. The loading
     * indicator is set on subscribe and cleared in doFinally, which runs on completion, on error
     * and on disposal, so a fetch that fails or is disposed still clears it.
     */
    private fun fetch(): Completable =
        fetchInboxItemsUseCase(FetchInboxItemsUseCase.Params())
            .doOnSubscribe { updatePartialViewState(PartialInboxViewState.LoadingIndicator(true)) }
            .doFinally { updatePartialViewState(PartialInboxViewState.LoadingIndicator(false)) }

    /**
     * Pull to refresh fetches without asking whether the list is old, unless the filter flag is
     * on.
     */
    fun onRefresh() {
        if (featureFlags.isChatsInboxFilterEnabled()) return
        fetch().subscribeOn(schedulerProvider.io()).subscribe({}, ::handleError).ownedBy(destroyer)
    }

    fun onInboxItemClicked(chatId: ChatId) {
        if (inboxItemsChildViewModel.getCurrentViewState().isInSelectionMode) {
            inboxItemsChildViewModel.toggleSelection(chatId)
        } else {
            openChat(chatId)
        }
    }

    /**
     * Open so a subclass can change how a chat opens. The default emits the chat's URL as a
     * HandleLink event.
     */
    protected open fun openChat(chatId: ChatId) = emitEvent(BaseActivityEvent.HandleLink(chatId.url.toString()))

    /**
     * A long click toggles the item's selection whatever the current mode, unlike a plain click.
     */
    fun onInboxItemLongClicked(chatId: ChatId) = inboxItemsChildViewModel.toggleSelection(chatId)

    fun onFilterQueryChanged(query: String?) = inboxItemsChildViewModel.onFilterQueryChanged(query)

    /**
     * Filters are stored in this screen's state first, and then the child filters its list.
     */
    fun onInboxFiltersChanged(filters: List<InboxFilter>) {
        updatePartialViewState(PartialInboxViewState.Filters(filters))
        inboxItemsChildViewModel.onInboxFiltersChanged(filters)
    }

    /**
     * Both the near-bottom and the overscroll callbacks ask the child for the next page.
     */
    override fun onScrolledCloseToBottom() = inboxItemsChildViewModel.loadMore()

    override fun onOverScrolledBottom() = inboxItemsChildViewModel.loadMore()

    /**
     * The ids are read before clearSelection, so the action still targets the chats that were
     * selected when the button was pressed. The selection is cleared for every event, including
     * ToolbarDisabled, which runs no action. Mute uses MUTE_DURATION, and unmute uses a zero
     * duration.
     */
    fun onToolbarEvent(event: InboxActionToolbar.UserEvent) {
        val chatIds = inboxItemsChildViewModel.getCurrentViewState().selectedChatIds
        val action = when (event) {
            InboxActionToolbar.UserEvent.ArchiveClicked -> archiveUseCase(ArchiveUseCase.Params(chatIds, archive = true))
            InboxActionToolbar.UserEvent.UnarchiveClicked -> archiveUseCase(ArchiveUseCase.Params(chatIds, archive = false))
            InboxActionToolbar.UserEvent.MuteClicked -> muteUseCase(MuteUseCase.Params(chatIds, MUTE_DURATION))
            InboxActionToolbar.UserEvent.UnmuteClicked -> muteUseCase(MuteUseCase.Params(chatIds, Duration.ZERO))
            InboxActionToolbar.UserEvent.MarkAsReadClicked -> markChatAsReadUseCase(MarkChatAsReadUseCase.Params(chatIds, read = true))
            InboxActionToolbar.UserEvent.MarkAsUnreadClicked -> markChatAsReadUseCase(MarkChatAsReadUseCase.Params(chatIds, read = false))
            InboxActionToolbar.UserEvent.ToolbarDisabled -> null
        }
        inboxItemsChildViewModel.clearSelection()
        action?.subscribeOn(schedulerProvider.io())?.subscribe({}, ::handleError)?.ownedBy(destroyer)
    }

    /**
     * Each flag is true if at least one selected item allows that action. Example: a muted chat
     * with 3 unread and an unmuted chat with 0 unread, neither archived, set mute, unmute,
     * markAsRead, markAsUnread and archive to true and unarchive to false. No selection gives
     * null.
     */
    private fun List<InboxItemUiModel>.toToolbarActions(): ToolbarActions? =
        if (isEmpty()) {
            null
        } else {
            ToolbarActions(
                mute = any { !it.isMuted },
                unmute = any { it.isMuted },
                markAsRead = any { it.unreadMessageCount > 0 },
                markAsUnread = any { it.unreadMessageCount == 0 },
                archive = any { !it.isArchived },
                unarchive = any { it.isArchived },
            )
        }

    /**
     * 365.days is a Duration of 365 times 24 hours, which MuteClicked passes to MuteUseCase.
     */
    companion object {
        /**
         * Chats muted from the list stay muted until they are unmuted.
         */
        val MUTE_DURATION = 365.days
    }
}
