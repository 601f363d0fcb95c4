/*
 * Drives a screen that edits one existing stream comment. initialize must run first: it stores the
 * comment id, loads the comment asynchronously and links the blocking loading indicator to the
 * view state. The view then reports text edits and added mentions back, and onStart pushes the
 * held text and mentions to the view again. Saving updates the comment and re-fetches it while the
 * blocking indicator is on; success records analytics and closes the window. Back presses and
 * dialog buttons decide between saving, discarding and staying, and every subscription is owned by
 * destroyer.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.comments.events.CommentEditorEvent
import ch.beekeeper.sdk.ui.domains.streams.comments.viewstate.CommentEditorViewState
import ch.beekeeper.sdk.ui.domains.streams.comments.viewstate.CommentEditorViewStateReducer
import ch.beekeeper.sdk.ui.domains.streams.comments.viewstate.PartialCommentEditorViewState
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.MentionUtils
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject

internal class CommentEditorViewModel @Inject constructor(
    application: Application,
    private val commentRepository: CommentRepository,
    private val streamsAnalytics: StreamsAnalytics,
    private val getDiscardWarningDialogUseCase: GetDiscardWarningDialogUseCase,
) : BaseActivityViewModel<CommentEditorViewState, PartialCommentEditorViewState>(application),
    WithDialog {

    override val viewStateReducer = CommentEditorViewStateReducer

    private val blockingLoadingIndicator = LoadingIndicator()

    /**
     * Stays 0 until initialize runs, so repository calls made before then would use id 0.
     */
    private var commentId = 0
    private var postId = 0
    private var text: Spannable = SpannableString("")
    /**
     * Null until the load succeeds; it then points to the same Spannable as text, and hasChanges
     * compares only their string forms.
     */
    private var originalText: Spannable? = null
    private var mentions: List<StreamMentionRealmModel> = listOf()

    private var initialized = false

    fun initialize(commentId: Int) {
        // Later calls return at once, so a second call with a different id changes nothing.
        if (initialized) return
        this.commentId = commentId

        initialized = true

        initializeViewState()

        // Every indicator change becomes a BlockingLoading partial state, which onBackPressed
        // reads to block navigation during a save.
        blockingLoadingIndicator.onChanged
            .subscribe {
                updatePartialViewState(PartialCommentEditorViewState.BlockingLoading(it))
            }.ownedBy(destroyer)
    }

    private fun initializeViewState() {
        // If loading fails the editor closes and shows a generic error instead of leaving an empty
        // editor open.
        commentRepository.getCommentById(commentId)
            .subscribe({
                postId = it.postId
                text = SpannableString(it.text.orEmpty())
                originalText = text
                mentions = it.mentionDetails

                // The view gets a plain string plus the mention list and builds its own spans from
                // them.
                emitEvent(CommentEditorEvent.UpdateCommentText(text = it.text.orEmpty(), mentions = it.mentionDetails))
            }) {
                hideWindow()
                showSnackbar(R.string.error_action_failed)
            }.ownedBy(destroyer)
    }

    fun onCommentTextChanged(text: Spannable) {
        // Only the text is stored here; the mentions list is not recomputed from it.
        this.text = text
    }

    fun onSaveButtonClicked() {
        saveComment()
    }

    private fun saveComment() {
        // Mention spacing is fixed before the spans are dropped, and only this plain string is
        // sent; the mentions list is not passed to updateComment.
        MentionUtils.ensureMentionSpacing(text).toString().let { newText ->
            commentRepository.updateComment(commentId, newText)
                .andThen(commentRepository.getCommentById(commentId))
                .bindLoadingIndicator(blockingLoadingIndicator)
                .subscribe({
                    streamsAnalytics.trackCommentEdited(
                        it.postId,
                        it.text?.length ?: 0,
                        it.mentionDetails.size
                    )
                    hideWindow()
                }) { showSnackbar(R.string.error_failed_save_comment) }
                .ownedBy(destroyer)
        }
    }

    fun onMentionAdded(username: String, displayName: String) {
        // Duplicates are found by key against username, so adding the same username twice keeps
        // one entry.
        if (mentions.any { it.key == username }) return

        mentions += StreamMentionRealmModel(username, displayName)
    }

    fun onBackPressed() {
        // While a save is running, back presses are ignored so the save can finish or fail on its
        // own.
        if (currentViewState.blockingLoading.data) return

        if (hasChanges()) {
            showDiscardWarningDialog()
        } else {
            hideWindow()
        }
    }

    override fun onDialogCancelled(dialogId: String?) {
        dismissDialog()
    }

    private fun dismissDialog() {
        updatePartialViewState(PartialCommentEditorViewState.Dialog(null))
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // The dialog is cleared first for every event. POSITIVE saves, NEUTRAL discards, NEGATIVE
        // only closes the dialog.
        dismissDialog()

        if (event is AlertDialogButtonClicked) {
            when (event.button) {
                AlertDialogButtonClicked.Button.POSITIVE -> saveComment()
                AlertDialogButtonClicked.Button.NEUTRAL -> hideWindow()
                else -> Unit
            }
        }
    }

    private fun showDiscardWarningDialog() {
        // The dialog is shown by placing it in the view state; dismissDialog clears it by setting
        // it to null.
        updatePartialViewState(PartialCommentEditorViewState.Dialog(getDiscardWarningDialogUseCase()))
    }

    /**
     * Starting state: not loading and no dialog open.
     */
    override fun initNewViewState(): CommentEditorViewState {
        return CommentEditorViewState(
            blockingLoading = PartialCommentEditorViewState.BlockingLoading(false),
            dialog = PartialCommentEditorViewState.Dialog(null)
        )
    }

    fun onStart() {
        // Re-emits the in-memory edits so the view can restore them after a restart; before the
        // load finishes this sends empty text and no mentions.
        emitEvent(CommentEditorEvent.UpdateCommentText(text = text.toString(), mentions = mentions))
    }

    private fun hasChanges(): Boolean {
        // Only the plain text is compared, so span changes and mentions added without a text
        // change do not count as edits. Before the comment loads, originalText is null and
        // no changes are reported.
        val original = originalText ?: return false
        return text.toString() != original.toString()
    }
}
