/*
 * Combines the partial inbox view states into one screen state and derives view flags from them.
 */
package ch.beekeeper.features.chat.ui.inbox.viewstate

data class InboxViewState(
    val initialLoading: PartialInboxViewState.InitialLoading,
    val loadingIndicator: PartialInboxViewState.LoadingIndicator,
    val loadingMore: PartialInboxViewState.LoadingMore,
    val emptyState: PartialInboxViewState.EmptyState,
    val searchVisible: PartialInboxViewState.SearchVisible,
    val inboxItems: PartialInboxViewState.InboxItems,
    val toolbarActions: PartialInboxViewState.ToolbarActions,
    val filterHeader: PartialInboxViewState.FilterHeader,
    val dialog: PartialInboxViewState.Dialog,
    val filters: PartialInboxViewState.Filters
) {
    val loadingSpinnerVisible get() = initialLoading.data && inboxItems.data.isEmpty()
    val progressBarVisible get() = loadingIndicator.data
    /**
     * The title is the number of selected items, for example "3" when three are selected, and an
     * empty string when none are selected.
     */
    val actionToolbarTitle get() = inboxItems.data.count { it.isSelected }.let { selectedCount ->
        if (selectedCount == 0) "" else selectedCount.toString()
    }
    /**
     * The FAB hides whenever any item is selected.
     */
    val fabHidden get() = inboxItems.data.any { it.isSelected }
}
