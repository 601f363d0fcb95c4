/*
 * Reduces InboxViewState one slot at a time. reduce replaces only the slot that matches the
 * partial state's type, through copy, and keeps the rest. initialState gives each slot its type's
 * default values. BaseInboxViewModel uses this class as its viewStateReducer and for
 * initNewViewState.
 */
package ch.beekeeper.features.chat.ui.inbox.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

/**
 * Puts each partial state in its slot of [InboxViewState].
 */
class InboxViewStateReducer : ViewStateReducer<InboxViewState, PartialInboxViewState> {

    /**
     * The when has no else branch, so a new PartialInboxViewState subtype will not compile until
     * it gets a slot here. Example: reducing LoadingIndicator(true) changes only loadingIndicator,
     * and the items, filters and other slots stay as they were.
     */
    override fun reduce(state: InboxViewState, partialState: PartialInboxViewState): InboxViewState = when (partialState) {
        is PartialInboxViewState.InitialLoading -> state.copy(initialLoading = partialState)
        is PartialInboxViewState.LoadingIndicator -> state.copy(loadingIndicator = partialState)
        is PartialInboxViewState.LoadingMore -> state.copy(loadingMore = partialState)
        is PartialInboxViewState.EmptyState -> state.copy(emptyState = partialState)
        is PartialInboxViewState.SearchVisible -> state.copy(searchVisible = partialState)
        is PartialInboxViewState.InboxItems -> state.copy(inboxItems = partialState)
        is PartialInboxViewState.ToolbarActions -> state.copy(toolbarActions = partialState)
        is PartialInboxViewState.FilterHeader -> state.copy(filterHeader = partialState)
        is PartialInboxViewState.Dialog -> state.copy(dialog = partialState)
        is PartialInboxViewState.Filters -> state.copy(filters = partialState)
    }

    companion object {
        /**
         * Every slot starts from its partial state's default arguments, passed by position in
         * InboxViewState's constructor order.
         */
        fun initialState() = InboxViewState(
            PartialInboxViewState.InitialLoading(),
            PartialInboxViewState.LoadingIndicator(),
            PartialInboxViewState.LoadingMore(),
            PartialInboxViewState.EmptyState(),
            PartialInboxViewState.SearchVisible(),
            PartialInboxViewState.InboxItems(),
            PartialInboxViewState.ToolbarActions(),
            PartialInboxViewState.FilterHeader(),
            PartialInboxViewState.Dialog(),
            PartialInboxViewState.Filters(),
        )
    }
}
