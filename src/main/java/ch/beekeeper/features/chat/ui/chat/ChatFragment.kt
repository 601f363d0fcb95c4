/*
 * Hosts one chat conversation: it reads the chat id and optional sharing arguments, hands them to
 * ChatViewModel, and then renders every view-state emission onto the message list, message bar,
 * replying view, attachment sheet, mention list and toolbar. User input from the adapter and the
 * custom views goes the other way, one view-model call per event, while one-off ChatEvents come
 * back through handleEvent to scroll, set text or open pickers. The bottom-sheet slide offset is
 * the shared piece of layout state: adjustViewsPadding reuses the last clamped value whenever the
 * bar height, the replying view or the offline indicator changes. onViewCreated must build the
 * views before listeners and observers touch the lateinit adapter, layout manager and sheet
 * behavior.
 */
package ch.beekeeper.features.chat.ui.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.extensions.url
import ch.beekeeper.features.chat.ui.chat.adapters.ChatMessageAdapter
import ch.beekeeper.features.chat.ui.chat.events.ChatEvent
import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import ch.beekeeper.features.chat.ui.chat.utils.ListRangeViewedScrollListener
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.chat.views.AttachmentOptionsView
import ch.beekeeper.features.chat.ui.chat.views.FloatingDateView
import ch.beekeeper.features.chat.ui.chat.views.JumpToBottomButton
import ch.beekeeper.features.chat.ui.chat.views.MentionSuggestionsView
import ch.beekeeper.features.chat.ui.chat.views.MessageBarView
import ch.beekeeper.features.chat.ui.chat.views.ProgressBar
import ch.beekeeper.features.chat.ui.chat.views.ReplyingView
import ch.beekeeper.features.chat.ui.chat.views.helpers.ChatMessageListLayoutController
import ch.beekeeper.features.chat.ui.chat.views.helpers.JumpToBottomScrollHelper
import ch.beekeeper.features.chat.ui.chat.viewstate.PartialChatViewState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.adapters.layoutmanagers.OverScrollLayoutManager
import ch.beekeeper.sdk.ui.customviews.ErrorBarView
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar
import ch.beekeeper.sdk.ui.domains.profiles.models.Avatar
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDTO
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.utils.PermissionManager
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.animation.AnimationUtils
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindOptionalArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindScrollToEdgeOnLoadingItem
import ch.beekeeper.sdk.ui.utils.extensions.bindScrollToStartOnNewItem
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindScrollListener
import ch.beekeeper.sdk.ui.utils.extensions.dimen
import ch.beekeeper.sdk.ui.utils.extensions.enableFluidKeyboardAnimations
import ch.beekeeper.sdk.ui.utils.extensions.addTranslateKeyboardAnimationCallback
import ch.beekeeper.sdk.ui.utils.extensions.getFirstVisiblePosition
import ch.beekeeper.sdk.ui.utils.extensions.getLastVisiblePosition
import ch.beekeeper.sdk.ui.utils.extensions.isOperational
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.scrollToPositionWhenDataAvailable
import ch.beekeeper.sdk.ui.utils.extensions.scrollToTop
import ch.beekeeper.sdk.ui.utils.extensions.setFooterLoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.setHeaderLoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.setThrottledOnClickListener
import ch.beekeeper.sdk.ui.utils.extensions.visible
import ch.beekeeper.sdk.ui.utils.extensions.adjustViewPositionY
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import ch.beekeeper.sdk.ui.utils.intent.FilePickerIntent
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotterknife.bindView

class ChatFragment : BaseFragment() {

    /**
     * Argument keys shared by the Builder, which writes them, and the argument delegates below,
     * which read them; renaming one side alone breaks the other.
     */
    companion object {
        private const val ARG_CHAT_ID = "chat_id"
        private const val ARG_MESSAGE_STANZA_ID = "message_stanza_id"
        private const val ARG_TEXT_TO_SHARE = "text_to_share"
        private const val ARG_FILES_TO_SHARE = "files_to_share"
        private const val ARG_TRACK_SHARING = "track_sharing"
        /**
         * Passed to bindEndlessScrolling as its item threshold for paging in more messages.
         */
        private const val SCROLL_ITEM_THRESHOLD = 10
        /**
         * Message positions below this value scroll smoothly; farther targets jump.
         */
        private const val SMOOTH_SCROLL_THRESHOLD = 8
        private const val REPLYING_VIEW_ANIMATION_SPEED_FACTOR = 2f
        private const val ATTACHMENT_BUTTON_MAX_ROTATION = 45f

        /**
         * Request codes that tell onActivityResult and the permission observer which flow produced
         * a result.
         */
        private const val REQUEST_IMAGE_PICKER = 1
        private const val REQUEST_CAMERA = 2
        private const val REQUEST_FILE_PICKER = 3
    }

