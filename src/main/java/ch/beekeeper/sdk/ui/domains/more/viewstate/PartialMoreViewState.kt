/*
 * Single-slot updates to the More tab's state; MoreViewStateReducer applies each one to its own
 * field of MoreViewState.
 */
package ch.beekeeper.sdk.ui.domains.more.viewstate

import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem
import ch.beekeeper.sdk.ui.utils.localization.Localizable

sealed interface PartialMoreViewState {
    data class Items(val items: List<MoreItem>) : PartialMoreViewState
    data class SearchVisible(val visible: Boolean) : PartialMoreViewState
    data class FilterVisible(val visible: Boolean) : PartialMoreViewState
    /**
     * Title and subtitle default to null, so EmptyState(false) carries no text and MoreFragment
     * sets an empty string.
     */
    data class EmptyState(
        val visible: Boolean,
        val title: Localizable? = null,
        val subtitle: Localizable? = null,
    ) : PartialMoreViewState
    data class Dialog(val config: AlertDialogConfig?) : PartialMoreViewState
}
