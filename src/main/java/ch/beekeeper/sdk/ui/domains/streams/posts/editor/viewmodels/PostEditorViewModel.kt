/*
 * Keeps title and text in plain fields and everything else in a reduced view state. Its draft slot
 * is refreshed after each draft change: changeDraft() runs a Completable on the loaded draft, and
 * reloadDraft() then reads the stored one back. initialize() must come first, since it sets the
 * stream and post ids that key the draft. Posting goes through a fresh reload, checks for too-big
 * and failed media, then saves and deletes the draft. Dialog answers come back through
 * onDialogEvent() and onDialogCancelled(), routed by dialog id.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels

import android.app.Application
import android.net.Uri
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.events.PostEditorEvent
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewstate.PartialPostEditorViewState
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewstate.PostEditorViewState
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewstate.PostEditorViewStateReducer
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import io.realm.RealmList
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Creates a post in a stream, or edits one, through its draft on the device: media, a poll and
 * labels live in the draft while title and text are typed. Posting saves the post and deletes the
 * draft; leaving with changes asks whether to save or discard them.
 */
@Suppress("LongParameterList", "UnusedPrivateProperty")
internal class PostEditorViewModel @Inject constructor(
    application: Application,
    private val featureFlags: FeatureFlags,
    private val getDiscardWarningDialogUseCase: GetDiscardWarningDialogUseCase,
    private val getPostUseCase: GetPostUseCase,
    private val getOrCreatePostDraftUseCase: GetOrCreatePostDraftUseCase,
    private val createOrUpdatePostDraftUseCase: CreateOrUpdatePostDraftUseCase,
    private val addMediaToPostDraftUseCase: AddMediaToPostDraftUseCase,
    private val removeMediumFromPostDraftUseCase: RemoveMediumFromPostDraftUseCase,
    private val removeFileUploadFromPostDraftUseCase: RemoveFileUploadFromPostDraftUseCase,
    private val removeTooBigMediaFromPostDraftUseCase: RemoveTooBigMediaFromPostDraftUseCase,
    private val retryUploadingFileUseCase: RetryUploadingFileUseCase,
    private val getRemoveMediumDialogUseCase: GetRemoveMediumDialogUseCase,
    private val getFailedMediaDialogUseCase: GetFailedMediaDialogUseCase,
    private val getErrorSavingPostDialogUseCase: GetErrorSavingPostDialogUseCase,
    private val getMediumTooBigDialogUseCase: GetMediumTooBigDialogUseCase,
    private val deletePostDraftUseCase: DeletePostDraftUseCase,
    private val savePostUseCase: SavePostUseCase,
    private val isStreamAdminUseCase: IsStreamAdminUseCase,
    private val getStreamUseCase: GetStreamUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val userPreferences: UserPreferences,
    private val fileUtils: FileUtils,
    private val sharingAnalytics: SharingAnalytics,
    private val streamsAnalytics: StreamsAnalytics,
) : BaseActivityViewModel<PostEditorViewState, PartialPostEditorViewState>(application), WithDialog {

    // Each partial state replaces only its own slot of PostEditorViewState, as the reducer object
    // shows.
    override val viewStateReducer = PostEditorViewStateReducer

    // Bound to the save chain; initialize() mirrors its changes into BlockingLoading, which
    // onBackPressed() reads to ignore back presses while saving.
    private val blockingLoadingIndicator = LoadingIndicator()
    // Both ids start at 0, so before initialize() isNewPost is true; a caller passing 0 as postId
    // also takes the new-post path.
    private var streamId = 0
    private var postId = 0
    // Title and text live only here, not in the draft; they reach the save through
    // SavePostUseCase.Params and feed the change check in onBackPressed().
    private var title = ""
    private var text = ""
    // Id of the medium wrapper the remove dialog asks about; set on click, read when the dialog's
    // positive button comes back.
    private var pendingRemoval: String? = null
    private var initialized = false

    // Null until reloadDraft() first emits, since the initial state holds Draft(null);
    // changeDraft() and onPostClicked() do nothing while it is null.
    private val draft: PostDraftRealmModel? get() = currentViewState.draft.data
    private val isNewPost: Boolean get() = postId == NEW_POST_ID

    override fun initNewViewState() = PostEditorViewState(
        PartialPostEditorViewState.Draft(null),
        PartialPostEditorViewState.StreamName(""),
        PartialPostEditorViewState.Dialog(null),
        PartialPostEditorViewState.BlockingLoading(false),
    )

    /**
     * [postId] is null for a new post. Later calls are ignored.
     */
    fun initialize(streamId: Int, postId: Int?) {
        // Makes repeat calls no-ops, so the subscriptions below are made once per view model.
        if (initialized) return
        initialized = true
        this.streamId = streamId
        this.postId = postId ?: NEW_POST_ID

        blockingLoadingIndicator.onChanged
            .subscribe { updatePartialViewState(PartialPostEditorViewState.BlockingLoading(it)) }
            .ownedBy(destroyer)
        // Only the stream's name is kept; a failed lookup goes to handleError and leaves the name
        // empty.
        getStreamUseCase(GetStreamUseCase.Params(streamId))
            .subscribe({ updatePartialViewState(PartialPostEditorViewState.StreamName(it.name)) }, { handleError(it) })
            .ownedBy(destroyer)
        // Only an existing post is fetched: its title and text seed the fields and go to the view
        // through FillPost, so saving without edits sends them back; a null title or text becomes
        // an empty string.
        if (!isNewPost) {
            getPostUseCase(GetPostUseCase.Params(this.postId))
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ post ->
                    title = post.title.orEmpty()
                    text = post.text.orEmpty()
                    emitEvent(PostEditorEvent.FillPost(title, text))
                }, { handleError(it) })
                .ownedBy(destroyer)
        }
        reloadDraft()
    }

    /**
     * [onLoaded] runs with the reloaded draft unless it holds media that are too big, which are
     * to be removed first.
     */
    private fun reloadDraft(onLoaded: (PostDraftRealmModel) -> Unit = {}) {
        // The draft goes into the view state before the size check, so the view shows it even
        // while the too-big dialog is up.
        getOrCreatePostDraftUseCase(GetOrCreatePostDraftUseCase.Params(streamId, postId))
            .subscribe({ draft ->
                updatePartialViewState(PartialPostEditorViewState.Draft(draft))
                // A wrapper without a file upload counts as not too big, because null == true is
                // false.
                if (draft.mediumWrappers.any { it.fileUpload?.isFileTooBig == true }) {
                    // onLoaded is skipped here, so a post click with too-big media does not save;
                    // the dialog's answer removes them and reloads without onLoaded, and the user
                    // must post again.
                    showDialog(getMediumTooBigDialogUseCase())
                } else {
                    onLoaded(draft)
                }
            }, { handleError(it) })
            .ownedBy(destroyer)
    }

    // Every draft change goes through here: nothing happens before a draft is loaded, and after
    // the change completes the draft is read back to refresh the view; on error it is not
    // reloaded.
    private fun changeDraft(change: (PostDraftRealmModel) -> Completable) {
        val draft = draft ?: return
        change(draft).subscribe({ reloadDraft() }) { handleError(it) }.ownedBy(destroyer)
    }

    // Title and text edits are only stored in fields; nothing is written to the draft or the view
    // state.
    fun onTitleChanged(title: String) {
        this.title = title
    }

    fun onTextChanged(text: String) {
        this.text = text
    }

    fun onMediaSelected(uris: List<Uri>) = changeDraft { addMediaToPostDraftUseCase(AddMediaToPostDraftUseCase.Params(it, uris)) }

    // Replaces the draft's whole option list with a new one built from options, then stores the
    // draft; an empty list leaves no options.
    fun onPollOptionsEdited(options: List<PollOptionRealmModel>) = changeDraft { draft ->
        draft.options = RealmList(*options.toTypedArray())
        createOrUpdatePostDraftUseCase(CreateOrUpdatePostDraftUseCase.Params(draft))
    }

    fun onRetryUploadClicked(fileUploadId: String) =
        changeDraft { retryUploadingFileUseCase(RetryUploadingFileUseCase.Params(fileUploadId)) }

    // Removal takes two steps: remember the wrapper id, then wait for a positive answer to the
    // remove dialog.
    fun onRemoveMediumClicked(mediumWrapperId: String) {
        pendingRemoval = mediumWrapperId
        showDialog(getRemoveMediumDialogUseCase())
    }

    private fun removePendingMedium() = changeDraft { draft ->
        val wrapper = draft.mediumWrappers.firstOrNull { it.id == pendingRemoval }
        val medium = wrapper?.medium
        val fileUpload = wrapper?.fileUpload
        // A medium wins over a file upload; if the id is no longer in the draft or the wrapper has
        // neither, nothing is removed but the draft is still reloaded.
        when {
            medium != null -> removeMediumFromPostDraftUseCase(RemoveMediumFromPostDraftUseCase.Params(draft, medium.id))
            fileUpload != null -> removeFileUploadFromPostDraftUseCase(RemoveFileUploadFromPostDraftUseCase.Params(draft, fileUpload.id))
            else -> Completable.complete()
        }
    }

    /**
     * Media whose upload failed keep the post from being sent until they are retried or removed.
     */
    fun onPostClicked() {
        // The uploads go on in the background: the stored draft holds their media and failures.
        if (draft != null) reloadDraft(::savePost)
    }

    // Runs on the draft just read back by reloadDraft(), so upload results stored since the last
    // reload are seen.
    private fun savePost(draft: PostDraftRealmModel) {
        // Example: wrapper A has a medium and a FAILED upload, wrapper B has no medium and a
        // FAILED upload; B alone blocks the post and shows the failed-media dialog, while A would
        // not.
        if (draft.mediumWrappers.any { it.medium == null && it.fileUpload?.status == FAILED_STATUS }) {
            showDialog(getFailedMediaDialogUseCase())
            return
        }
        // The draft is deleted only after the save completes; the indicator spans both steps,
        // success finishes the screen with a result, and a failure in either step shows the
        // error-saving dialog, even when the save itself went through.
        savePostUseCase(SavePostUseCase.Params(isNewPost, draft, title, text))
            .andThen(deletePostDraftUseCase(DeletePostDraftUseCase.Params(draft)))
            .bindLoadingIndicator(blockingLoadingIndicator)
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ emitEvent(BaseActivityEvent.FinishWithResult()) }, { showDialog(getErrorSavingPostDialogUseCase()) })
            .ownedBy(destroyer)
    }

    fun onBackPressed() {
        if (currentViewState.blockingLoading.data) return
        val draft = draft
        // Blank text counts as empty: a new post with title "  ", no text, no media and no options
        // has no changes.
        val hasChanges = title.isNotBlank() || text.isNotBlank() || draft?.mediumWrappers?.isNotEmpty() == true || draft?.options?.isNotEmpty() == true
        // Read as (isNewPost && hasChanges) || !isNewPost: an existing post always gets the
        // dialog, a new post only with changes; otherwise the draft is dropped without asking.
        if (isNewPost && hasChanges || !isNewPost) showDialog(getDiscardWarningDialogUseCase()) else discard()
    }

    private fun discard() {
        // With no draft loaded yet there is nothing to delete, so the window just closes;
        // otherwise it closes after the deletion, whether that fails or not.
        val draft = draft ?: return hideWindow()
        deletePostDraftUseCase(DeletePostDraftUseCase.Params(draft))
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ hideWindow() }, { hideWindow() })
            .ownedBy(destroyer)
    }

    // Retries every failed upload at once, including uploads whose wrapper has a medium; with none
    // failed, merge of the empty list completes at once and the draft is just reloaded.
    private fun retryFailedUploads() = changeDraft { draft ->
        Completable.merge(
            draft.mediumWrappers
                .mapNotNull { it.fileUpload?.takeIf { upload -> upload.status == FAILED_STATUS } }
                .map { retryUploadingFileUseCase(RetryUploadingFileUseCase.Params(it.id)) }
        )
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // Any dialog event first closes the dialog; only button clicks go further.
        dismissDialog()
        if (event !is AlertDialogButtonClicked) return
        val button = event.button
        when (event.dialogId) {
            // Positive posts the draft, neutral discards it, and any other button just closes the
            // dialog and stays.
            GetDiscardWarningDialogUseCase.DISCARD_DIALOG_ID -> when (button) {
                AlertDialogButtonClicked.Button.POSITIVE -> onPostClicked()
                AlertDialogButtonClicked.Button.NEUTRAL -> discard()
                else -> Unit
            }
            GetRemoveMediumDialogUseCase.DIALOG_ID -> if (button == AlertDialogButtonClicked.Button.POSITIVE) removePendingMedium()
            GetFailedMediaDialogUseCase.DIALOG_ID -> if (button == AlertDialogButtonClicked.Button.POSITIVE) retryFailedUploads()
            // Any button, like a cancel below, removes the too-big media, so they cannot be kept.
            GetMediumTooBigDialogUseCase.DIALOG_ID -> changeDraft { removeTooBigMediaFromPostDraftUseCase(RemoveTooBigMediaFromPostDraftUseCase.Params(it)) }
        }
    }

    override fun onDialogCancelled(dialogId: String?) {
        dismissDialog()
        // Cancelling any other dialog only closes it; a cancelled remove dialog removes nothing.
        if (dialogId == GetMediumTooBigDialogUseCase.DIALOG_ID) {
            changeDraft { removeTooBigMediaFromPostDraftUseCase(RemoveTooBigMediaFromPostDraftUseCase.Params(it)) }
        }
    }

    // Only one dialog lives in the view state; showing one replaces whichever was shown.
    private fun showDialog(config: AlertDialogConfig) =
        updatePartialViewState(PartialPostEditorViewState.Dialog(config))

    private fun dismissDialog() = updatePartialViewState(PartialPostEditorViewState.Dialog(null))

    companion object {
        // Marks a new post in postId, which is also the key passed to the draft lookup.
        private const val NEW_POST_ID = 0
        // The raw status value, compared against fileUpload.status in savePost() and
        // retryFailedUploads().
        private val FAILED_STATUS = FileUpload.Status.FAILED.value
    }
}