    @Inject lateinit var pushNotificationHandler: PushNotificationHandler
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var jumpToBottomScrollHelper: JumpToBottomScrollHelper

    /**
     * Written by the Builder as chatId.toString(), so ChatId.fromString must parse that form back.
     */
    private val chatIdString by bindArgument<String>(ARG_CHAT_ID)
    /**
     * Lazy, because fragment arguments are only readable once the fragment is attached, not at
     * construction.
     */
    private val chatId by lazy { ChatId.fromString(chatIdString) }
    private val chatUrl by lazy { chatId.url }

    private val initialMessageStanzaId: String? by bindOptionalArgument(ARG_MESSAGE_STANZA_ID)
    private val textToShare: String? by bindOptionalArgument(ARG_TEXT_TO_SHARE)
    private val filesToShare: ArrayList<Uri>? by bindOptionalArgument(ARG_FILES_TO_SHARE)
    /**
     * When the Builder never called trackSharing, this reads as true.
     */
    private val trackSharing: Boolean by bindArgument(ARG_TRACK_SHARING, defaultValue = true)

    private val rootLayout: View by bindView(R.id.root_layout)
    private val progressBar: ThemedSmoothProgressBar by bindView(R.id.progress_bar)
    private val list: RecyclerView by bindView(R.id.items_list)
    private val foregroundContainer: View by bindView(R.id.foreground_container)
    private val messageBarWrapper: ViewGroup by bindView(R.id.message_bar_wrapper)
    private val messageBar: MessageBarView by bindView(R.id.message_bar)
    private val chatProgressBar: ProgressBar by bindView(R.id.chat_progress_bar)
    private val jumpToBottomButton: JumpToBottomButton by bindView(R.id.jump_to_bottom_button)
    private val floatingDate: FloatingDateView by bindView(R.id.floating_date)
    private val attachmentOptionsView: AttachmentOptionsView by bindView(R.id.attachment_options)
    private val replyingView: ReplyingView by bindView(R.id.replying_view)
    private val mentionSuggestionsView: MentionSuggestionsView by bindView(R.id.mention_list_view)
    private val errorBarView: ErrorBarView by bindView(R.id.error_bar_view)

    /**
     * Its permissionResponses stream is observed in subscribeObservers; onRequestPermissionsResult
     * feeds it.
     */
    private val permissionManager = PermissionManager()

    override val layoutResource: Int = R.layout.chat_fragment

    private val viewModel by bindInjectableViewModel<ChatViewModel>()

    /**
     * Set in initViews; any use before onViewCreated throws an uninitialized-property error.
     */
    private lateinit var layoutManager: OverScrollLayoutManager
    private lateinit var adapter: ChatMessageAdapter
    private lateinit var attachmentOptionsBehavior: BottomSheetBehavior<View>
    /**
     * Last slide offset of the attachment sheet after clamping to 0 through 1, kept so padding can
     * be recomputed when other views change height.
     */
    private var attachmentOptionsSlideOffset: Float = 0f

    /**
     * Returns true when a notification's URI path differs from this chat's URL path and false when
     * it matches; a notification with no URI gives null, which is unequal, so it returns true.
     */
    private val pushNotificationFilter = { notification: PushNotificationDTO ->
        notification.uri?.path != chatUrl.path
    }

