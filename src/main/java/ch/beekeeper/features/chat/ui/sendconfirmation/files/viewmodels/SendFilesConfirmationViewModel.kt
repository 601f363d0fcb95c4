/*
 * Backs the screen where the user reviews picked files, writes a caption and sends them to a chat.
 * `initialize` must run first: it fixes the chat id, loads the toolbar title, builds the first
 * file list, starts reply tracking and wires the two mention child view models. Caption edits go
 * to the typing-mention child, whose state comes back through `setMessageText` for length checks
 * and whose mention query drives the suggestions child. File additions and removals collect in
 * pending lists and go through `UpdateFilesListUseCase`, where each new call replaces the one
 * still running. Removed uploads are cancelled after a short delay, and sending finishes with an
 * intent holding upload ids, HTML caption and reply flag.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels

import android.app.Application
import android.net.Uri
import android.text.Spanned
import androidx.lifecycle.viewModelScope
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.HyperlinkState
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.files.events.SendFilesConfirmationEvent.OpenFilePicker
import ch.beekeeper.features.chat.ui.sendconfirmation.files.events.SendFilesConfirmationEvent.SetMessageText
import ch.beekeeper.features.chat.ui.sendconfirmation.files.models.FilePreviewData
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.FileListErrorLabel
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.FilePreviews
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.MentionsSuggestions
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.MessageBarViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.MessageErrorLabel
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.Replying
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.SendButton
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.PartialSendFilesConfirmationViewState.Toolbar
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.SendFilesConfirmationViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewstate.SendFilesConfirmationViewStateReducer
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.FinishWithResult
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent.HideWindow
import ch.beekeeper.sdk.ui.utils.html.asRichText
import ch.beekeeper.sdk.ui.utils.html.htmlSpanned
import ch.beekeeper.sdk.ui.utils.html.toHtmlString
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import javax.inject.Inject

/**
 * Screen state is changed only by pushing partial view states, while one-off actions such as
 * setting editor text, opening the picker, hiding the window or finishing go out as events.
 */
