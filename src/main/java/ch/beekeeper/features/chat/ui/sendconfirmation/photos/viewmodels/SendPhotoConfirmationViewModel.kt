/*
 * View model for a screen where the user confirms photos and a caption before sending them to a
 * chat. `initialize` must run first: it stores the chat id, loads the chat title, seeds the photo
 * list and wires up the reply and mention child view models. Every photo-list change goes through
 * `UpdatePhotosListUseCase`, whose result replaces the previews, send button and error label and
 * then picks the active preview. Caption text flows through the typing-mention child, which feeds
 * length validation and the mention-suggestion query. Sending finishes the screen with the upload
 * ids, HTML caption and reply flag.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels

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
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.events.SendPhotoConfirmationEvent
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoPreviewData
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.SendPhotoConfirmationViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.SendPhotoConfirmationViewStateReducer
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.utils.html.asRichText
import ch.beekeeper.sdk.ui.utils.html.htmlSpanned
import ch.beekeeper.sdk.ui.utils.html.toHtmlString
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithPagination

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Rx subscriptions are tied to `destroyer` through `ownedBy`, while upload cancellation runs as a
 * coroutine in `viewModelScope`.
 */
class SendPhotoConfirmationViewModel @Inject constructor(
  application: Application,
  typingMentionChildViewModelProvider: TypingMentionChildViewModel.Provider,
  mentionSuggestionsChildViewModelProvider: MentionSuggestionsChildViewModel.Provider,
  chatMetaLookupUseCaseProvider: ChatMetaLookupUseCase.Provider,
  private val updatePhotosListUseCase: UpdatePhotosListUseCase,
  private val cancelFileUploadUseCase: CancelFileUploadUseCase,
  private val updateActivePreviewUseCase: UpdateActivePreviewUseCase,
  private val messageLengthValidator: MessageLengthValidator,
  private val replyingStateManager: ReplyingStateManager,
) : BaseActivityViewModel<SendPhotoConfirmationViewState, PartialSendPhotoConfirmationViewState>(application) {

  /**
   * Each child is obtained with this view model's `destroyer` and receives delegated input from
   * the public handlers below.
   */
  private val typingMentionChildViewModel = typingMentionChildViewModelProvider.get(destroyer)
  private val mentionSuggestionsChildViewModel = mentionSuggestionsChildViewModelProvider.get(destroyer)
  private val chatMetaLookupUseCase = chatMetaLookupUseCaseProvider.get(destroyer)

  /**
   * Set exactly once, by `initialize`; its initialized state is what detects a repeated
   * `initialize` call.
   */
  private lateinit var chatId: ChatId
  private var hasReply: Boolean = false
  /**
   * Follows whichever preview the latest list result marks as selected; `onDeleteButtonClicked`
   * removes this photo and the active preview is loaded for it.
   */
  private var selectedPhotoUri: Uri? = null
  /**
   * Pushes a new `MessageErrorState` only when the validation result actually changes, so
   * identical results do not re-render the error.
   */
  private var messageLengthError: Localizable? = null
    set(value) {
      if (field != value) {
        field = value
        updatePartialViewState(PartialSendPhotoConfirmationViewState.MessageErrorState(value))
      }
    }
  /**
   * Assigned from the typing-mention child's state, not directly by `onMessageTextChanged`; every
   * distinct value is re-validated for length.
   */
  private var messageText: Spanned = "".asRichText()
    set(value) {
      if (field != value) {
        field = value
        messageLengthError = messageLengthValidator.validateWithMessage(value.toString())
      }
    }

  /**
   * Handles to the latest list and preview requests; each is destroyed before a new request
   * starts, so only the newest request updates the state.
   */
  private var updatePhotoListDestroyable: Destroyable? = null
  private var updateActivePreviewDestroyable: Destroyable? = null

  override val viewStateReducer = SendPhotoConfirmationViewStateReducer

  /**
   * The suggestions child serves as the pagination listener for the suggestion list.
   */
  val mentionSuggestionPaginationListener: WithPagination
    get() = mentionSuggestionsChildViewModel

  /**
   * Starts with sending disabled, no previews, and an active preview that is loading with no
   * image.
   */
  override fun initNewViewState(): SendPhotoConfirmationViewState =
    SendPhotoConfirmationViewState(
      toolbar = PartialSendPhotoConfirmationViewState.Toolbar(null),
      sendButtonFromSendPhotoState = PartialSendPhotoConfirmationViewState.SendButton(SendButtonState.SEND_DISABLED),
      removePhotoButton = PartialSendPhotoConfirmationViewState.RemovePhotoButton(false),
      photoListErrorState = PartialSendPhotoConfirmationViewState.PhotoListErrorState(null),
      activePreview = PartialSendPhotoConfirmationViewState.ActivePreview(null, true, null),
      photoPreviews = PartialSendPhotoConfirmationViewState.PhotoPreviews(false, emptyList()),
      messageErrorState = PartialSendPhotoConfirmationViewState.MessageErrorState(null),
      messageBarViewState = PartialSendPhotoConfirmationViewState.MessageBarViewState(
        MessageBarState.FullWithFormatting(HyperlinkState.Hidden),
      ),
      replying = PartialSendPhotoConfirmationViewState.Replying(null),
      mentionsSuggestions = PartialSendPhotoConfirmationViewState.MentionsSuggestions(emptyList(), false, false),
    )

  fun initialize(
    chatId: ChatId,
    photoUrls: List<Uri>,
    caption: String?,
    replyStanzaId: String?,
  ) {
    // A repeat call with the same chat id returns quietly; `check` throws `IllegalStateException`
    // if the chat id differs.
    if (this::chatId.isInitialized) {
      check(this.chatId == chatId) { "Already initialized" }
      return
    }

    // Must be set before `initializeMentionSuggestion`, which reads `chatId`.
    this.chatId = chatId
    hasReply = replyStanzaId != null

    fetchChatMetaInformation(chatId)
    updatePhotoList(itemsToAdd = photoUrls)

    // The reply row only appears when a reply stanza id was given; each emitted quoted message,
    // possibly null, becomes the `Replying` state.
    if (hasReply) {
      replyingStateManager
        .observe(chatId)
        .subscribe { quotedMessage ->
          updatePartialViewState(PartialSendPhotoConfirmationViewState.Replying(quotedMessage.value))
        }
        .ownedBy(destroyer)

      replyingStateManager.applyReply(replyStanzaId)
    }

    observeTypingMentions()
    initializeMentionSuggestion()

    // The HTML caption is parsed once. It goes through `onMessageTextChanged` so the mention child
    // and length validation see it, and `SetMessageText` puts it into the input field.
    caption?.let {
      val spannedCaption = it.htmlSpanned()
      onMessageTextChanged(spannedCaption)
      emitEvent(SendPhotoConfirmationEvent.SetMessageText(spannedCaption))
    }
  }

  /**
   * `selectedPhotoUri` is updated first, so the list rebuild with nothing added or removed sends
   * the new selection to the use case.
   */
  fun onAdapterPhotoClicked(uri: Uri) {
    updateSelectedPhoto(uri)
    updatePhotoList()
  }

  /**
   * Previews without a `fileUploadId` are left out; for example, three photos where one has no id
   * yield two ids in the result.
   */
  fun onSendButtonClicked() {
    val photoPreviews = currentViewState.photoPreviews.data
    val fileUploadIds = photoPreviews.mapNotNull(PhotoPreviewData::fileUploadId)
    val captionSpan = messageText.toHtmlString()
    val intent = SendPhotoConfirmationActivity.ResultIntentBuilder(
      fileUploadIds,
      captionSpan,
      hasReply,
    ).build()

    emitEvent(BaseActivityEvent.FinishWithResult(intent = intent))
  }

  /**
   * The text is only forwarded; `messageText` changes later, when the child emits its view state.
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

  /**
   * Does nothing while no photo is selected.
   */
  fun onDeleteButtonClicked() {
    selectedPhotoUri?.let { photoUri ->
      updatePhotoList(itemsToRemove = listOf(photoUri))
    }
  }

  fun onSelectAttachmentButtonClicked() {
    emitEvent(SendPhotoConfirmationEvent.OpenImageGallery)
  }

  fun onImagesPicked(files: List<Uri>) {
    updatePhotoList(itemsToAdd = files)
  }

  /**
   * The chat title is inserted into a localized string resource; failures go to `handleError`.
   */
  private fun fetchChatMetaInformation(chatId: ChatId) {
    chatMetaLookupUseCase(ChatMetaLookupUseCase.Params(chatId))
      .subscribe(
        { meta ->
          updatePartialViewState(
            PartialSendPhotoConfirmationViewState.Toolbar(
              title = StringResLocalizable(
                R.string.title_send_attachment_confirmation_screen,
                meta.title,
              ),
            ),
          )
        },
        ::handleError,
      )
      .ownedBy(destroyer)
  }

  private fun observeTypingMentions() {
    typingMentionChildViewModel.initialize()

    // For each text state, the caption is stored, which triggers validation. The query of the
    // mention being typed is passed on wrapped in `Optional`, and is null when no mention is in
    // progress.
    typingMentionChildViewModel.viewState
      .subscribe { mentionTextViewState ->
        messageText = mentionTextViewState.messageText

        val typingMention = mentionTextViewState.typingMention
        mentionSuggestionsChildViewModel.onQueryChanged(Optional(typingMention?.query))
      }
      .ownedBy(destroyer)

    // Child events are translated into this screen's event type before being emitted.
    typingMentionChildViewModel.events
      .map { it.toSendPhotoConfirmationEvent() }
      .subscribe { emitEvent(it) }
      .ownedBy(destroyer)
  }

  private fun initializeMentionSuggestion() {
    mentionSuggestionsChildViewModel.initialize(chatId)

    mentionSuggestionsChildViewModel.viewState
      .subscribe {
        updatePartialViewState(
          PartialSendPhotoConfirmationViewState.MentionsSuggestions(it.suggestions, it.isLoadingItems, it.isLoadingMoreItems),
        )
      }
      .ownedBy(destroyer)

    mentionSuggestionsChildViewModel.events
      .subscribe(::emitEvent)
      .ownedBy(destroyer)
  }

  private fun updatePhotoList(
    itemsToAdd: List<Uri>? = null,
    itemsToRemove: List<Uri>? = null,
  ) {
    // The previews are read before the new request so that `cancelRemovedUploads` can still find
    // the upload ids of removed items after the result replaces the list.
    updatePhotoListDestroyable?.destroy()
    val currentPhotoPreviews = currentViewState.photoPreviews.data

    updatePhotoListDestroyable = updatePhotosListUseCase(
      UpdatePhotosListUseCase.Params(
        currentPhotos = currentPhotoPreviews,
        selectedPhoto = selectedPhotoUri,
        itemsToAdd = itemsToAdd,
        itemsToRemove = itemsToRemove,
      ),
    ).subscribe(
      { result ->
        updatePhotosPreviews(result.photoListVisible, result.photoList)
        // The send button state and error label come from the same result as the previews, so they
        // stay consistent with the list.
        updateSendButton(result.sendButtonState)
        updatePhotoListErrorLabel(result.photoListErrorLabel)
      },
      ::handleError,
    )
      .ownedBy(destroyer)

    cancelRemovedUploads(currentPhotoPreviews, itemsToRemove)
  }

  private fun updatePhotosPreviews(
    photoListVisible: Boolean,
    photoPreviews: List<PhotoPreviewData>,
  ) {
    val photoPreviewsViewState = PartialSendPhotoConfirmationViewState.PhotoPreviews(
      visible = photoListVisible,
      data = photoPreviews,
    )
    updatePartialViewState(photoPreviewsViewState)

    // If no preview is selected, null is passed on, which clears the selection and requests a
    // preview for no uri.
    val selectedPhotoUri = photoPreviews
      .firstOrNull { previewItem -> previewItem.isSelected }
      ?.uri

    updateSelectedPhoto(selectedPhotoUri)

    // Hides the window once every photo has been removed.
    if (photoPreviews.isEmpty()) {
      emitEvent(BaseActivityEvent.HideWindow)
    }
  }

  private fun updateSendButton(sendButtonState: SendButtonState) {
    updatePartialViewState(PartialSendPhotoConfirmationViewState.SendButton(sendButtonState))
  }

  private fun updatePhotoListErrorLabel(title: Localizable?) {
    updatePartialViewState(PartialSendPhotoConfirmationViewState.PhotoListErrorState(error = title))
  }

  private fun updateSelectedPhoto(uri: Uri?) {
    // Skips a redundant preview load when the selection has not changed.
    if (selectedPhotoUri == uri) return

    selectedPhotoUri = uri
    // At this point the previews in the view state are already the latest list, so the upload id
    // matches the new selection; it is null when no preview has this uri.
    val fileUploadId = currentViewState
      .photoPreviews
      .data
      .find { photoPreview -> photoPreview.uri == uri }
      ?.fileUploadId

    updateActivePreviewDestroyable?.destroy()
    updateActivePreviewDestroyable = updateActivePreviewUseCase(
      UpdateActivePreviewUseCase.Params(uri, fileUploadId),
    ).subscribe(
      { updateActivePreview(it) },
      ::handleError,
    )
      .ownedBy(destroyer)
  }

  private fun updateActivePreview(result: UpdateActivePreviewUseCase.OutputParams) {
    updatePartialViewState(
      PartialSendPhotoConfirmationViewState.ActivePreview(
        result.uri,
        result.isLoading,
        result.photoError,
      ),
    )
  }

  fun onPreviewLink(
    link: String,
    range: IntRange,
  ) {
    onHyperlinkFormatting(isPreview = true, link, range)
  }

  fun onAddHyperlink(
    link: String,
    range: IntRange,
  ) {
    onHyperlinkFormatting(isPreview = false, link, range)
  }

  private fun onHyperlinkFormatting(
    isPreview: Boolean,
    link: String,
    range: IntRange,
  ) {
    // `Preview` and `Edit` carry the same link and range; either is shown inside the full
    // formatting bar.
    val state = if (isPreview) {
      HyperlinkState.Preview(link, range)
    } else {
      HyperlinkState.Edit(link, range)
    }
    updatePartialViewState(
      PartialSendPhotoConfirmationViewState.MessageBarViewState(MessageBarState.FullWithFormatting(state)),
    )
  }

  /**
   * Returns the message bar to its initial hidden-link state.
   */
  fun discardLinkEdit() {
    updatePartialViewState(
      PartialSendPhotoConfirmationViewState.MessageBarViewState(MessageBarState.FullWithFormatting(HyperlinkState.Hidden)),
    )
  }

  private fun cancelRemovedUploads(
    currentList: List<PhotoPreviewData>,
    itemsToCancel: List<Uri>?,
  ): Job =
    viewModelScope.launch {
      // Keeps only previews whose uri is in the removal list and that have an upload id; with no
      // removals the list is empty and nothing is scheduled.
      val uploadIdsToCancel = currentList
        .filter { photoPreview -> itemsToCancel?.contains(photoPreview.uri) == true }
        .mapNotNull(PhotoPreviewData::fileUploadId)
      if (uploadIdsToCancel.isEmpty()) return@launch

      // For example, removing one uploaded photo cancels its upload 500 ms later. The job is
      // cancelled with `viewModelScope` if the view model is cleared before then.
      delay(UPLOAD_CANCELLATION_DELAY)
      uploadIdsToCancel.forEach { fileUploadId -> cancelFileUploadUseCase(fileUploadId) }
    }

  fun onReplyDismissed() {
    // Resetting the flag means a later send reports no reply.
    hasReply = false
    replyingStateManager.applyReply(null)
  }

  companion object {
    /**
     * The wait between removing a photo and cancelling its upload.
     */
    private val UPLOAD_CANCELLATION_DELAY: Duration = 500.milliseconds
  }
}
