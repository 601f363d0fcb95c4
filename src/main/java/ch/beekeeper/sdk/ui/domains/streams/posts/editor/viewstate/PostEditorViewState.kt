/*
 * Holds the editor screen's state as four slots, each wrapped in its own partial type, and folds
 * every partial update into a copy with just that slot replaced.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewstate

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

data class PostEditorViewState(
    val draft: PartialPostEditorViewState.Draft,
    val streamName: PartialPostEditorViewState.StreamName,
    val dialog: PartialPostEditorViewState.Dialog,
    val blockingLoading: PartialPostEditorViewState.BlockingLoading,
)

/**
 * Each subtype is both the update message and the stored slot, so the reducer stores the partial
 * object itself.
 */
sealed interface PartialPostEditorViewState {
    data class Draft(val data: PostDraftRealmModel?) : PartialPostEditorViewState
    data class StreamName(val data: String) : PartialPostEditorViewState
    data class Dialog(val data: AlertDialogConfig?) : PartialPostEditorViewState
    data class BlockingLoading(val data: Boolean) : PartialPostEditorViewState
}

object PostEditorViewStateReducer : ViewStateReducer<PostEditorViewState, PartialPostEditorViewState> {
    /**
     * The when is exhaustive over the sealed interface, so adding a subtype fails to compile until
     * it gets a branch here.
     */
    override fun reduce(state: PostEditorViewState, partialState: PartialPostEditorViewState) =
        when (partialState) {
            is PartialPostEditorViewState.Draft -> state.copy(draft = partialState)
            is PartialPostEditorViewState.StreamName -> state.copy(streamName = partialState)
            is PartialPostEditorViewState.Dialog -> state.copy(dialog = partialState)
            is PartialPostEditorViewState.BlockingLoading -> state.copy(blockingLoading = partialState)
        }
}
