/*
 * Keeps the options being edited in the view state, and separately the list the editor was opened
 * with. initialize has to run first and sets both. After that, onPollOptionsChanged replaces the
 * shown list on every edit and onFocusChanged prunes blank rows. The discard dialog also lives in
 * the view state, and it is cleared before any of its buttons is acted on.
 */
package ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels

import android.app.Application
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.polls.events.PollEvent
import ch.beekeeper.sdk.ui.domains.streams.polls.viewstate.PartialPollEditorViewState
import ch.beekeeper.sdk.ui.domains.streams.polls.viewstate.PollEditorViewState
import ch.beekeeper.sdk.ui.domains.streams.polls.viewstate.PollEditorViewStateReducer
import ch.beekeeper.sdk.ui.domains.streams.utils.PollUtils
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject

/**
 * Edits a poll's options. Done hands back the options that have text; back with changes asks
 * whether to save or discard them.
 */
class PollEditorViewModel @Inject constructor(
    application: Application,
    private val getDiscardWarningDialogUseCase: GetDiscardWarningDialogUseCase,
) : BaseActivityViewModel<PollEditorViewState, PartialPollEditorViewState>(application), WithDialog {

    override val viewStateReducer = PollEditorViewStateReducer

    /**
     * Stays empty until initialize runs, so a back press before that compares against an empty
     * list.
     */
    private var originalOptions: List<PollOptionRealmModel> = emptyList()

    override fun initNewViewState() = PollEditorViewState(
        PartialPollEditorViewState.Options(emptyList()),
        PartialPollEditorViewState.Dialog(null),
    )

    fun initialize(originalOptions: List<PollOptionRealmModel>, options: List<PollOptionRealmModel>) {
        this.originalOptions = originalOptions
        updatePartialViewState(PartialPollEditorViewState.Options(options))
    }

    fun onPollOptionsChanged(options: List<PollOptionRealmModel>) {
        updatePartialViewState(PartialPollEditorViewState.Options(options))
    }

    /**
     * Leaving an option drops the other empty ones; the last row stays for a new option.
     */
    fun onFocusChanged() {
        val options = currentViewState.options.data
        // Take options whose texts are A, a single space, empty and empty. Index 1 (blank) and
        // index 2 are dropped, while index 3 stays because it is the last row. The result is two
        // rows: A and an empty one.
        val kept = options.filterIndexed { index, option -> option.text.isNotBlank() || index == options.lastIndex }
        // A state is pushed only when something was dropped, so a focus change with nothing to
        // prune leaves the view state untouched.
        if (kept.size != options.size) updatePartialViewState(PartialPollEditorViewState.Options(kept))
    }

    fun onDoneClicked() {
        emitEvent(PollEvent.ClosePollEditor(filledOptions()))
    }

    fun onBackPressed() {
        // Only the non-blank current options are compared with the baseline; the baseline itself
        // is used as stored.
        if (PollUtils.equals(originalOptions, filledOptions())) {
            hideWindow()
        } else {
            updatePartialViewState(PartialPollEditorViewState.Dialog(getDiscardWarningDialogUseCase()))
        }
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        dismissDialog()
        if (event is AlertDialogButtonClicked) {
            // Positive saves exactly as Done does, and neutral leaves without handing options
            // back. Any other button, like any non-button event, only closes the dialog, so
            // editing continues.
            when (event.button) {
                AlertDialogButtonClicked.Button.POSITIVE -> onDoneClicked()
                AlertDialogButtonClicked.Button.NEUTRAL -> hideWindow()
                else -> Unit
            }
        }
    }

    override fun onDialogCancelled(dialogId: String?) = dismissDialog()

    private fun dismissDialog() = updatePartialViewState(PartialPollEditorViewState.Dialog(null))

    private fun filledOptions() = currentViewState.options.data.filter { it.text.isNotBlank() }
}
