/*
 * Builds the chat's input bar as a vertical stack. At the top is a row with the attachment button,
 * text field and send button; below it come the formatting composer, the link editor, the link
 * preview, the custom keyboard, a spinner and the voice recording player. setMessageBarState
 * decides which of these show, and setRtfComposerVisible keeps the composer tied to the text row.
 * Taps, text and selection changes, formatting toggles and link actions become UserEvent values on
 * one subject; the view applies span changes to the field itself and then reports the new text.
 * Height changes go out separately, and destroy completes both streams.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.chat.models.HyperlinkState
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.html.HtmlTag
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags
import ch.beekeeper.sdk.ui.utils.html.findTagsInUse
import ch.beekeeper.sdk.ui.utils.html.toSpan
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The bar under a chat: the attachment button, the text field and the send button, with the formatting
 * composer and the link of the selected text, or the chat's custom keyboard, or a spinner while the chat is busy, or the player of a recorded voice message. What the user does comes out of
 * [userEvents]; size changes come out of [layoutEvents].
 */
class MessageBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Destroyable {

    /**
     * Every interaction leaves the bar as one of these. The voice player's send button reuses
     * SendButtonClicked, and a seek reports the released position as
     * VoiceRecordingSeekBarReleased.
     */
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

    /**
     * A PublishSubject reaches only its current subscribers, so events fired before subscribing
     * are lost.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    private val layoutEventSubject = PublishSubject.create<LayoutEvent>()
    val layoutEvents: Observable<LayoutEvent> get() = layoutEventSubject

    private val composer = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val attachmentButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_plus_circle)
        contentDescription = context.getString(R.string.chat_attachment_file)
    }
    /**
     * Every cursor or selection move is reported as a range, e.g. a cursor at 4 gives 4..4. The
     * link and tag handling waits for ready, which init sets last, because that handling reaches
     * rtfComposer and the injected tags.
     */
    private val input = object : AppCompatEditText(context) {
        override fun onSelectionChanged(selStart: Int, selEnd: Int) {
            super.onSelectionChanged(selStart, selEnd)
            userEventSubject?.onNext(UserEvent.SelectionRangeChanged(selStart..selEnd))
            if (ready) onInputSelectionChanged(selStart, selEnd)
        }
    }.apply { setHint(R.string.chat_message_hint) }
    private val sendButton = Button(context).apply { setText(R.string.chat_message_send) }
    private val rtfComposer = RtfComposerView(context)
    private val enterLink = EnterLinkView(context)
    private val previewLink = PreviewLinkView(context)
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
    private var ready = false
    private var rtfComposerVisible = false
    private var hyperlinkState: HyperlinkState = HyperlinkState.Hidden
    /**
     * Starts at 0, so the first layout with any height announces a change.
     */
    private var lastHeight = 0

    var attachmentButtonRotation: Float
        get() = attachmentButton.rotation
        set(value) {
            attachmentButton.rotation = value
        }

    /**
     * Reports no running transitions, since the bar changes without animation.
     */
    val hasRunningTransitions: Boolean get() = false

