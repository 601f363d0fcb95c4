package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The bar under a chat: the attachment button, the text field and the send button, or the chat's
 * custom keyboard, or a spinner while the chat is busy, or the player of a recorded voice message. What the user does comes out of
 * [userEvents]; size changes come out of [layoutEvents].
 */
class MessageBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Destroyable {

    sealed class UserEvent {
        object SendButtonClicked : UserEvent()
        object SendButtonHeld : UserEvent()
        object SendButtonReleased : UserEvent()
        data class MessageTextChanged(val text: Spanned) : UserEvent()
        data class SelectionRangeChanged(val range: IntRange) : UserEvent()
        object SelectAttachmentButtonClicked : UserEvent()
        data class ImagePicked(val uri: Uri) : UserEvent()
        data class CustomKeyboardOptionSelected(val index: Int) : UserEvent()
        object DiscardButtonClicked : UserEvent()
        object VoiceRecordingPlayerPlayButtonClicked : UserEvent()
        data class VoiceRecordingSeekBarReleased(val percentage: Float) : UserEvent()
        object VoiceRecordingSeekBarDragStarted : UserEvent()
        object DiscardRtfComposerClicked : UserEvent()
        data class AddHyperlink(val link: String, val range: IntRange) : UserEvent()
        data class PreviewHyperlink(val link: String, val range: IntRange) : UserEvent()
        object CloseHyperlink : UserEvent()
        object StartComposingMessage : UserEvent()
    }

    sealed class LayoutEvent {
        object HeightChanged : LayoutEvent()
    }

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var supportedTags: SupportedHtmlTags

    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    private val layoutEventSubject = PublishSubject.create<LayoutEvent>()
    val layoutEvents: Observable<LayoutEvent> get() = layoutEventSubject

    private val composer = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val attachmentButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_plus_circle)
        contentDescription = context.getString(R.string.chat_attachment_file)
    }
    private val input = object : AppCompatEditText(context) {
        override fun onSelectionChanged(selStart: Int, selEnd: Int) {
            super.onSelectionChanged(selStart, selEnd)
            userEventSubject?.onNext(UserEvent.SelectionRangeChanged(selStart..selEnd))
        }
    }.apply { setHint(R.string.chat_message_hint) }
    private val sendButton = Button(context).apply { setText(R.string.chat_message_send) }
    private val customKeyboard = CustomKeyboard(context)
    private val spinner = android.widget.ProgressBar(context)
    private val voicePlayer = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val voiceDiscardButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_close)
        contentDescription = context.getString(R.string.btn_discard)
    }
    private val voiceRecording = MessageVoiceRecordingView(context)
    private val voiceSendButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_send)
        contentDescription = context.getString(R.string.chat_message_send)
    }

    /**
     * Set while the view puts text in the field itself, so that no change event goes back out.
     */
    private var settingText = false
    private var lastHeight = 0

    var attachmentButtonRotation: Float
        get() = attachmentButton.rotation
        set(value) {
            attachmentButton.rotation = value
        }

    val hasRunningTransitions: Boolean get() = false

    init {
        orientation = VERTICAL
        if (!isInEditMode) provideChatComponent(context).inject(this)
        composer.addView(attachmentButton)
        composer.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        composer.addView(sendButton)
        addView(composer)
        addView(customKeyboard)
        addView(spinner)
        voicePlayer.addView(voiceDiscardButton)
        voicePlayer.addView(voiceRecording, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        voicePlayer.addView(voiceSendButton)
        addView(voicePlayer)
        voiceDiscardButton.setOnClickListener { userEventSubject.onNext(UserEvent.DiscardButtonClicked) }
        voiceSendButton.setOnClickListener { userEventSubject.onNext(UserEvent.SendButtonClicked) }
        voiceRecording.listener = object : MessageVoiceRecordingView.Listener {
            override fun onPlayClicked() = userEventSubject.onNext(UserEvent.VoiceRecordingPlayerPlayButtonClicked)
            override fun onSeekStarted() = userEventSubject.onNext(UserEvent.VoiceRecordingSeekBarDragStarted)
            override fun onSeek(percentage: Float) = userEventSubject.onNext(UserEvent.VoiceRecordingSeekBarReleased(percentage))
        }

        attachmentButton.setOnClickListener { userEventSubject.onNext(UserEvent.SelectAttachmentButtonClicked) }
        sendButton.setOnClickListener { userEventSubject.onNext(UserEvent.SendButtonClicked) }
        sendButton.setOnLongClickListener {
            userEventSubject.onNext(UserEvent.SendButtonHeld)
            true
        }
        sendButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) userEventSubject.onNext(UserEvent.SendButtonReleased)
            false
        }
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) userEventSubject.onNext(UserEvent.StartComposingMessage)
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                if (!settingText) userEventSubject.onNext(UserEvent.MessageTextChanged(s))
            }
        })
        customKeyboard.onOptionSelected = { userEventSubject.onNext(UserEvent.CustomKeyboardOptionSelected(it)) }
        setMessageBarState(MessageBarState.FullWithFormatting())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != lastHeight) {
            lastHeight = h
            layoutEventSubject.onNext(LayoutEvent.HeightChanged)
        }
    }

    /**
     * The message length is checked by the view model, which tells the user; the field takes any
     * length.
     */
    fun removeLengthFilter() {
        input.filters = input.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
    }

    fun setMessageText(text: CharSequence, cursorPosition: Int) {
        settingText = true
        input.setText(text)
        settingText = false
        input.setSelection(cursorPosition.coerceIn(0, input.length()))
    }

    /**
     * Without text to send, the button stays enabled for holding it, which records a voice message.
     */
    fun setSendButtonState(state: SendButtonState) {
        sendButton.setText(if (state == SendButtonState.SEND) R.string.chat_message_send else R.string.chat_voice_recording_hold)
    }

    fun setMessageBarState(state: MessageBarState) {
        composer.visibility = if (state is MessageBarState.FullWithFormatting) VISIBLE else GONE
        customKeyboard.visibility = if (state is MessageBarState.CustomKeyboard) VISIBLE else GONE
        spinner.visibility = if (state is MessageBarState.LoadingSpinner) VISIBLE else GONE
        if (state is MessageBarState.CustomKeyboard) customKeyboard.setOptions(state.options)
        voicePlayer.visibility = if (state is MessageBarState.VoiceRecording) VISIBLE else GONE
        if (state is MessageBarState.VoiceRecording) voiceRecording.show(state.isPlaying, state.progress)
    }

    fun setSelectedInputOptionIndex(index: Int?) = customKeyboard.setSelectedIndex(index)

    fun setCustomKeyboardPrompt(prompt: String?) = customKeyboard.setPrompt(prompt)

    /**
     * The bar changes in place; a new height is announced through [layoutEvents].
     */
    fun animateIfNeeded() = Unit

    override fun destroy() {
        userEventSubject.onComplete()
        layoutEventSubject.onComplete()
    }
}
