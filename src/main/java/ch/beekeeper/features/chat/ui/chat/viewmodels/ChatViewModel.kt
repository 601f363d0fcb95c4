/*
 * Drives the chat screen. initialize connects Rx streams from the use cases to partial view
 * states, which ChatViewStateReducer folds into one ChatViewState, and the view's callbacks feed
 * user actions back into use cases. Every subscription is owned by the destroyer, so all of them
 * end with the view model, and most results are observed on the main thread before they touch the
 * view state. The mutable state shared between handlers is the bar text, the held voice recording,
 * the reply held in ReplyingStateManager, and the active-chat handle that onStart and onStop swap.
 * initialize must run before the other entry points, since nearly all of them read chatId.
 */
package ch.beekeeper.features.chat.ui.chat.viewmodels

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository
import ch.beekeeper.features.chat.ui.chat.events.ChatEvent
import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.features.chat.ui.chat.models.HyperlinkState
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.CreateTaskLinkUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.LocalPlayerUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.MessageLongPressedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.MessagesPlayerUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.OnFilesPickedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.OpenFileWhenDownloadedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.OpenLinkUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ProgressBarUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.RemoveMessageTranslationUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessageDialogUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.SendFileMessagesUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageToTaskClickedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackContentSharedIntoChatUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TranslationConsentUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator
import ch.beekeeper.features.chat.ui.chat.viewstate.ChatViewState
import ch.beekeeper.features.chat.ui.chat.viewstate.ChatViewStateReducer
import ch.beekeeper.features.chat.ui.chat.viewstate.PartialChatViewState
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsActivity
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel
import ch.beekeeper.features.chat.usecases.settings.IsRtfComposerVisibleUseCase
import ch.beekeeper.features.chat.usecases.settings.UpdateSettingUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import ch.beekeeper.sdk.ui.dialogs.configs.MenuDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.dialogs.events.MenuItemSelected
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase
import ch.beekeeper.sdk.ui.utils.PermissionChecker
import ch.beekeeper.sdk.ui.utils.emoji.converter.EmojiConverter
import ch.beekeeper.sdk.ui.utils.html.asRichText
import ch.beekeeper.sdk.ui.utils.html.htmlSpanned
import ch.beekeeper.sdk.ui.utils.html.toHtmlString
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.utils.localization.TextLocalizable
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import java.io.File
import javax.inject.Inject