@Suppress("TooManyFunctions")
internal class SendFilesConfirmationViewModel @Inject constructor(
    application: Application,
    typingMentionChildViewModelProvider: TypingMentionChildViewModel.Provider,
    mentionSuggestionsChildViewModelProvider: MentionSuggestionsChildViewModel.Provider,
    chatMetaLookupUseCaseProvider: ChatMetaLookupUseCase.Provider,
    private val updateFilesListUseCase: UpdateFilesListUseCase,
    private val cancelFileUploadUseCase: CancelFileUploadUseCase,
    private val messageLengthValidator: MessageLengthValidator,
    private val replyingStateManager: ReplyingStateManager,
) : BaseActivityViewModel<SendFilesConfirmationViewState, PartialSendFilesConfirmationViewState>(application) {

    /**
     * Set only by `initialize`, which every entry point relies on having run;
     * `initializeMentionSuggestion` reads it, so calling that earlier would throw.
     */
    private lateinit var chatId: ChatId
    /**
     * True when `initialize` received a reply stanza id; cleared by `onReplyDismissed` and passed
     * into the result intent on send.
     */
    private var hasReply: Boolean = false
    /**
     * Caption as shown in the editor; only `setMessageText` writes it, and it is turned into HTML
     * when sending.
     */
    private var messageText: Spanned = "".asRichText()
    /**
     * The setter pushes a label update only on change, so re-checking text that gives the same
     * result, for example null to null, emits nothing.
     */
    private var messageLengthError: Localizable? = null
        set(value) {
            if (field != value) {
                field = value
                updatePartialViewState(MessageErrorLabel(labelText = value))
            }
        }
    /**
     * Handle of the running file-list update; destroyed at the start of the next update so an
     * older result cannot overwrite a newer one.
     */
    private var updateFileListDestroyable: Destroyable? = null
    // Additions and removals whose file-list result has not reached the view state yet.
    private var pendingItemsToAdd: List<Uri> = listOf()
    private var pendingItemsToRemove: List<Uri> = listOf()

    /**
     * The child view models and the lookup use case get this view model's destroyer, so their
     * subscriptions end together with it.
     */
    private val typingMentionChildViewModel =
        typingMentionChildViewModelProvider.get(destroyer = destroyer)
    private val mentionSuggestionsChildViewModel =
        mentionSuggestionsChildViewModelProvider.get(destroyer = destroyer)
    private val chatMetaLookupUseCase =
        chatMetaLookupUseCaseProvider.get(destroyer = destroyer)

    /**
     * Lets the view ask the suggestions child for more pages directly.
     */
    val mentionSuggestionPaginationListener: WithPagination
        get() = mentionSuggestionsChildViewModel

    override val viewStateReducer = SendFilesConfirmationViewStateReducer

    /**
     * Starts with sending disabled, no files, no reply and no suggestions; the toolbar title stays
     * null until chat meta arrives.
     */
    override fun initNewViewState() = SendFilesConfirmationViewState(
        toolbar = Toolbar(titleLabel = null),
        sendButtonStateFromSendFilesState = SendButton(sendButtonState = SendButtonState.SEND_DISABLED),
        filePreviews = FilePreviews(data = listOf()),
        fileListErrorLabel = FileListErrorLabel(labelText = null),
        messageErrorLabel = MessageErrorLabel(labelText = null),
        messageBarViewState = MessageBarViewState(MessageBarState.FullWithFormatting(HyperlinkState.Hidden)),
        replying = Replying(value = null),
        mentionsSuggestions = MentionsSuggestions(list = listOf(), isLoadingItems = false, isLoadingMoreItems = false),
    )

    fun initialize(
        chatId: ChatId,
        filesUrls: List<Uri>,
        caption: String?,
        replyStanzaId: String?,
    ) {
        // A repeated call with the same chat id returns without doing anything, for example after
        // the activity is recreated; a different chat id fails with `error`.
        if (this::chatId.isInitialized) {
            if (this.chatId != chatId) {
                error("Already initialized")
            }
            return
        }
        this.chatId = chatId
        this.hasReply = replyStanzaId != null

        fetchChatMetaInformation(chatId)
        updateFilesList(itemsToAdd = filesUrls)
        // The reply stream is subscribed before `applyReply` runs, so that subscriber is already
        // in place when the reply is applied.
        if (hasReply) {
            replyingStateManager.observe(chatId)
                .subscribe {
                    updatePartialViewState(Replying(value = it.value))
                }
                .ownedBy(destroyer)
            replyingStateManager.applyReply(replyStanzaId)
        }
        observeTypingMentions()
        initializeMentionSuggestion()
        // Runs after `observeTypingMentions`, so the caption given to the child comes back through
        // that subscription into `messageText`; the event puts the same text into the editor.
        if (caption != null) {
            val spanned = caption.htmlSpanned()
            onMessageTextChanged(spanned)
            emitEvent(SetMessageText(message = spanned))
        }
    }

    private fun observeTypingMentions() {
        typingMentionChildViewModel.initialize()
        // Every child state saves and validates the text and forwards the mention query, which is
        // null when no mention is being typed, so suggestions can be cleared as well as filtered.
        typingMentionChildViewModel
            .viewState
            .subscribe { state ->
                setMessageText(state.messageText)
                val query = state.typingMention?.query
                mentionSuggestionsChildViewModel.onQueryChanged(Optional(query))
            }
            .ownedBy(destroyer)

        // Child events carry both text and selection, so the editor's content and cursor follow
        // the child's changes.
        typingMentionChildViewModel
            .events
            .map { event -> SetMessageText(message = event.message, selection = event.selection) }
            .subscribe { event -> emitEvent(event) }
            .ownedBy(destroyer)
    }

    /**
     * Suggestion state is copied into the screen state field by field, and child events are passed
     * on unchanged.
     */
    private fun initializeMentionSuggestion() {
        mentionSuggestionsChildViewModel.initialize(chatId = chatId)
        mentionSuggestionsChildViewModel
            .viewState
            .subscribe { state ->
                updatePartialViewState(
                    MentionsSuggestions(
                        list = state.suggestions,
                        isLoadingItems = state.isLoadingItems,
                        isLoadingMoreItems = state.isLoadingMoreItems,
                    ),
                )
            }
            .ownedBy(destroyer)

        mentionSuggestionsChildViewModel
            .events
            .subscribe { event -> emitEvent(event) }
            .ownedBy(destroyer)
    }

    /**
     * Sending is ignored unless the current state allows it. Previews without an upload id are
     * skipped, so three previews with one missing id give two ids.
     */
    fun onSendButtonClicked() {
        if (currentViewState.sendButtonState != SendButtonState.SEND) return

        val uploadIds = currentViewState.filePreviews.data.mapNotNull { it.fileUploadId }
        val caption = messageText.toHtmlString()
        val intent = SendFilesConfirmationActivity.ResultIntentBuilder(
            uploadIds,
            caption,
            hasReply,
        ).build()
        emitEvent(FinishWithResult(intent = intent))
    }

    /**
     * The text is not stored here; it returns through the child's view state in
     * `observeTypingMentions`.
     */
    fun onMessageTextChanged(text: Spanned) {
        typingMentionChildViewModel.onMessageTextChanged(text)
    }

    fun onSelectionRangeChanged(range: IntRange) {
        typingMentionChildViewModel.onSelectionRangeChanged(range)
    }

    fun onMentionSuggestionSelected(profileId: String, displayName: String) {
        typingMentionChildViewModel.onMentionSuggestionSelected(profileId, displayName)
    }

    fun onSelectAttachmentButtonClicked() {
        emitEvent(OpenFilePicker)
    }

    /**
     * Picked files become additions for the same merge path as the first list.
     */
    fun onFilesPicked(files: List<Uri>) {
        updateFilesList(itemsToAdd = files)
    }

    /**
     * Re-validates only when the text actually changed; the result goes through the
     * `messageLengthError` setter, which updates the label.
     */
    private fun setMessageText(value: Spanned) {
        if (messageText != value) {
            messageText = value
            messageLengthError = messageLengthValidator.validateWithMessage(value.toString())
        }
    }

    /**
     * The toolbar title is built from a string resource plus the chat title; lookup failures go to
     * `handleError`.
     */
    private fun fetchChatMetaInformation(chatId: ChatId) {
        chatMetaLookupUseCase
            .invoke(
                ChatMetaLookupUseCase.Params(
                    chatId = chatId
                ),
            )
            .subscribe(
                { chatMeta ->
                    updatePartialViewState(
                        Toolbar(
                            titleLabel = StringResLocalizable(
                                R.string.title_send_attachment_confirmation_screen,
                                chatMeta.title,
                            ),
                        ),
                    )
                },
                ::handleError,
            )
            .ownedBy(destroyer)
    }

    private fun updateFilesList(
        itemsToAdd: List<Uri>? = null,
        itemsToRemove: List<Uri>? = null,
    ) {
        // Cancels the result of any update still running, because the merged pending lists below
        // include its items.
        updateFileListDestroyable?.destroy()

        // Snapshot of the list before this change; it goes to the use case and is also used to
        // find the upload ids to cancel.
        val currentList = currentViewState.filePreviews.data
        // Pending items pile up until a result arrives: adding A and then B before A's result
        // gives a second call with A and B, so A is not lost when the first call is dropped. On
        // error they stay pending for the next call.
        pendingItemsToAdd = pendingItemsToAdd + itemsToAdd.orEmpty()
        pendingItemsToRemove = pendingItemsToRemove + itemsToRemove.orEmpty()
        updateFilesListUseCase
            .invoke(
                UpdateFilesListUseCase.Params(
                    currentFilePreviews = currentList,
                    uriFilesToAdd = pendingItemsToAdd.takeIf { it.isNotEmpty() },
                    uriFilesToRemove = pendingItemsToRemove.takeIf { it.isNotEmpty() },
                ),
            )
            .subscribe(
                { outputParams ->
                    pendingItemsToAdd = listOf()
                    pendingItemsToRemove = listOf()
                    updatePartialViewState(
                        FilePreviews(data = outputParams.fileList),
                        SendButton(sendButtonState = outputParams.sendButtonState),
                        FileListErrorLabel(labelText = outputParams.fileListErrorLabel),
                    )
                    // No files left to send, so the screen is hidden
                    if (outputParams.fileList.isEmpty()) {
                        emitEvent(HideWindow)
                    }
                },
                ::handleError,
            )
            .also { updateFileListDestroyable = it.ownedBy(destroyer) }

        // Cancels only this call's removals, looked up in the snapshot taken above.
        cancelRemovedUploads(currentList, itemsToRemove)
    }

    /**
     * Previews whose uri is in `itemsToCancel` give their upload ids; a null list cancels nothing
     * and previews without an id are skipped.
     */
    private fun cancelRemovedUploads(
        currentList: List<FilePreviewData>,
        itemsToCancel: List<Uri>?,
    ) = viewModelScope.launch {
        val uploadIdsToCancel = currentList
            .filter {
                itemsToCancel?.contains(it.uri) ?: false
            }
            .mapNotNull {
                it.fileUploadId
            }

        // The ids are fixed before waiting, so later list changes do not affect them; if
        // `viewModelScope` is cancelled during the delay, no upload is cancelled.
        delay(UPLOAD_CANCELLATION_DELAY)
        uploadIdsToCancel.forEach { uploadId ->
            cancelFileUploadUseCase(uploadId)
        }
    }

    /**
     * Deletion goes through the same update, which can also hide the window if no files remain.
     */
    fun onFileDeleteButtonClicked(uri: Uri) {
        updateFilesList(itemsToRemove = listOf(uri))
    }

    fun onPreviewLink(link: String, range: IntRange) {
        onHyperlinkFormatting(isPreview = true, link = link, range = range)
    }

    fun onAddHyperlink(link: String, range: IntRange) {
        onHyperlinkFormatting(isPreview = false, link = link, range = range)
    }

    /**
     * Preview and edit both keep the formatting message bar and differ only in the hyperlink
     * state, which carries the link and its text range.
     */
    private fun onHyperlinkFormatting(isPreview: Boolean, link: String, range: IntRange) {
        val hyperlinkState = if (isPreview) {
            HyperlinkState.Preview(link, range)
        } else {
            HyperlinkState.Edit(link, range)
        }
        updatePartialViewState(
            MessageBarViewState(
                MessageBarState.FullWithFormatting(hyperlinkState),
            ),
        )
    }

    /**
     * Returns the hyperlink state to hidden, the same as the initial state.
     */
    fun discardLinkEdit() {
        updatePartialViewState(
            MessageBarViewState(
                MessageBarState.FullWithFormatting(
                    hyperlinkState = HyperlinkState.Hidden
                )
            )
        )
    }

    /**
     * Clearing the flag makes a later send report no reply; `applyReply(null)` clears the reply in
     * the manager that `initialize` observes.
     */
    fun onReplyDismissed() {
        hasReply = false
        replyingStateManager.applyReply(replyTo = null)
    }

    companion object {
        /**
         * The wait in `cancelRemovedUploads` between a removal and cancelling its uploads, 500
         * milliseconds.
         */
        private val UPLOAD_CANCELLATION_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
    }
}
