/*
 * Combines the latest blocking-loading and dialog partial states into one editor state.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewstate

data class CommentEditorViewState(
        val blockingLoading: PartialCommentEditorViewState.BlockingLoading,
        val dialog: PartialCommentEditorViewState.Dialog
)