    init {
        orientation = VERTICAL
        // Injection comes first because the composer setup below reads supportedTags; it is
        // skipped in the layout editor.
        if (!isInEditMode) provideChatComponent(context).inject(this)
        composer.addView(attachmentButton)
        composer.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        composer.addView(sendButton)
        // Children stack in the order they are added: the text row on top, the voice player last.
        addView(composer)
        addView(rtfComposer)
        addView(enterLink)
        addView(previewLink)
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
        // Returning true consumes the long press, so a hold does not also count as a click.
        sendButton.setOnLongClickListener {
            userEventSubject.onNext(UserEvent.SendButtonHeld)
            true
        }
        // Returns false so the button still handles clicks and long presses. A lift or cancel ends
        // a hold with SendButtonReleased, and a plain tap also sends one.
        sendButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) userEventSubject.onNext(UserEvent.SendButtonReleased)
            false
        }
        // Only gaining focus is reported; losing it emits nothing.
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) userEventSubject.onNext(UserEvent.StartComposingMessage)
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // The event carries the field's live Editable, not a copy, so it reflects later
                // edits too.
                if (!settingText) userEventSubject.onNext(UserEvent.MessageTextChanged(s))
            }
        })
        customKeyboard.onOptionSelected = { userEventSubject.onNext(UserEvent.CustomKeyboardOptionSelected(it)) }
        rtfComposer.setTags(supportedTags.tags)
        rtfComposer.onTagToggled = ::onFormattingToggled
        rtfComposer.onDiscard = { userEventSubject.onNext(UserEvent.DiscardRtfComposerClicked) }
        enterLink.onAdd = ::putLink
        enterLink.onClose = { userEventSubject.onNext(UserEvent.CloseHyperlink) }
        // Turns the previewed link into an edit by sending its address and range as AddHyperlink;
        // outside the Preview state the tap does nothing.
        previewLink.onEdit = {
            (hyperlinkState as? HyperlinkState.Preview)?.let { userEventSubject.onNext(UserEvent.AddHyperlink(it.link, it.range)) }
        }
        // Applies an initial full state so the text row shows from the start; ready is set only
        // after all the wiring is done.
        setMessageBarState(MessageBarState.FullWithFormatting())
        ready = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only height counts: a change in width alone, or a repeat of the same height, emits
        // nothing.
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
        // Keeps every other filter on the field and drops only LengthFilter instances.
        input.filters = input.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
    }

    fun setMessageText(text: CharSequence, cursorPosition: Int) {
        settingText = true
        input.setText(text)
        // The flag is cleared before setSelection, so the selection change still goes out. The
        // cursor is clamped, e.g. 9 in a 5-character text becomes 5, and -1 becomes 0.
        settingText = false
        input.setSelection(cursorPosition.coerceIn(0, input.length()))
    }

    /**
     * Without text to send, the button stays enabled for holding it, which records a voice message.
     */
    fun setSendButtonState(state: SendButtonState) {
        // Only the SEND state shows the send label; every other state shows the hold-to-record
        // label.
        sendButton.setText(if (state == SendButtonState.SEND) R.string.chat_message_send else R.string.chat_voice_recording_hold)
    }

    fun setMessageBarState(state: MessageBarState) {
        // Only the full state shows the text row; every other state hides it.
        composer.visibility = if (state is MessageBarState.FullWithFormatting) VISIBLE else GONE
        // Reapplies the stored composer setting, which depends on the row visibility just set, so
        // it must follow that line.
        setRtfComposerVisible(rtfComposerVisible)
        // States other than the full one count as Hidden, which also hides any link editor or
        // preview.
        val hyperlink = (state as? MessageBarState.FullWithFormatting)?.hyperlinkState ?: HyperlinkState.Hidden
        // show is called only when the link state changes, not for a repeated state; the
        // visibilities below are set every time.
        if (hyperlink != hyperlinkState) {
            hyperlinkState = hyperlink
            if (hyperlink is HyperlinkState.Edit) enterLink.show(hyperlink.link)
            if (hyperlink is HyperlinkState.Preview) previewLink.show(hyperlink.link)
        }
        enterLink.visibility = if (hyperlink is HyperlinkState.Edit) VISIBLE else GONE
        previewLink.visibility = if (hyperlink is HyperlinkState.Preview) VISIBLE else GONE
        customKeyboard.visibility = if (state is MessageBarState.CustomKeyboard) VISIBLE else GONE
        spinner.visibility = if (state is MessageBarState.LoadingSpinner) VISIBLE else GONE
        // Options are pushed only in the keyboard state, and CustomKeyboard.setOptions itself
        // skips a list equal to the current one.
        if (state is MessageBarState.CustomKeyboard) customKeyboard.setOptions(state.options)
        voicePlayer.visibility = if (state is MessageBarState.VoiceRecording) VISIBLE else GONE
        // The player gets its playing flag and progress only in the recording state.
        if (state is MessageBarState.VoiceRecording) voiceRecording.show(state.isPlaying, state.progress)
    }

    /** The formatting composer shows with the text field, while the chat setting has it. */
    fun setRtfComposerVisible(visible: Boolean) {
        rtfComposerVisible = visible
        // Shows only when both the setting and the text row are on; e.g. with the setting on but a
        // spinner state, it stays gone.
        rtfComposer.visibility = if (visible && composer.visibility == VISIBLE) VISIBLE else GONE
    }

    /**
     * A toggle takes its formatting off the selected text where the text has it, else puts it on; the link toggle
     * opens the link of the selection, or of the link around the cursor, for editing.
     */
    private fun onFormattingToggled(tag: HtmlTag) {
        val text = input.text ?: return
        val start = input.selectionStart
        val end = input.selectionEnd
        // The link toggle changes no spans here. If the selection sits in a link, it takes that
        // link's span range; otherwise it takes the selection. It then asks for the link editor
        // with the existing address or an empty one. A bare cursor outside any link gives an empty
        // range and no event.
        if (tag is HtmlTag.Hyperlink) {
            val link = linkAt(start, end)
            val range = link?.let { text.getSpanStart(it)..text.getSpanEnd(it) } ?: start..end
            if (range.first < range.last) userEventSubject.onNext(UserEvent.AddHyperlink(link?.url.orEmpty(), range))
            return
        }
        // Other tags need a non-empty selection.
        if (start == end) return
        if (text.findTagsInUse(listOf(tag), start..end).isEmpty()) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text typed at the end of the range take the formatting
            // too.
            text.setSpan(tag.toSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            // Each span of this tag touching the selection is removed, and the parts outside the
            // selection are put back; e.g. bold over 0..10 with a selection of 3..6 leaves bold on
            // 0..3 and 6..10.
            text.getSpans(start, end, Any::class.java).filter(tag::isShownBy).forEach { span ->
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                text.removeSpan(span)
                if (spanStart < start) text.setSpan(tag.toSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                if (spanEnd > end) text.setSpan(tag.toSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        onTextFormatted()
    }

    /** The link of the edited range replaces any link there; an empty address leaves the range without a link. */
    private fun putLink(link: String) {
        // Does nothing unless the link editor is open, since the range comes from the Edit state.
        val range = (hyperlinkState as? HyperlinkState.Edit)?.range ?: return
        val text = input.text ?: return
        // The range is clamped to the current text, which may have changed since editing began.
        // E.g. 4..20 in a 12-character text becomes 4..12, and a start past the end gives an empty
        // range at the end.
        val start = range.first.coerceIn(0, text.length)
        val end = range.last.coerceIn(start, text.length)
        // Every link overlapping the range is removed whole, even where it reaches past the range.
        text.getSpans(start, end, URLSpan::class.java).forEach(text::removeSpan)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link.
        if (link.isNotEmpty()) text.setSpan(HtmlTag.Hyperlink(link).toSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        onTextFormatted()
        userEventSubject.onNext(UserEvent.CloseHyperlink)
    }

    /**
     * After a span change made by the view, sends the field's text as changed and refreshes the
     * composer's marks.
     */
    private fun onTextFormatted() {
        userEventSubject.onNext(UserEvent.MessageTextChanged(input.text!!))
        showTagsInUse()
    }

    private fun showTagsInUse() {
        val text = input.text ?: return
        // Marks the tags found in the current selection, or at the cursor.
        rtfComposer.setTagsInUse(text.findTagsInUse(supportedTags.tags, input.selectionStart..input.selectionEnd))
    }

    /** A selection within a link shows the link; one that leaves it hides the link again. */
    private fun onInputSelectionChanged(start: Int, end: Int) {
        // Tag marks follow every selection move, even while a link is being edited.
        showTagsInUse()
        val text = input.text ?: return
        val link = linkAt(start, end)
        when {
            // While the link editor is open, selection moves leave the link state alone.
            hyperlinkState is HyperlinkState.Edit -> Unit
            link != null -> {
                val preview = HyperlinkState.Preview(link.url, text.getSpanStart(link)..text.getSpanEnd(link))
                // Sends nothing if the current state already equals this preview.
                if (preview != hyperlinkState) userEventSubject.onNext(UserEvent.PreviewHyperlink(preview.link, preview.range))
            }
            // Leaving a previewed link closes the preview; with no link and no preview, nothing is
            // sent.
            hyperlinkState is HyperlinkState.Preview -> userEventSubject.onNext(UserEvent.CloseHyperlink)
        }
    }

    /** The link that holds the selection, or the cursor strictly inside it. */
    private fun linkAt(start: Int, end: Int): URLSpan? {
        val text = input.text ?: return null
        return text.getSpans(start, end, URLSpan::class.java).firstOrNull {
            val linkStart = text.getSpanStart(it)
            val linkEnd = text.getSpanEnd(it)
            // A selection must lie within the link's bounds, and a bare cursor must be strictly
            // inside. E.g. for a link on 5..10, a cursor at 6 matches but one at 5 or 10 does not.
            // The first match is taken.
            linkStart <= start && end <= linkEnd && (start < end || start in linkStart + 1 until linkEnd)
        }
    }

    /**
     * null clears the mark from every option.
     */
    fun setSelectedInputOptionIndex(index: Int?) = customKeyboard.setSelectedIndex(index)

    fun setCustomKeyboardPrompt(prompt: String?) = customKeyboard.setPrompt(prompt)

    /**
     * The bar changes in place; a new height is announced through [layoutEvents].
     */
    fun animateIfNeeded() = Unit

    override fun destroy() {
        // Completing the subjects ends their subscribers' streams, and later events are ignored.
        userEventSubject.onComplete()
        layoutEventSubject.onComplete()
    }
}
