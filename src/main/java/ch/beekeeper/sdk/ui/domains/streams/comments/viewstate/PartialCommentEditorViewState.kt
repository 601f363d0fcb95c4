/*
 * Defines the two partial updates the reducer accepts: a blocking-loading flag and a nullable
 * dialog configuration.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewstate

import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig

sealed interface PartialCommentEditorViewState {
    data class BlockingLoading(val data: Boolean) : PartialCommentEditorViewState
    data class Dialog(val data: AlertDialogConfig?) : PartialCommentEditorViewState
}
