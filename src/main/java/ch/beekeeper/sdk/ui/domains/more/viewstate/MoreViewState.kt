/*
 * The More tab's whole screen state, with one slot per partial state so that MoreViewStateReducer
 * can replace each slot separately.
 */
package ch.beekeeper.sdk.ui.domains.more.viewstate

data class MoreViewState(
    val items: PartialMoreViewState.Items,
    val isSearchVisible: PartialMoreViewState.SearchVisible,
    val isFilterVisible: PartialMoreViewState.FilterVisible,
    val isEmptyState: PartialMoreViewState.EmptyState,
    val dialog: PartialMoreViewState.Dialog,
)
