/*
 * Each subclass carries one field, `data`, for a single part of the inbox screen, and its default
 * is that part's empty value: false for the flags, an empty list for items and filters, and null
 * for toolbar actions and the dialog. Because the class is sealed, the set of kinds is closed, so
 * a `when` over them can cover every case without an else branch.
 */
package ch.beekeeper.features.chat.ui.inbox.viewstate

import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUiModel
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.features.chat.ui.inbox.models.ToolbarActions as ToolbarActionsModel

/**
 * One slice of [InboxViewState] each.
 */
sealed class PartialInboxViewState {
    data class InitialLoading(val data: Boolean = false) : PartialInboxViewState()
    data class LoadingIndicator(val data: Boolean = false) : PartialInboxViewState()
    data class LoadingMore(val data: Boolean = false) : PartialInboxViewState()
    data class EmptyState(val data: Boolean = false) : PartialInboxViewState()
    data class SearchVisible(val data: Boolean = false) : PartialInboxViewState()
    /**
     * Each update carries the whole list, not a change to it.
     */
    data class InboxItems(val data: List<InboxItemUiModel> = emptyList()) : PartialInboxViewState()
    data class ToolbarActions(val data: ToolbarActionsModel? = null) : PartialInboxViewState()
    data class FilterHeader(val data: Boolean = false) : PartialInboxViewState()
    data class Dialog(val data: DialogConfig? = null) : PartialInboxViewState()
    data class Filters(val data: List<InboxFilter> = emptyList()) : PartialInboxViewState()
}