    /**
     * Lazy, so it is built on first use after inject() has set schedulerProvider; a plain
     * initializer would run at construction and read the lateinit field too early.
     */
    private val chatMessageListLayoutController by lazy {
        ChatMessageListLayoutController(destroyer, schedulerProvider)
    }

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    /**
     * Hands the arguments to the view model once per fragment creation, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(
            chatId = chatId,
            initialMessageStanzaId = initialMessageStanzaId,
            textToShare = textToShare,
            filesToShare = filesToShare,
            trackSharing = trackSharing
        )
    }

    /**
     * The order of the calls matters: initViews creates the adapter, layout manager and sheet
     * behavior that the listeners and observers use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base fragment takes the layout's toolbar, which then shows the chat's title.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.onViewReloaded()
        bindUserInputListeners()
        subscribeObservers()
        // Combines the fluid keyboard animations with a translate callback on the root layout.
        enableKeyboardAnimations()
    }

    private fun enableKeyboardAnimations() {
        enableFluidKeyboardAnimations()
        rootLayout.addTranslateKeyboardAnimationCallback()
    }

    private fun initViews() {
        // With reverseLayout, adapter position 0 sits at the visual bottom, so the list grows
        // upward and position 0 is the end near the message bar.
        layoutManager = OverScrollLayoutManager(requireContext()).also {
            it.reverseLayout = true
        }
        list.layoutManager = layoutManager

        // Both bindings are given the view lifecycle owner, so they are tied to the view's
        // lifetime rather than the fragment's.
        adapter = ChatMessageAdapter(colors, glide)
        list.bindScrollToStartOnNewItem(viewLifecycleOwner, layoutManager, adapter)
        list.bindScrollToEdgeOnLoadingItem(viewLifecycleOwner, layoutManager, adapter)

        list.adapter = adapter

        // Removing the bar's length filter lets its text go past any limit the view would
        // otherwise apply; viewDestroyer then takes ownership of the bar.
        messageBar.removeLengthFilter()
        viewDestroyer.own(messageBar)

        attachmentOptionsBehavior = BottomSheetBehavior.from(attachmentOptionsView)
        // Only onSlide reacts: each drag or settle step updates the stored offset, moves the bar,
        // list and overlays, and rotates the attachment button.
        attachmentOptionsBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed) to 1
                // (expanded). Any value outside 0 to 1, hiding offsets and NaN included, becomes 0
                // so the views fall back to their resting position.
                val slideOffsetClamped = if (slideOffset in 0f..1f) slideOffset else 0f
                attachmentOptionsSlideOffset = slideOffsetClamped
                adjustViewsPadding(slideOffsetClamped)
                updateAttachmentButtonIcon(slideOffsetClamped)
            }
        })

        // Swipe-to-reply is attached through an ItemTouchHelper; only ShowReply events reach the
        // view model, and any other event type is ignored.
        val callback = MessageReplyController(requireContext()) { event ->
            if (event is MessageReplyController.Event.ShowReply) {
                viewModel.onReplyToMessage(event.messageId)
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(list)
    }

    /**
     * Maps each view's user events one-to-one onto view-model calls; none of them change views
     * directly, because the resulting state comes back through subscribeObservers.
     */
    private fun bindUserInputListeners() {
        adapter.userEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ChatMessageAdapter.UserEvent.MessageClicked -> viewModel.onMessageClicked(event.messageId)
                is ChatMessageAdapter.UserEvent.MessageLongPressed -> viewModel.onMessageLongPressed(event.messageId)
                is ChatMessageAdapter.UserEvent.MessageAvatarClicked -> viewModel.onMessageAvatarClicked(event.messageId)
                is ChatMessageAdapter.UserEvent.MessageImageClicked -> viewModel.onMessageImageClicked(event.messageId, event.imageWidth)
                is ChatMessageAdapter.UserEvent.VoiceRecordingEvent.Play -> viewModel.onMessageVoiceRecordingPlayClicked(event.messageId, event.uri)
                is ChatMessageAdapter.UserEvent.VoiceRecordingEvent.SeekStart -> viewModel.onMessageVoiceRecordingSeekBarDragged(event.messageId)
                is ChatMessageAdapter.UserEvent.VoiceRecordingEvent.Seek -> viewModel.onMessageVoiceRecordingSeekBarReleased(event.messageId, event.uri, event.percentage)
                is ChatMessageAdapter.UserEvent.FileAttachmentClicked -> viewModel.onFileAttachmentClicked(event.messageId)
                is ChatMessageAdapter.UserEvent.RepliedMessageClicked -> viewModel.onRepliedMessageClicked(event.messageId)
                is ChatMessageAdapter.UserEvent.MessageLinkClicked -> viewModel.onMessageLinkClicked(event.url)
                is ChatMessageAdapter.UserEvent.MentionClicked -> viewModel.onChatMentionClicked(event.userId)
            }
        }

        messageBar.userEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MessageBarView.UserEvent.SendButtonClicked -> viewModel.onSendButtonClicked()
                is MessageBarView.UserEvent.SendButtonHeld -> viewModel.onSendButtonHeld()
                is MessageBarView.UserEvent.SendButtonReleased -> viewModel.onSendButtonReleased()
                is MessageBarView.UserEvent.MessageTextChanged -> viewModel.onMessageTextChanged(event.text)
                is MessageBarView.UserEvent.SelectionRangeChanged -> viewModel.onSelectionRangeChanged(event.range)
                is MessageBarView.UserEvent.SelectAttachmentButtonClicked -> viewModel.onSelectAttachmentButtonClicked()
                is MessageBarView.UserEvent.ImagePicked -> viewModel.onFilesPicked(listOf(event.uri))
                is MessageBarView.UserEvent.CustomKeyboardOptionSelected -> viewModel.onCustomKeyboardOptionSelected(event.index)
                is MessageBarView.UserEvent.DiscardButtonClicked -> viewModel.onDiscardButtonClicked()
                is MessageBarView.UserEvent.VoiceRecordingPlayerPlayButtonClicked -> viewModel.onVoiceRecordingPlayButtonClicked()
                is MessageBarView.UserEvent.VoiceRecordingSeekBarReleased -> viewModel.onVoiceRecordingSeekBarReleased(event.percentage)
                is MessageBarView.UserEvent.VoiceRecordingSeekBarDragStarted -> viewModel.onVoiceRecordingSeekBarDragStarted()
                is MessageBarView.UserEvent.DiscardRtfComposerClicked -> viewModel.closeRtfComposer()
                is MessageBarView.UserEvent.AddHyperlink -> viewModel.onAddHyperlink(event.link, event.range)
                is MessageBarView.UserEvent.PreviewHyperlink -> viewModel.onPreviewLink(event.link, event.range)
                is MessageBarView.UserEvent.CloseHyperlink -> viewModel.discardLinkEdit()
                is MessageBarView.UserEvent.StartComposingMessage -> viewModel.onStartMessageCompose()
            }
        }

        // When the bar changes height, the stored sheet offset is applied again so the list and
        // overlays stay clear of the new bar.
        messageBar.layoutEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MessageBarView.LayoutEvent.HeightChanged -> adjustViewsPadding(attachmentOptionsSlideOffset)
            }
        }

        replyingView.userEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ReplyingView.UserEvent.ReplyDismissed -> viewModel.onReplyDismissed()
            }
        }

        mentionSuggestionsView.userEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MentionSuggestionsView.UserEvent.UserSuggestionSelected -> {
                    // The suggestion is destructured into the user and a replacement text; the
                    // text is localized to a plain String before it goes to the view model.
                    val (suggestion, replacementText) = event.userSuggestion
                    viewModel.onMentionSuggestionSelected(suggestion, replacementText.localize(requireContext()).toString())
                }
            }
        }

        attachmentOptionsView.userEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AttachmentOptionsView.UserEvent.AttachmentTypePicked -> viewModel.onAttachmentTypePicked(event.attachmentType)
            }
        }

        list.bindEndlessScrolling(viewLifecycleOwner, layoutManager, viewModel, SCROLL_ITEM_THRESHOLD)

        // Reports the first and last positions of the viewed range as the list scrolls.
        ListRangeViewedScrollListener.bind(viewLifecycleOwner, list, layoutManager, adapter) { range ->
            viewModel.onVisibleMessageRangeChanged(range.firstPosition, range.lastPosition)
        }

        jumpToBottomButton.setThrottledOnClickListener {
            viewModel.onJumpToBottomButtonClicked()
        }
        // onScrollEnded sends the partially visible range; if either visible position is null, for
        // example with an empty list, nothing is sent.
        list.bindScrollListener(
            fragment = this,
            onScrollStateChanged = viewModel::onScrollStateChanged,
            onScrollEnded = {
                val firstPosition = layoutManager.getFirstVisiblePosition() ?: return@bindScrollListener
                val lastPosition = layoutManager.getLastVisiblePosition() ?: return@bindScrollListener
                viewModel.onPartiallyVisibleMessageRangeChanged(firstPosition, lastPosition)
            }
        )

        mentionSuggestionsView.bindEndlessScrolling(
            lifecycleOwner = viewLifecycleOwner,
            paginationListener = viewModel.mentionSuggestionPaginationListener
        )
    }

    /**
     * Every view-state emission is applied in full, so each setter here has to be safe to call
     * again with unchanged data.
     */
    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showLoading(state.pageLoading)

            // Because of the reversed layout, the header indicator at position 0 shows at the
            // bottom and the footer shows at the top, which is why bottom loading drives the
            // header and top loading drives the footer.
            setHeaderLoadingView(state.messagesLoadingBottom)
            setFooterLoadingView(state.messagesLoadingTop)

            updateToolbar(state.toolbar)

            progressBar.setInProgress(state.actionLoading.data)
            adapter.setItems(state.messages.data)
            adapter.setState(state.voiceMessagePlaybackState)
            messageBar.setSendButtonState(state.sendButtonState)
            messageBar.setMessageBarState(state.messageBarState)
            messageBar.setRtfComposerVisible(state.rtfComposerVisible)
            messageBar.setSelectedInputOptionIndex(state.selectedInputOptionIndex.data)
            messageBar.setCustomKeyboardPrompt(state.customKeyboardPrompt)

            chatProgressBar.setPercentage(state.chatProgressBar.percentage)

            updateAttachmentPicker(state.attachmentPickerOptions)
            // The replying view is animated before the dialog, button and error updates; see
            // setReplyingState for when the animation actually runs.
            setReplyingState(state.replying.repliedMessage, glide)

            updateDialogState(state.contextMenuDialog.config, viewModel)

            jumpToBottomButton.setShowing(state.jumpToBottomButtonVisible.data)
            jumpToBottomButton.badgeVisible = state.jumpToBottomButtonBadgeVisible.data
            floatingDate.text = state.floatingDate.data.localize(requireContext())

            errorBarView.setError(state.errorState.error)

            updateMentionSuggestions(state.mentionsSuggestions)
            // The orientation lock is applied again on each emission, so it follows the bar state
            // both ways.
            updateScreenOrientation(state.messageBarState)
            messageBar.animateIfNeeded()
        }

        // One-off events go to handleEvent; any event type not handled there goes to the base
        // class.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)

        // Only granted responses with REQUEST_CAMERA open the camera; other permission results,
        // the microphone request included, are ignored by this observer.
        permissionManager.permissionResponses.observe(viewLifecycleOwner) { response ->
            if (response.isGranted && response.requestCode == REQUEST_CAMERA) {
                openCamera()
            }
        }
    }

    private fun updateMentionSuggestions(mentionsSuggestions: PartialChatViewState.MentionsSuggestions) {
        mentionSuggestionsView.setUserSuggestions(mentionsSuggestions.suggestions)
        mentionSuggestionsView.updateLoadingState(
            isLoading = mentionsSuggestions.isLoadingItems,
            isLoadingMore = mentionsSuggestions.isLoadingMoreItems
        )
    }

    /**
     * The header and footer are passed the same inflater, list and flag; they differ only in which
     * end of the adapter they change.
     */
    private fun setHeaderLoadingView(isLoading: Boolean) {
        adapter.setHeaderLoadingIndicator(isLoading, layoutInflater, list, true)
    }

    private fun setFooterLoadingView(isLoading: Boolean) {
        adapter.setFooterLoadingIndicator(isLoading, layoutInflater, list, true)
    }

    /**
     * The content is refreshed on every non-null emission, but the height animation starts only
     * when visibility actually flips, so repeated states do not restart it.
     */
    private fun setReplyingState(repliedMessage: RepliedMessage?, glide: RequestManager) {
        if (repliedMessage != null) {
            replyingView.setRepliedMessage(repliedMessage, glide)
        }

        val shouldBeVisible = repliedMessage != null

        if (replyingView.visible != shouldBeVisible) {
            animateReplyingView(shouldBeVisible)
        }
    }

    /**
     * Expanding runs from 0 to the replying-view height dimension, and collapsing runs from the
     * current measured height. On each frame the padding is recomputed from the stored sheet
     * offset, so the list and overlays follow the growing or shrinking view.
     */
    private fun animateReplyingView(visible: Boolean) {
        if (visible) {
            AnimationUtils.expandVertically(
                replyingView,
                dimen(R.dimen.chat_replying_view_height),
                REPLYING_VIEW_ANIMATION_SPEED_FACTOR,
                initialHeight = 0,
                onUpdate = { adjustViewsPadding(attachmentOptionsSlideOffset) }
            )
        } else {
            AnimationUtils.collapseVertically(
                replyingView,
                replyingView.measuredHeight,
                REPLYING_VIEW_ANIMATION_SPEED_FACTOR,
                onUpdate = { adjustViewsPadding(attachmentOptionsSlideOffset) }
            )
        }
    }

    /**
     * A null title or subtitle shows as an empty string. The avatar is only set when the host is a
     * ChatActivity and getAvatar returns a value, so otherwise the previous avatar stays.
     */
    private fun updateToolbar(viewState: PartialChatViewState.Toolbar) {
        setTitle(viewState.title?.localize(requireContext()) ?: "")
        setSubtitle(viewState.subtitle?.localize(requireContext()) ?: "")
        (activity as? ChatActivity)?.apply {
            getAvatar(viewState.avatar)?.let(::setAvatar)
        }
    }

    /**
     * A URL avatar becomes a custom avatar that keeps its grayed-out flag, Disabled becomes a
     * placeholder drawable, and any other variant yields null, which leaves the toolbar avatar
     * unchanged.
     */
    private fun getAvatar(avatar: PartialChatViewState.Toolbar.ChatAvatar): Avatar? {
        return when (avatar) {
            is PartialChatViewState.Toolbar.ChatAvatar.Avatar -> {
                Avatar.Custom(avatar.url, grayedOut = avatar.grayedOut)
            }
            PartialChatViewState.Toolbar.ChatAvatar.Disabled -> {
                Avatar.Placeholder(R.drawable.ic_disabled_avatar)
            }
            else -> {
                null
            }
        }
    }

    /**
     * The three picker builders differ only in source (storage, camera or files) and request code;
     * each one allows several picks, and results come back through onActivityResult.
     */
    private fun openImagePicker() {
        val intent = FilePickerIntent.Builder(requireContext())
            .title(R.string.title_select_picture)
            .includeCamera(false)
            .includeStorage(true)
            .multiple(true)
            .build()

        intent.startActivity(this, REQUEST_IMAGE_PICKER)
    }

    /**
     * Reached only after the camera permission is granted, through the permission observer.
     */
    private fun openCamera() {
        val intent = FilePickerIntent.Builder(requireContext())
            .title(R.string.title_select_picture)
            .includeCamera(true)
            .includeStorage(false)
            .multiple(true)
            .build()

        intent.startActivity(this, REQUEST_CAMERA)
    }

    private fun openFilePicker() {
        val intent = FilePickerIntent.Builder(requireContext())
            .title(R.string.title_select_file)
            .includeCamera(false)
            .includeStorage(true)
            .files()
            .multiple(true)
            .build()

        intent.startActivity(this, REQUEST_FILE_PICKER)
    }

    /**
     * Public entry point for the host activity's toolbar clicks.
     */
    fun onToolbarClicked() {
        viewModel.onToolbarClicked()
    }

    /**
     * Handles the five chat-specific events here; any other event falls through to the base
     * fragment.
     */
    override fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is ChatEvent.ScrollToMessage -> {
                scrollToPositionWithOffset(event.position)
            }

            is ChatEvent.ScrollToBottom -> {
                scrollToBottom()
            }

            is ChatEvent.SetMessageBarText -> {
                messageBar.setMessageText(event.text, event.cursorPosition)
            }

            is ChatEvent.ShowAttachmentPicker -> {
                showAttachmentPicker(event.attachmentType)
            }

            is ChatEvent.RequestMicrophoneAccess -> {
                requestMicrophoneAccess()
            }

            else -> {
                super.handleEvent(event)
            }
        }
    }

    /**
     * Asks the helper whether to force a smooth scroll, using the newest visible index and the
     * current message list; position 0 is the newest end, so scrollToTop lands at the visual
     * bottom. The subscription is owned by destroyer.
     */
    private fun scrollToBottom() {
        jumpToBottomScrollHelper
            .shouldForceSmoothScroll(
                firstVisibleItemPosition = viewModel.newestVisibleMessageIndex,
                items = viewModel.currentViewState.messages.data
            )
            .subscribe { shouldForceSmoothScroll ->
                list.scrollToTop(shouldForceSmoothScroll)
            }
            .ownedBy(destroyer)
    }

    /**
     * Example: position 3 is below the threshold of 8 and scrolls smoothly, while position 40
     * jumps; both stop at the message_scroll_offset dimension.
     */
    private fun scrollToPositionWithOffset(position: Int) {
        list.scrollToPositionWhenDataAvailable(
            adapter = adapter,
            position = position,
            smoothScroll = position < SMOOTH_SCROLL_THRESHOLD,
            offset = dimen(R.dimen.message_scroll_offset)
        )
    }

    /**
     * Camera goes through the permission request first, while the gallery and file pickers open
     * directly.
     */
    private fun showAttachmentPicker(attachmentType: AttachmentType) {
        when (attachmentType) {
            is AttachmentType.Camera -> {
                requestPermissionAndOpenCamera()
            }

            is AttachmentType.ImageGallery -> {
                openImagePicker()
            }

            is AttachmentType.File -> {
                openFilePicker()
            }

            AttachmentType.Format -> {
                // no picker is opened for formatting
            }
        }
    }

    /**
     * Completes asynchronously: onRequestPermissionsResult, then permissionManager.handle, then
     * the permissionResponses observer.
     */
    private fun requestPermissionAndOpenCamera() {
        permissionManager.requestCamera(this, REQUEST_CAMERA)
    }

    private fun requestMicrophoneAccess() {
        permissionManager.requestMicrophoneAccess(this)
    }

    /**
     * Every permission result is forwarded, so the manager's response stream decides what happens
     * next.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionManager.handle(requestCode, permissions, grantResults)
    }

    /**
     * Cancelled or failed results are dropped for every request code before any parsing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // The three picker results share one parser and reach the view model as a list of file
            // URIs.
            REQUEST_IMAGE_PICKER,
            REQUEST_CAMERA,
            REQUEST_FILE_PICKER -> {
                val files = FilePickerIntent.Parser().getFiles(requireContext(), intent)
                viewModel.onFilesPicked(files)
            }
            // confirmed uploads returned with an optional caption
            13 -> {
                // A missing intent or a missing upload-id list ends handling without notifying the
                // view model. A caption that is not a String becomes null, and the reply flag
                // defaults to false.
                if (intent == null) return
                val uploadIds = intent.getStringArrayListExtra("file_upload_ids") ?: return
                val caption = intent.getCharSequenceExtra("caption") as? String
                val withReply = intent.getBooleanExtra("with_reply", false)
                viewModel.onFilesConfirmed(uploadIds, caption, withReply)
            }
            14 -> {
                if (intent == null) return
                val uploadIds = intent.getStringArrayListExtra("file_upload_ids") ?: return
                val caption = intent.getCharSequenceExtra("caption") as? String
                val withReply = intent.getBooleanExtra("with_reply", false)
                viewModel.onFilesConfirmed(uploadIds, caption, withReply)
            }
        }
    }

    /**
     * Anchoring to the message bar wrapper keeps the snackbar above the bar instead of covering
     * it.
     */
    override fun showSnackbar(message: CharSequence) {
        SnackbarUtil.show(list, message, anchorViewId = R.id.message_bar_wrapper)
    }

    /**
     * The indicator is looked up by id on each call; with no view, the lookup gives null and
     * nothing is shown. The padding is then recomputed because the indicator can change the
     * available height.
     */
    fun updateOfflineIndicator(visible: Boolean) {
        view?.findViewById<View>(R.id.offline_indicator)?.visible = visible
        adjustViewsPadding(attachmentOptionsSlideOffset)
    }

    /**
     * Visible options expand the sheet and anything else hides it; the state change drives
     * onSlide, which shifts the views and rotates the button.
     */
    private fun updateAttachmentPicker(attachmentPickerOptions: PartialChatViewState.AttachmentPickerOptions) {
        attachmentOptionsView.setAttachmentOptions(attachmentPickerOptions.data)
        attachmentOptionsBehavior.state = if (attachmentPickerOptions.visible) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Offset is the clamped sheet offset from 0 to 1. The bar moves up by the sheet height times
     * the offset, and the foreground container and mention list move up by that amount plus the
     * bar height.
     */
    private fun adjustViewsPadding(offset: Float) {
        if (!isOperational()) return

        // The work is posted, so heights are read when the block runs rather than at call time.
        // The second operational check covers the fragment losing its view before the posted block
        // runs.
        attachmentOptionsView.post {
            if (!isOperational()) return@post
            // With a sheet height of 400 px and an offset of 0.5, shiftY is 200. With a 120 px
            // message bar wrapper, replyingViewHeight is 320. The bar then moves up 200, and the
            // foreground container and mention list move up 320.
            val shiftY = (attachmentOptionsView.height * offset).toInt()

            val replyingViewHeight = shiftY + messageBarWrapper.height
            messageBarWrapper.adjustViewPositionY(-shiftY.toFloat())
            // The list is repositioned against the moved bar, and touches are blocked while the
            // bar has running transitions.
            chatMessageListLayoutController.adjustPositionY(
                rootLayout = rootLayout,
                recyclerView = list,
                messageBarWrapper = messageBarWrapper,
                shouldBlockTouches = messageBar.hasRunningTransitions
            )
            foregroundContainer.adjustViewPositionY(-replyingViewHeight.toFloat())
            mentionSuggestionsView.adjustPositionY(-replyingViewHeight.toFloat())
        }
    }

    /**
     * The attachment button's rotation follows the sheet offset linearly.
     */
    private fun updateAttachmentButtonIcon(offset: Float) {
        // Rotation scales with the offset: 1 gives 45°, 0.5 gives 22.5° and 0 gives 0°.
        messageBar.attachmentButtonRotation = ATTACHMENT_BUTTON_MAX_ROTATION * offset
    }

    /**
     * Portrait is forced while the bar shows a loading spinner or a custom keyboard; every other
     * state releases the lock to unspecified.
     */
    private fun updateScreenOrientation(messageBarState: MessageBarState) {
        val shouldLockOrientation = messageBarState is MessageBarState.LoadingSpinner ||
            messageBarState is MessageBarState.CustomKeyboard
        activity?.requestedOrientation = if (shouldLockOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    /**
     * isChangingConfigurations is true only when the activity exists and is recreating for a
     * configuration change, so the view model can tell a rotation from leaving the screen.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onStop(isChangingConfigurations = activity?.isChangingConfigurations == true)
    }

    /**
     * Resetting the offset means a recreated view starts with the bar and overlays at rest instead
     * of at a stale sheet position.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        attachmentOptionsSlideOffset = 0f
    }

    /**
     * Always consumes the back press; what back does is decided by the view model.
     */
    override fun handleBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * The filter is registered only while the fragment is visible and removed when it is hidden,
     * so it applies to notifications only during that time.
     */
    override fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) {
            pushNotificationHandler.registerFilter(pushNotificationFilter)
        } else {
            pushNotificationHandler.unregisterFilter(pushNotificationFilter)
        }
    }

    /**
     * The chat id is required; every other argument is optional, and each setter returns the
     * builder for chaining.
     */
    class Builder(chatId: ChatId) : FragmentBuilder<ChatFragment> {

        private val arguments = Bundle()

        init {
            arguments.putString(ARG_CHAT_ID, chatId.toString())
        }

        fun messageStanzaId(messageStanzaId: String) = also {
            arguments.putString(ARG_MESSAGE_STANZA_ID, messageStanzaId)
        }

        fun textToShare(text: String) = also {
            arguments.putString(ARG_TEXT_TO_SHARE, text)
        }

        /**
         * putParcelableArrayList needs an ArrayList, so any List is copied into one.
         */
        fun filesToShare(uris: List<Uri>) = also {
            arguments.putParcelableArrayList(ARG_FILES_TO_SHARE, ArrayList(uris))
        }

        fun trackSharing(enabled: Boolean) = also {
            arguments.putBoolean(ARG_TRACK_SHARING, enabled)
        }

        /**
         * The accumulated bundle is set as the new fragment's arguments, where the delegates above
         * read it.
         */
        override fun build(): ChatFragment {
            return ChatFragment().apply {
                arguments = this@Builder.arguments
            }
        }
    }
}