/**
 * One chat: its messages (stored, fetched as the user scrolls, and queued), the message bar with
 * mentions, replies and the chat's custom keyboard, read markers for what the user sees, and
 * translations. Sending queues the message; the sending worker sends it.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class ChatViewModel @Inject constructor(
    application: Application,
    mentionSuggestionsChildViewModelProvider: MentionSuggestionsChildViewModel.Provider,
    typingMentionChildViewModelProvider: TypingMentionChildViewModel.Provider,
    chatMetaLookupUseCaseProvider: ChatMetaLookupUseCase.Provider,
    private val userPreferences: UserPreferences,
    private val permissionChecker: PermissionChecker,
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
    private val sendMessageUseCase: SendMessageUseCase,
    private val sendFileMessagesUseCase: SendFileMessagesUseCase,
    private val markMessagesAsReadUseCase: MarkMessagesAsReadUseCase,
    private val refetchOwnMessagesUseCase: RefetchOwnMessagesUseCase,
    private val messageLongPressedUseCase: MessageLongPressedUseCase,
    private val resendMessageDialogUseCase: ResendMessageDialogUseCase,
    private val resendMessagesUseCase: ResendMessagesUseCase,
    private val cancelMessageSendingUseCase: CancelMessageSendingUseCase,
    private val checkFailedMessagesUseCase: CheckFailedMessagesUseCase,
    private val trackMessageReceiptsOpenedUseCase: TrackMessageReceiptsOpenedUseCase,
    private val trackChatOpenedUseCase: TrackChatOpenedUseCase,
    private val removedFromChatUseCase: RemovedFromChatUseCase,
    private val userTypingUseCase: UserTypingUseCase,
    private val chatMessagesUseCase: ChatMessagesUseCase,
    private val hasUnreadMessagesUseCase: HasUnreadMessagesUseCase,
    private val loadMessageDraftUseCase: LoadMessageDraftUseCase,
    private val storeMessageDraftUseCase: StoreMessageDraftUseCase,
    private val floatingDateUseCase: FloatingDateUseCase,
    private val chatBootstrappingUseCase: ChatBootstrappingUseCase,
    private val attachmentTypeOptionsUseCase: AttachmentTypeOptionsUseCase,
    private val determineMessageBarStateUseCase: DetermineMessageBarStateUseCase,
    private val customKeyboardOptionSelectedUseCase: CustomKeyboardOptionSelectedUseCase,
    private val archiveChatUseCase: ArchiveChatUseCase,
    private val progressBarUseCase: ProgressBarUseCase,
    private val audioRecorderUseCase: AudioRecorderUseCase,
    private val fileUploadUseCase: FileUploadUseCase,
    private val localPlayerUseCase: LocalPlayerUseCase,
    private val messagesPlayerUseCase: MessagesPlayerUseCase,
    private val fileAttachmentClickedUseCase: FileAttachmentClickedUseCase,
    private val openFileWhenDownloadedUseCase: OpenFileWhenDownloadedUseCase,
    private val onFilesPickedUseCase: OnFilesPickedUseCase,
    private val createTaskLinkUseCase: CreateTaskLinkUseCase,
    private val messageLengthValidator: MessageLengthValidator,
    private val emojiConverter: EmojiConverter,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val deleteMessageDialogUseCase: DeleteMessageDialogUseCase,
    private val onMentionClickedUseCase: OnMentionClickedUseCase,
    private val showProfileUseCase: ShowProfileUseCase,
    private val translateMessageUseCase: TranslateMessageUseCase,
    private val trackChatMessageToTaskClickedUseCase: TrackChatMessageToTaskClickedUseCase,
    private val removeMessageTranslationUseCase: RemoveMessageTranslationUseCase,
    private val translationConsentUseCase: TranslationConsentUseCase,
    private val isRtfComposerVisibleUseCase: IsRtfComposerVisibleUseCase,
    private val updateSettingUseCase: UpdateSettingUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val activeChatMonitor: ActiveChatMonitor,
    private val trackContentSharedIntoChatUseCase: TrackContentSharedIntoChatUseCase,
    private val canShareFilesUseCase: CanShareFilesUseCase,
    private val loadingChatMonitor: LoadingChatMonitor,
    private val chatAnalytics: ChatAnalytics,
    private val replyingStateManager: ReplyingStateManager,
    private val loadingInboxMonitor: LoadingInboxMonitor,
) : BaseActivityViewModel<ChatViewState, PartialChatViewState>(application), WithPagination, WithDialog {

    companion object {
        /**
         * Adapter index above which the jump-to-bottom button shows. With 0 at the bottom, a first
         * visible index of 11 shows the button, while 10 hides both the button and its badge.
         */
        private const val JUMP_TO_BOTTOM_THRESHOLD = 10
        /**
         * MIME type given to a voice recording upload only when no type was detected for the file.
         */
        private const val MIME_TYPE_VOICE_RECORDING = "audio/mp4"
        /**
         * Tags the long-press menu so that onDialogEvent can tell its selections from the events
         * of other dialogs.
         */
        const val MESSAGE_MENU_DIALOG_ID = "message_menu"
    }

    // Set once by initialize, and whether it is set is what makes later initialize calls return
    // early.
    private lateinit var chatId: ChatId
    // The bar's current text, kept here so it outlives view recreation and feeds sending, file
    // captions and the stored draft.
    private var messageText: Spanned = "".asRichText()
    // Handle from activeChatMonitor while the screen is started; destroying it ends this chat's
    // active state.
    private var activeChat: Destroyable? = null
    // Lets only one older-page request run at a time; doFinally clears it on success, error or
    // disposal.
    private var loadingOlder = false
    // Last typing state sent to the others, compared in setTyping so repeats are not sent.
    private var isTyping = false

    /** The voice message that the bar holds, recorded and not yet sent or discarded. */
    private var voiceRecording: File? = null

    /**
     * The adapter index of the newest message in view (0 is the bottom of the list).
     */
    var newestVisibleMessageIndex: Int = 0
        // Only onVisibleMessageRangeChanged sets it, from the first visible position.
        private set

    // The child view models and the meta lookup use this view model's destroyer, so they are torn
    // down together with it.
    private val typingMentionChildViewModel = typingMentionChildViewModelProvider.get(destroyer = destroyer)
    private val mentionSuggestionsChildViewModel = mentionSuggestionsChildViewModelProvider.get(destroyer = destroyer)
    private val chatMetaLookupUseCase = chatMetaLookupUseCaseProvider.get(destroyer = destroyer)

    // Lets the suggestion list page through the mention child view model instead of through the
    // chat's message paging.
    val mentionSuggestionPaginationListener: WithPagination
        get() = mentionSuggestionsChildViewModel

    override val viewStateReducer = ChatViewStateReducer

    // Starts with the page spinner on, sending disabled, no toolbar data and every list empty,
    // until the streams started in initialize fill them in.
    override fun initNewViewState() = ChatViewState(
        pageLoading = true,
        messagesLoadingTop = false,
        messagesLoadingBottom = false,
        toolbar = PartialChatViewState.Toolbar(null, null, PartialChatViewState.Toolbar.ChatAvatar.None),
        actionLoading = PartialChatViewState.ActionLoading(false),
        messages = PartialChatViewState.Messages(emptyList()),
        voiceMessagePlaybackState = PartialChatViewState.VoiceMessagePlaybackState(null, false),
        sendButtonState = SendButtonState.SEND_DISABLED,
        messageBarState = MessageBarState.FullWithFormatting(),
        rtfComposerVisible = false,
        selectedInputOptionIndex = PartialChatViewState.SelectedInputOptionIndex(null),
        customKeyboardPrompt = null,
        chatProgressBar = PartialChatViewState.ChatProgressBar(null),
        attachmentPickerOptions = PartialChatViewState.AttachmentPickerOptions(emptyList(), false),
        replying = PartialChatViewState.Replying(null),
        contextMenuDialog = PartialChatViewState.ContextMenuDialog(null),
        jumpToBottomButtonVisible = PartialChatViewState.JumpToBottomButtonVisible(false),
        jumpToBottomButtonBadgeVisible = PartialChatViewState.JumpToBottomButtonBadgeVisible(false),
        floatingDate = PartialChatViewState.FloatingDate(TextLocalizable("")),
        errorState = PartialChatViewState.ErrorState(null),
        mentionsSuggestions = PartialChatViewState.MentionsSuggestions(emptyList(), false, false),
    )

    /**
     * Runs once per screen: a second call for the same chat does nothing.
     */
    fun initialize(
        chatId: ChatId,
        initialMessageStanzaId: String?,
        textToShare: String?,
        filesToShare: List<Uri>?,
        trackSharing: Boolean,
    ) {
        // Any later call returns here, even one for another chat, so the view model stays bound to
        // the first chat it was given.
        if (this::chatId.isInitialized) return
        this.chatId = chatId

        // The message list stream is subscribed before bootstrap fetches, and either one can turn
        // the page spinner off.
        observeMessages()
        updatePartialViewState(PartialChatViewState.RtfComposerVisible(isRtfComposerVisibleUseCase()))
        // Both players are released when the destroyer runs, so no playback outlives the view
        // model.
        Destroyable { messagesPlayerUseCase.release(); localPlayerUseCase.release() }.ownedBy(destroyer)
        // When a message's clip ends, the state the player reports replaces that row's playback
        // state.
        messagesPlayerUseCase.onCompletion { updatePartialViewState(it) }
        // When the bar's own recording ends, its player is shown again at position 0.
        localPlayerUseCase.onCompletion { showVoiceRecordingPlayer(progress = 0f) }
        observeChat()
        observeMentions()
        bootstrap(initialMessageStanzaId)
        trackChatOpenedUseCase(TrackChatOpenedUseCase.Params(chatId)).subscribe().ownedBy(destroyer)

        // Shared text replaces the draft. The stored draft, with its reply, loads only when no
        // text is shared.
        if (textToShare != null) {
            setMessageText(textToShare.asRichText())
        } else {
            loadDraft()
        }
        // Shared files go to the upload confirmation flow; shared text is already in messageText,
        // so it becomes their caption.
        if (!filesToShare.isNullOrEmpty()) onFilesPicked(filesToShare)
        // Sharing is tracked only when the caller asks for it and text or files were actually
        // shared.
        if (trackSharing && (textToShare != null || !filesToShare.isNullOrEmpty())) {
            trackContentSharedIntoChatUseCase(textToShare, filesToShare.orEmpty())
        }
    }

    /**
     * A recreated view gets the message bar's text back.
     */
    fun onViewReloaded() {
        // The whole text is sent back with the cursor at its end.
        emitEvent(ChatEvent.SetMessageBarText(messageText, messageText.length))
    }

    private fun observeMessages() {
        // Each list update also turns the page spinner off, so stored messages show before
        // bootstrap finishes.
        chatMessagesUseCase(ChatMessagesUseCase.Params(chatId, destroyer))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                updatePartialViewState(PartialChatViewState.PageLoading(false), PartialChatViewState.Messages(items))
            }, { handleError(it) })
            .ownedBy(destroyer)

        // The jump-to-bottom button's badge shows while the chat has unread messages.
        hasUnreadMessagesUseCase(HasUnreadMessagesUseCase.Params(chatId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatePartialViewState(PartialChatViewState.JumpToBottomButtonBadgeVisible(it)) }, { handleError(it) })
            .ownedBy(destroyer)

        // Runs once per screen, and only its errors are handled.
        refetchOwnMessagesUseCase(RefetchOwnMessagesUseCase.Params(chatId)).subscribe({}, { handleError(it) }).ownedBy(destroyer)

        // The top and bottom loading spinners follow loadingChatMonitor's state for this chat.
        loadingChatMonitor.getChatLoadingState(chatId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updatePartialViewState(PartialChatViewState.MessagesLoading(it.loadingTop, it.loadingBottom)) }
            .ownedBy(destroyer)
    }

    private fun observeChat() {
        chatMetaLookupUseCase(ChatMetaLookupUseCase.Params(chatId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ meta ->
                val avatar = when {
                    meta.isDisabled -> PartialChatViewState.Toolbar.ChatAvatar.Disabled
                    meta.avatarUrl != null -> PartialChatViewState.Toolbar.ChatAvatar.Avatar(meta.avatarUrl)
                    else -> PartialChatViewState.Toolbar.ChatAvatar.None
                }
                // The toolbar gets the chat title with a null second value.
                updatePartialViewState(PartialChatViewState.Toolbar(TextLocalizable(meta.title), null, avatar))
            }, { handleError(it) })
            .ownedBy(destroyer)

        // The use case emits ready-made partial states, which are applied as they arrive, with no
        // switch to the main thread.
        progressBarUseCase(ProgressBarUseCase.Params(chatId))
            .subscribe({ updatePartialViewState(it) }, { handleError(it) })
            .ownedBy(destroyer)

        // Every new bar state also clears the selected custom keyboard option, so a highlighted
        // choice does not carry over to a new bar.
        determineMessageBarStateUseCase(DetermineMessageBarStateUseCase.Params(chatId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                updatePartialViewState(
                    PartialChatViewState.MessageBar(state),
                    PartialChatViewState.SelectedInputOptionIndex(null),
                )
            }, { handleError(it) })
            .ownedBy(destroyer)

        // Each quote change, including an empty one, replaces the reply preview shown over the
        // bar.
        replyingStateManager.observe(chatId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatePartialViewState(PartialChatViewState.Replying(it.value)) }, { handleError(it) })
            .ownedBy(destroyer)
    }

    private fun observeMentions() {
        // The typing child view model owns the editing of mentions. Its state carries the text
        // with mention spans, which becomes messageText. Its current mention query, or null when
        // no mention is being typed, goes to the suggestion list.
        typingMentionChildViewModel.initialize()
        typingMentionChildViewModel.viewState
            .subscribe { state ->
                setMessageText(state.messageText)
                mentionSuggestionsChildViewModel.onQueryChanged(Optional(state.typingMention?.query))
            }
            .ownedBy(destroyer)
        // Its events rewrite the bar's text and selection in the view, for example after
        // onMentionSuggestionSelected.
        typingMentionChildViewModel.events
            .subscribe { event -> emitEvent(ChatEvent.SetMessageBarText(event.message, event.selection)) }
            .ownedBy(destroyer)

        // Suggestions are set up for this chat's id, and their items and loading flags go into the
        // view state as they are.
        mentionSuggestionsChildViewModel.initialize(chatId = chatId)
        mentionSuggestionsChildViewModel.viewState
            .subscribe { state ->
                updatePartialViewState(
                    PartialChatViewState.MentionsSuggestions(state.suggestions, state.isLoadingItems, state.isLoadingMoreItems)
                )
            }
            .ownedBy(destroyer)
        // Suggestion events pass straight to the view.
        mentionSuggestionsChildViewModel.events
            .subscribe { event -> emitEvent(event) }
            .ownedBy(destroyer)
    }

    /**
     * The newest messages are fetched; a chat opened at a message also gets the messages around it.
     */
    private fun bootstrap(initialMessageStanzaId: String?) {
        // With no start message nothing extra loads. With one, andThen starts loading the messages
        // around it only after bootstrapping completes.
        val around = initialMessageStanzaId?.let { chatMessagesUseCase.loadAround(chatId, it) } ?: Completable.complete()
        // ignoreElement keeps only the completion or error of bootstrapping. Either way the page
        // spinner goes off, and an error is also reported.
        chatBootstrappingUseCase(ChatBootstrappingUseCase.Params(chatId))
            .ignoreElement()
            .andThen(around)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatePartialViewState(PartialChatViewState.PageLoading(false)) }, {
                updatePartialViewState(PartialChatViewState.PageLoading(false))
                handleError(it)
            })
            .ownedBy(destroyer)
    }

    private fun loadDraft() {
        // An empty Optional means there is no draft, which leaves the bar and the reply as they
        // are.
        loadMessageDraftUseCase(LoadMessageDraftUseCase.Params(chatId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ draft ->
                val value = draft.value ?: return@subscribe
                // The draft body is stored as HTML and turned back into rich text. The text is
                // then kept here and pushed to the view with the cursor at its end.
                val text = value.body.htmlSpanned()
                setMessageText(text)
                emitEvent(ChatEvent.SetMessageBarText(text, text.length))
                // The draft's reply is restored, and a draft without one clears any current reply.
                replyingStateManager.applyReply(value.reply?.stanzaId)
            }, { handleError(it) })
            .ownedBy(destroyer)
    }

    /**
     * The others learn when the user starts and stops typing, not of every key.
     */
    private fun setTyping(typing: Boolean) {
        // For example, typing "a", "b", "c" sends true once, and emptying the text later sends
        // false once.
        if (typing == isTyping) return
        isTyping = typing
        userTypingUseCase(UserTypingUseCase.Params(chatId, typing)).subscribe().ownedBy(destroyer)
    }

    private fun setMessageText(text: Spanned) {
        messageText = text
        // The limit counts the plain text, not the HTML. For example, 5000 characters can be sent,
        // while 5001 disable sending and show the too-long error.
        val error = messageLengthValidator.validateWithMessage(text.toString())
        // Whitespace-only text keeps the button disabled without showing an error.
        val sendable = text.isNotBlank() && error == null
        updatePartialViewState(
            PartialChatViewState.SendButton(if (sendable) SendButtonState.SEND else SendButtonState.SEND_DISABLED),
            PartialChatViewState.ErrorState(error),
        )
    }

    fun onMessageTextChanged(text: Spanned) {
        // Non-blank text counts as typing, and clearing the text stops it.
        setTyping(text.isNotBlank())
        setMessageText(text)
        // The child sees the change after messageText is set, and its state update calls
        // setMessageText again with its own spanned text.
        typingMentionChildViewModel.onMessageTextChanged(text)
    }

    fun onSelectionRangeChanged(range: IntRange) = typingMentionChildViewModel.onSelectionRangeChanged(range)

    fun onMentionSuggestionSelected(profileId: String, displayName: String) =
        typingMentionChildViewModel.onMentionSuggestionSelected(profileId, displayName)

    /**
     * Queues the typed message with its mentions and the reply, then empties the bar.
     */
    fun onSendButtonClicked() {
        // A held voice recording wins over text: the clip is uploaded and sent, and the typed text
        // stays in the bar.
        takeVoiceRecording()?.let { return sendVoiceRecording(it) }
        // The button state already encodes non-blank text within the length limit, so it serves as
        // the send check.
        if (currentViewState.sendButtonState != SendButtonState.SEND) return
        val text = messageText
        // Each mentioned user appears once even if mentioned twice; with no mention spans, no
        // Mentions object is sent.
        val mentionedUserIds = text.getSpans(0, text.length, RichTextMentionSpan::class.java).map { it.userId }.distinct()
        send(
            SendMessageUseCase.Params(
                chatId = chatId,
                body = text.toHtmlString(),
                reply = replyingStateManager.currentReply,
                mentions = Mentions(mentionedUserIds).takeIf { mentionedUserIds.isNotEmpty() },
            )
        )
        // The reply, typing state and text are cleared right after the send starts, without
        // waiting for it to finish.
        replyingStateManager.applyReply(null)
        setTyping(false)
        setMessageText("".asRichText())
        emitEvent(ChatEvent.SetMessageBarText("", 0))
        emitEvent(ChatEvent.ScrollToBottom)
    }

    private fun send(params: SendMessageUseCase.Params) {
        // Only errors need handling here; success needs no action in this view model.
        sendMessageUseCase(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { handleError(it) })
            .ownedBy(destroyer)
    }

    /**
     * The chat's custom keyboard answers with the chosen option's text.
     */
    fun onCustomKeyboardOptionSelected(index: Int) {
        // The chosen option shows as selected at once. The use case's answer text, when there is
        // one, is then sent with only the chat id and that text.
        updatePartialViewState(PartialChatViewState.SelectedInputOptionIndex(index))
        customKeyboardOptionSelectedUseCase(CustomKeyboardOptionSelectedUseCase.Params(chatId, index))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer -> answer.value?.let { send(SendMessageUseCase.Params(chatId, it)) } }, { handleError(it) })
            .ownedBy(destroyer)
    }

    /**
     * Holding send records a voice message, once the microphone may be used.
     */
    fun onSendButtonHeld() {
        // Without the microphone permission the view is asked to request it, and nothing is
        // recorded.
        if (!permissionChecker.isGranted(Manifest.permission.RECORD_AUDIO)) return emitEvent(ChatEvent.RequestMicrophoneAccess)
        audioRecorderUseCase.start()
    }

    /**
     * Releasing send puts what was recorded into the bar, to be played, sent or discarded.
     */
    fun onSendButtonReleased() {
        // If the recorder hands back no file, the bar is left as it was.
        voiceRecording = audioRecorderUseCase.stop() ?: return
        // The bar switches to the recording player in its default state.
        updatePartialViewState(PartialChatViewState.MessageBar(MessageBarState.VoiceRecording()))
    }

    /**
     * The recording goes up as the chat's uploads do and is sent as a file message.
     */
    private fun sendVoiceRecording(file: File) {
        // No size limits apply to the recording. Its upload is marked as a voice recording and
        // gets audio/mp4 only when no type was detected.
        val upload = fileUploadUseCase.createFileUpload(Uri.fromFile(file), maxFileSize = null, maxPixelSize = null)
            .apply { usageType = FileUsageType.VOICE_RECORDING; mimeType = mimeType ?: MIME_TYPE_VOICE_RECORDING }
        // Once stored and started, the upload is sent like confirmed files, with no caption and no
        // reply, so a current reply stays for the next message.
        fileUploadUseCase.storeAndStartFileUploads(listOf(upload))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFilesConfirmed(listOf(upload.id), caption = null, withReply = false) }, { handleError(it) })
            .ownedBy(destroyer)
    }

    fun onDiscardButtonClicked() {
        // With a recording held, discard deletes the clip's file and stops there, keeping the
        // typed text and the reply.
        takeVoiceRecording()?.let { clip ->
            clip.delete()
            return
        }
        // Otherwise the reply and the typed text are cleared, both here and in the view.
        replyingStateManager.applyReply(null)
        setMessageText("".asRichText())
        emitEvent(ChatEvent.SetMessageBarText("", 0))
    }

    /** The bar's voice message, taken out of the bar: its player goes and the composer is back. */
    private fun takeVoiceRecording(): File? = voiceRecording?.also {
        voiceRecording = null
        localPlayerUseCase.release()
        // The bar returns to the formatting composer with no link being edited.
        showMessageComposer()
    }

    fun onVoiceRecordingPlayButtonClicked() {
        // Does nothing without a held recording, and the seek and drag handlers below behave the
        // same way.
        val clip = voiceRecording ?: return
        // Plays or pauses the clip, then reads the player's new state into the bar.
        localPlayerUseCase.toggle(clip)
        showVoiceRecordingPlayer()
    }

    fun onVoiceRecordingSeekBarReleased(percentage: Float) {
        val clip = voiceRecording ?: return
        // The seek completes later, so the bar shows the requested percentage instead of the
        // player's current progress.
        localPlayerUseCase.seek(clip, percentage)
        showVoiceRecordingPlayer(progress = percentage)
    }

    fun onVoiceRecordingSeekBarDragStarted() {
        if (voiceRecording == null) return
        // The clip pauses for the drag; releasing the seek bar then seeks and shows the new
        // position.
        localPlayerUseCase.pause()
        showVoiceRecordingPlayer()
    }

    /** A seek completes later on the player, so the bar shows where it was sought to. */
    private fun showVoiceRecordingPlayer(progress: Float = localPlayerUseCase.progress) = updatePartialViewState(
        PartialChatViewState.MessageBar(MessageBarState.VoiceRecording(localPlayerUseCase.isPlaying, progress))
    )

    /**
     * A message's voice recording plays or pauses once it is downloaded; its row shows the playback state.
     */
    fun onMessageVoiceRecordingPlayClicked(messageId: MessageId, uri: Uri) =
        showMessagePlayback(messagesPlayerUseCase.toggle(messageId, uri))

    // Pauses only that message's playback, and the returned state applies at once.
    fun onMessageVoiceRecordingSeekBarDragged(messageId: MessageId) =
        updatePartialViewState(messagesPlayerUseCase.pause(messageId))

    fun onMessageVoiceRecordingSeekBarReleased(messageId: MessageId, uri: Uri, percentage: Float) =
        showMessagePlayback(messagesPlayerUseCase.seek(messageId, uri, percentage))

    // Each playback change comes back as one state, which replaces the playback state in the view.
    private fun showMessagePlayback(state: Single<PartialChatViewState.VoiceMessagePlaybackState>) {
        state.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatePartialViewState(it) }, { handleError(it) })
            .ownedBy(destroyer)
    }

    /** The formatting composer is hidden, and stays so in the chats that open later. */
    fun closeRtfComposer() = setRtfComposerVisible(false)

    private fun setRtfComposerVisible(visible: Boolean) {
        // Both the stored setting and the view state change, without waiting for the write.
        updateSettingUseCase(ChatSettingsRepository.Setting.RTF_COMPOSER_VISIBLE, visible)
        updatePartialViewState(PartialChatViewState.RtfComposerVisible(visible))
    }

    /** The bar edits the link of the text range; the bar puts the link on the text itself. */
    fun onAddHyperlink(link: String, range: IntRange) = showMessageComposer(HyperlinkState.Edit(link, range))

    /** The bar shows the link of the text range, from where it can be edited. */
    fun onPreviewLink(link: String, range: IntRange) = showMessageComposer(HyperlinkState.Preview(link, range))

    // Leaves the link editor and returns to the plain formatting composer.
    fun discardLinkEdit() = showMessageComposer()

    // Hidden is the default, so a call without arguments closes any link edit or preview.
    private fun showMessageComposer(hyperlinkState: HyperlinkState = HyperlinkState.Hidden) =
        updatePartialViewState(PartialChatViewState.MessageBar(MessageBarState.FullWithFormatting(hyperlinkState)))

    // Starting to type closes the attachment picker and drops its options.
    fun onStartMessageCompose() = updatePartialViewState(PartialChatViewState.AttachmentPickerOptions(emptyList(), false))

    fun onSelectAttachmentButtonClicked() {
        // Each tap flips the picker's visibility and rebuilds its options every time.
        val visible = !currentViewState.attachmentPickerOptions.visible
        updatePartialViewState(PartialChatViewState.AttachmentPickerOptions(attachmentTypeOptionsUseCase(), visible))
    }

    fun onAttachmentTypePicked(attachmentType: AttachmentType) {
        // The picker closes but keeps its options.
        updatePartialViewState(PartialChatViewState.AttachmentPickerOptions(currentViewState.attachmentPickerOptions.data, false))
        // Format is not an attachment: it opens the formatting composer and stores that choice
        // instead of showing a picker.
        if (attachmentType == AttachmentType.Format) return setRtfComposerVisible(true)
        emitEvent(ChatEvent.ShowAttachmentPicker(attachmentType))
    }

    /**
     * Picked files wait for the upload confirmation screen, which hands back the upload ids; the
     * typed text goes along as their caption.
     */
    fun onFilesPicked(files: List<Uri>) {
        // The picker closes even when no file was picked.
        updatePartialViewState(PartialChatViewState.AttachmentPickerOptions(currentViewState.attachmentPickerOptions.data, false))
        if (files.isEmpty()) return
        // Files that cannot be shared show a snackbar, and nothing is sent.
        if (!canShareFilesUseCase(files)) return emitEvent(BaseActivityEvent.ShowSnackbar(StringResLocalizable(R.string.error_not_supported_generic)))
        // Blank text gives no caption; otherwise the HTML of the text goes along.
        val caption = messageText.takeIf { it.isNotBlank() }?.toHtmlString()
        // The use case's result is emitted as the event, and the current reply's stanza id goes
        // along with the files.
        emitEvent(onFilesPickedUseCase(getApplication(), chatId, files, caption, replyingStateManager.currentReply?.stanzaId))
    }

    fun onFilesConfirmed(fileUploadIds: List<String>, caption: String?, withReply: Boolean) {
        // The reply is read before anything can clear it. With withReply false it is not sent and
        // stays for the next message.
        val reply = replyingStateManager.currentReply.takeIf { withReply }
        // A caption means the typed text went with the files, so the bar and reply are cleared. If
        // a recording is held, the recording is discarded instead.
        if (caption != null) onDiscardButtonClicked()
        // The reply is cleared only once the file messages are queued, and only when it was sent
        // with them.
        sendFileMessagesUseCase(SendFileMessagesUseCase.Params(chatId, fileUploadIds, caption, reply))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (withReply) replyingStateManager.applyReply(null) }, { handleError(it) })
            .ownedBy(destroyer)
        // The list scrolls at once, without waiting for the files to be sent.
        emitEvent(ChatEvent.ScrollToBottom)
    }

    fun onReplyToMessage(messageId: MessageId) {
        // A message without a stanza id gets no reply.
        findMessage(messageId)?.stanzaId?.let { replyingStateManager.applyReply(it) }
    }

    fun onReplyDismissed() = replyingStateManager.applyReply(null)

    fun onRepliedMessageClicked(messageId: MessageId) {
        val repliedMessageId = findMessage(messageId)?.repliedMessage?.messageId ?: return
        // The quoted message is searched among the loaded items only; if it is not loaded, no
        // scroll happens.
        val position = currentViewState.messages.data.indexOfFirst { it is MessageListItem.Message && it.messageId == repliedMessageId }
        if (position >= 0) emitEvent(ChatEvent.ScrollToMessage(position))
    }

    /**
     * A tap on an own message that could not be sent queues it again.
     */
    fun onMessageClicked(messageId: MessageId) {
        val message = findMessage(messageId) ?: return
        // Only failed messages react, and taps on any other message are ignored.
        if (message.outgoingStatus != OutgoingChatMessageStatus.FAILED) return
        resendMessagesUseCase(ResendMessagesUseCase.Params(setOf(messageId)))
            .subscribe({}, { handleError(it) })
            .ownedBy(destroyer)
    }

    /**
     * A long press opens the menu that MessageLongPressedUseCase builds for the message.
     */
    fun onMessageLongPressed(messageId: MessageId) {
        val message = findMessage(messageId) ?: return
        // Each action keeps the message id as its dataId, and the menu reaches the view through
        // the view state, so onDialogEvent can route the choice.
        messageLongPressedUseCase(MessageLongPressedUseCase.Params(message))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ actions ->
                val menu = MenuDialogConfig(
                    dialogId = MESSAGE_MENU_DIALOG_ID,
                    actions = actions.map { MenuDialogConfig.Action(dataId = messageId, label = StringResLocalizable(it.label), type = it) },
                )
                updatePartialViewState(PartialChatViewState.ContextMenuDialog(menu))
            }, { handleError(it) })
            .ownedBy(destroyer)
    }

    private fun onMessageMenuItemSelected(messageId: MessageId, action: MessageLongPressedUseCase.Action) {
        when (action) {
            MessageLongPressedUseCase.Action.CANCEL_SENDING ->
                cancelMessageSendingUseCase(CancelMessageSendingUseCase.Params(setOf(messageId)))
                    .subscribe({}, { handleError(it) })
                    .ownedBy(destroyer)
            // Info needs a stanza id. The opening is tracked, then the receipts screen opens for
            // the chat and stanza.
            MessageLongPressedUseCase.Action.INFO -> findMessage(messageId)?.stanzaId?.let { stanzaId ->
                trackMessageReceiptsOpenedUseCase(TrackMessageReceiptsOpenedUseCase.Params(messageId)).subscribe().ownedBy(destroyer)
                emitEvent(BaseActivityEvent.ActionIntent(MessageInfoActivity.IntentBuilder(chatId, stanzaId).build(getApplication())))
            }
            // Delete first shows a confirmation; the deletion itself runs in onDialogEvent after
            // the positive button.
            MessageLongPressedUseCase.Action.DELETE ->
                updatePartialViewState(PartialChatViewState.ContextMenuDialog(deleteMessageDialogUseCase(messageId)))
            MessageLongPressedUseCase.Action.TRANSLATE -> translate(messageId)
            MessageLongPressedUseCase.Action.HIDE_TRANSLATION ->
                removeMessageTranslationUseCase(RemoveMessageTranslationUseCase.Params(messageId))
                    .subscribe({}, { handleError(it) })
                    .ownedBy(destroyer)
        }
    }

    // The result becomes the dialog shown. After a positive answer on the TranslateMessageUseCase
    // dialog, onDialogEvent records consent and calls this again.
    private fun translate(messageId: MessageId) {
        translateMessageUseCase(TranslateMessageUseCase.Params(messageId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updatePartialViewState(PartialChatViewState.ContextMenuDialog(it)) }, { handleError(it) })
            .ownedBy(destroyer)
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        // Any dialog event first closes the shown dialog.
        updatePartialViewState(PartialChatViewState.ContextMenuDialog(null))
        if (event is MenuItemSelected<*, *> && event.dialogId == MESSAGE_MENU_DIALOG_ID) {
            // A menu item without a MessageId as its data is ignored; the cast to Action relies on
            // onMessageLongPressed having built the items.
            val messageId = event.action.dataId as? MessageId ?: return
            return onMessageMenuItemSelected(messageId, event.action.type as MessageLongPressedUseCase.Action)
        }
        // Outside the menu, only positive buttons of alert dialogs that carry a MessageId lead to
        // any action.
        if (event !is AlertDialogButtonClicked || event.button != AlertDialogButtonClicked.Button.POSITIVE) return
        val messageId = event.data as? MessageId ?: return
        if (event.dialogId == DeleteMessageDialogUseCase.DIALOG_ID) {
            // Deletion needs the stanza id of a message that is still loaded.
            val stanzaId = findMessage(messageId)?.stanzaId ?: return
            deleteMessageUseCase(DeleteMessageUseCase.Params(messageId, stanzaId))
                .subscribe({}, { handleError(it) })
                .ownedBy(destroyer)
        }
        if (event.dialogId == TranslateMessageUseCase.DIALOG_ID) {
            translationConsentUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translate(messageId) }, { handleError(it) })
                .ownedBy(destroyer)
        }
    }

    // Dismissing removes the dialog from the view state, so it is not shown again.
    override fun onDialogCancelled(dialogId: String?) =
        updatePartialViewState(PartialChatViewState.ContextMenuDialog(null))

    fun onMessageAvatarClicked(messageId: MessageId) {
        // A message without a sender opens no profile.
        findMessage(messageId)?.senderUserId?.let { emitEvent(showProfileUseCase(it)) }
    }

    fun onMessageImageClicked(messageId: MessageId, imageWidth: Int) {
        // The image viewer gets the attachment URL as its image.
        val photo = findMessage(messageId)?.attachment ?: return
        emitEvent(BaseActivityEvent.ActionIntent(ImagesActivity.IntentBuilder().image(Uri.parse(photo.url)).build(getApplication())))
    }

    /**
     * A tap on a message's file opens it once downloaded; a tap while it downloads cancels the download.
     */
    fun onFileAttachmentClicked(messageId: MessageId) {
        val file = findMessage(messageId)?.attachment ?: return
        // Open carries an intent, possibly null, to start now; Downloading waits for the download
        // and then opens the file.
        fileAttachmentClickedUseCase(messageId, file)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is FileAttachmentClickedUseCase.Result.Open -> result.intent?.let(::openFile)
                    FileAttachmentClickedUseCase.Result.Downloading -> openFileWhenDownloadedUseCase(messageId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::openFile) { handleError(it) }
                        .ownedBy(destroyer)
                    FileAttachmentClickedUseCase.Result.Cancelled -> Unit
                }
            }, { handleError(it) })
            .ownedBy(destroyer)
    }

    // When no app can handle the intent, the view shows the no-app error.
    private fun openFile(intent: Intent) =
        emitEvent(BaseActivityEvent.ActionIntent(intent, errorMessage = StringResLocalizable(R.string.error_no_application_for_file)))

    fun onMessageLinkClicked(url: String) = emitEvent(openLinkUseCase(url))

    fun onChatMentionClicked(userId: String) {
        // The profile opens only when the use case reports the mention as clickable.
        onMentionClickedUseCase(chatId, userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ clickable -> if (clickable) emitEvent(showProfileUseCase(userId)) }, { handleError(it) })
            .ownedBy(destroyer)
    }

    fun onToolbarClicked() = emitEvent(BaseActivityEvent.ActionIntent(ChatDetailsActivity.IntentBuilder(chatId).build(getApplication())))

    /**
     * The messages in view that others sent and the user has not read yet are marked read.
     */
    fun onVisibleMessageRangeChanged(firstPosition: Int, lastPosition: Int) {
        // Position 0 is the bottom, so the first visible position holds the newest message in
        // view.
        newestVisibleMessageIndex = firstPosition
        // The range is clamped to the loaded list. For example, positions 3 to 20 on a list of 15
        // items read items 3 to 14.
        val visible = currentViewState.messages.data
            .subList(firstPosition.coerceAtLeast(0), (lastPosition + 1).coerceAtMost(currentViewState.messages.data.size))
            .filterIsInstance<MessageListItem.Message>()
        // Own messages, read messages and messages without a stanza id are skipped.
        val unread = visible.filter { !it.isOwn && !it.isRead && it.stanzaId != null }
        // For example, a first visible index of 12 shows the button, while 10 hides the button and
        // its badge.
        updatePartialViewState(PartialChatViewState.JumpToBottomButtonVisible(firstPosition > JUMP_TO_BOTTOM_THRESHOLD))
        if (firstPosition <= JUMP_TO_BOTTOM_THRESHOLD) {
            updatePartialViewState(PartialChatViewState.JumpToBottomButtonBadgeVisible(false))
        }
        // Index 0 is the bottom, so the first unread item in list order is the newest. Its stanza
        // id and time go along as the read marker.
        val newest = unread.firstOrNull() ?: return
        markMessagesAsReadUseCase(
            MarkMessagesAsReadUseCase.Params(chatId, unread.mapNotNull { it.stanzaId }, newest.stanzaId, newest.created)
        ).subscribe({}, { handleError(it) }).ownedBy(destroyer)
    }

    fun onPartiallyVisibleMessageRangeChanged(firstPosition: Int, lastPosition: Int) {
        // The last partially visible position is the oldest message in view, and its date is the
        // one that floats.
        updatePartialViewState(PartialChatViewState.FloatingDate(floatingDateUseCase(currentViewState.messages.data, lastPosition)))
    }

    fun onScrollStateChanged(state: Int) = Unit

    fun onJumpToBottomButtonClicked() {
        // The badge hides at once, before the scroll reaches the bottom.
        updatePartialViewState(PartialChatViewState.JumpToBottomButtonBadgeVisible(false))
        emitEvent(ChatEvent.ScrollToBottom)
    }

    /**
     * The list is drawn bottom up, so its "bottom" end holds the oldest messages.
     */
    override fun onScrolledCloseToBottom() = loadOlder()

    // Over-scrolling past the oldest end also loads older messages.
    override fun onOverScrolledBottom() = loadOlder()

    private fun loadOlder() {
        if (loadingOlder) return
        loadingOlder = true
        chatMessagesUseCase.loadOlder(chatId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingOlder = false }
            .subscribe({}, { handleError(it) })
            .ownedBy(destroyer)
    }

    /**
     * While the screen shows, the chat is the active one: its new messages raise no notification.
     */
    fun onStart() {
        // Any earlier handle is destroyed first, so a repeated onStart leaves only one activation.
        activeChat?.destroy()
        activeChat = activeChatMonitor.activateChat(chatId)
    }

    /**
     * The typed text is kept as the chat's draft.
     */
    fun onStop(isChangingConfigurations: Boolean) {
        // The chat stops being active on every stop. A configuration change skips the draft, since
        // this same view model keeps the text.
        activeChat?.destroy()
        activeChat = null
        if (isChangingConfigurations) return
        // The HTML text and the current reply are stored, even when the text is empty.
        storeMessageDraftUseCase(StoreMessageDraftUseCase.Params(chatId, messageText.toHtmlString(), replyingStateManager.currentReply))
            .subscribe({}, { handleError(it) })
            .ownedBy(destroyer)
    }

    // Back only closes the screen; the draft is stored by onStop.
    fun onBackPressed() = hideWindow()

    // Only loaded items are searched, so a message outside the loaded pages gives null and the
    // caller does nothing.
    private fun findMessage(messageId: MessageId): MessageListItem.Message? =
        currentViewState.messages.data.firstOrNull { it is MessageListItem.Message && it.messageId == messageId } as MessageListItem.Message?
}
