/*
 * Merges each partial update into the comment editor state by replacing only the matching field
 * through copy, leaving the other field as it was.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

object CommentEditorViewStateReducer : ViewStateReducer<CommentEditorViewState, PartialCommentEditorViewState> {

    override fun reduce(
            state: CommentEditorViewState,
            partialState: PartialCommentEditorViewState
    ): CommentEditorViewState {
        // The when covers every subtype of the sealed interface, so a new partial type will not
        // compile here until it is handled.
        return when (partialState) {
            is PartialCommentEditorViewState.BlockingLoading -> state.copy(
                    blockingLoading = partialState
            )
            is PartialCommentEditorViewState.Dialog -> state.copy(
                    dialog = partialState
            )
        }
    }
}
