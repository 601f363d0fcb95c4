/*
 * Keeps the poll editor's state in two independent slots, the option list and the dialog, each
 * wrapped in its own partial type. The reducer swaps in whichever partial arrives and leaves the
 * other slot unchanged.
 */
package ch.beekeeper.sdk.ui.domains.streams.polls.viewstate

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

data class PollEditorViewState(
    val options: PartialPollEditorViewState.Options,
    val dialog: PartialPollEditorViewState.Dialog,
)

sealed interface PartialPollEditorViewState {
    data class Options(val data: List<PollOptionRealmModel>) : PartialPollEditorViewState
    /**
     * A null config means no dialog is shown; PollEditorViewModel sets it this way when
     * dismissing.
     */
    data class Dialog(val data: AlertDialogConfig?) : PartialPollEditorViewState
}

object PollEditorViewStateReducer : ViewStateReducer<PollEditorViewState, PartialPollEditorViewState> {
    override fun reduce(state: PollEditorViewState, partialState: PartialPollEditorViewState) =
        when (partialState) {
            is PartialPollEditorViewState.Options -> state.copy(options = partialState)
            is PartialPollEditorViewState.Dialog -> state.copy(dialog = partialState)
        }
}
