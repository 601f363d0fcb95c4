/*
 * Builds each row in code: a date row is a centred TextView, and a message row is a FrameLayout
 * holding a vertical bubble whose children are shown or hidden on every bind. Taps inside a
 * bubble, on its links and mentions and on its voice player become UserEvent values pushed into
 * one subject. setState keeps the single voice playback state and rebinds only the rows it
 * touches.
 */
package ch.beekeeper.features.chat.ui.chat.adapters

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.viewstate.PartialChatViewState
import ch.beekeeper.features.chat.ui.chat.views.MessagePhotoView
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingView
import ch.beekeeper.sdk.ui.adapters.HeaderFooterAdapter
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import ch.beekeeper.sdk.ui.utils.html.htmlSpanned
import com.bumptech.glide.RequestManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.DateFormat

/**
 * The rows of the chat: message bubbles (own ones at the end, with their sending state, a photo, a
 * voice recording with its playback state, or a file with its download's state) and day rows. What
 * the user does with a row comes out of [userEvents].
 */
class ChatMessageAdapter(
    private val colors: BeekeeperColors,
    private val glide: RequestManager,
) : HeaderFooterAdapter<MessageListItem>() {

    /**
     * Each event carries the message id of the row it came from, except link and mention taps,
     * which carry the address or the user id.
     */
    sealed class UserEvent {
        data class MessageClicked(val messageId: MessageId) : UserEvent()
        data class MessageLongPressed(val messageId: MessageId) : UserEvent()
        data class MessageAvatarClicked(val messageId: MessageId) : UserEvent()
        data class MessageImageClicked(val messageId: MessageId, val imageWidth: Int) : UserEvent()
        data class FileAttachmentClicked(val messageId: MessageId) : UserEvent()
        data class RepliedMessageClicked(val messageId: MessageId) : UserEvent()
        data class MessageLinkClicked(val url: String) : UserEvent()
        data class MentionClicked(val userId: String) : UserEvent()
        sealed class VoiceRecordingEvent : UserEvent() {
            data class Play(val messageId: MessageId, val uri: Uri) : VoiceRecordingEvent()
            data class SeekStart(val messageId: MessageId) : VoiceRecordingEvent()
            data class Seek(val messageId: MessageId, val uri: Uri, val percentage: Float) : VoiceRecordingEvent()
        }
    }

    /**
     * A PublishSubject gives each event only to those subscribed when it is sent; nothing is
     * replayed to later subscribers.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject

    /**
     * Null until setState first runs; every bind reads it to show a voice recording as playing or
     * not.
     */
    private var playbackState: PartialChatViewState.VoiceMessagePlaybackState? = null

    /** The rows of the recording that played before and of the one that plays now show the new state. */
    fun setState(state: PartialChatViewState.VoiceMessagePlaybackState) {
        if (state == playbackState) return
        // Example: recording A plays and a state for B arrives, so changed is {A, B}. A's row
        // rebinds as stopped because the stored state no longer names it, and B's row shows the
        // new state.
        val changed = setOfNotNull(playbackState?.messageId, state.messageId)
        // Stored before the rows are notified; item indexes are shifted by itemsOffset to become
        // adapter positions.
        playbackState = state
        (0 until itemsCount).filter { (getItemAt(it) as? MessageListItem.Message)?.messageId in changed }
            .forEach { notifyItemChanged(it + itemsOffset) }
    }

    /**
     * Messages match by id and date rows by date, so a message whose text or status changed counts
     * as the same row; a message never matches a date row.
     */
    override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean = when {
        oldItem is MessageListItem.Message && newItem is MessageListItem.Message -> oldItem.messageId == newItem.messageId
        oldItem is MessageListItem.DateSeparator && newItem is MessageListItem.DateSeparator -> oldItem.date == newItem.date
        else -> false
    }

    override fun getItemViewTypeAt(position: Int): Int = when (getItemAt(position)) {
        is MessageListItem.Message -> VIEW_TYPE_MESSAGE
        is MessageListItem.DateSeparator -> VIEW_TYPE_DATE
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_MESSAGE) MessageViewHolder(parent) else DateViewHolder(parent)

    /**
     * The casts hold because the view type of the position picked the holder class.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItemAt(position)) {
            is MessageListItem.Message -> (holder as MessageViewHolder).bind(item)
            is MessageListItem.DateSeparator -> (holder as DateViewHolder).bind(item)
        }
    }

    /**
     * The message of the row at an adapter position, for gestures on rows.
     */
    fun getMessageIdAt(viewHolder: RecyclerView.ViewHolder): MessageId? = (viewHolder as? MessageViewHolder)?.messageId

    private class DateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            gravity = Gravity.CENTER
            /**
             * RecyclerView layout params are set by hand since the view is not inflated against
             * the parent.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    ) {
        fun bind(item: MessageListItem.DateSeparator) {
            (itemView as TextView).text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(item.date)
        }
    }

    private inner class MessageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    ) {
        // Set on each bind; every listener reads it at tap time, so a reused holder reports the
        // message it now shows, and nothing is sent before the first bind.
        var messageId: MessageId? = null
        private val context = parent.context
        private val bubble = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        private val sender = TextView(context)
        private val quote = TextView(context).apply { maxLines = 2 }
        private val body = TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
        private val translation = TextView(context)
        private val photo = MessagePhotoView(context)
        private val voiceRecording = MessageVoiceRecordingView(context)
        // Null unless the bound message has a voice recording; voice events are dropped while it
        // is null.
        private var voiceRecordingUri: Uri? = null
        private val file = TextView(context)
        private val status = TextView(context)

        init {
            // Example: with density 2.0 the padding is 2.0 × 8 = 16 pixels on each side.
            val padding = (context.resources.displayMetrics.density * BUBBLE_PADDING_DP).toInt()
            bubble.setPadding(padding, padding, padding, padding)
            listOf(sender, quote, photo, voiceRecording, file, body, translation, status).forEach(bubble::addView)
            (itemView as FrameLayout).addView(bubble, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            bubble.setOnClickListener { messageId?.let { userEventSubject.onNext(UserEvent.MessageClicked(it)) } }
            bubble.setOnLongClickListener {
                messageId?.let { userEventSubject.onNext(UserEvent.MessageLongPressed(it)) }
                // Returning true consumes the long press, so no click follows it.
                true
            }
            quote.setOnClickListener { messageId?.let { userEventSubject.onNext(UserEvent.RepliedMessageClicked(it)) } }
            sender.setOnClickListener { messageId?.let { userEventSubject.onNext(UserEvent.MessageAvatarClicked(it)) } }
            file.setOnClickListener { messageId?.let { userEventSubject.onNext(UserEvent.FileAttachmentClicked(it)) } }
            // The photo's width is read when tapped, so it is the laid-out width in pixels.
            photo.setOnClickListener { messageId?.let { userEventSubject.onNext(UserEvent.MessageImageClicked(it, photo.width)) } }
            voiceRecording.listener = object : MessageVoiceRecordingView.Listener {
                override fun onPlayClicked() = voiceRecordingEvent { id, uri -> UserEvent.VoiceRecordingEvent.Play(id, uri) }
                override fun onSeekStarted() = voiceRecordingEvent { id, _ -> UserEvent.VoiceRecordingEvent.SeekStart(id) }
                override fun onSeek(percentage: Float) = voiceRecordingEvent { id, uri -> UserEvent.VoiceRecordingEvent.Seek(id, uri, percentage) }
            }
        }

        fun bind(item: MessageListItem.Message) {
            messageId = item.messageId
            (bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (item.isOwn) Gravity.END else Gravity.START
            bubble.setBackgroundResource(if (item.isOwn) R.drawable.chat_message_bubble_own else R.drawable.chat_message_bubble_other)
            // Falls back to the user id when there is no name.
            sender.text = item.senderName ?: item.senderUserId
            sender.visibility = if (item.isOwn) android.view.View.GONE else android.view.View.VISIBLE
            sender.setTextColor(colors.link)
            // A quoted message without a body shows as the name followed by a colon and a space.
            quote.text = item.repliedMessage?.let { "${it.senderName}: ${it.body ?: ""}" }
            quote.visibility = if (item.repliedMessage == null) android.view.View.GONE else android.view.View.VISIBLE
            // A deleted message shows the deleted text instead of its body; a body is parsed as
            // HTML, then its links and mentions are made to report taps.
            body.text = if (item.isDeleted) context.getString(R.string.chat_message_deleted) else item.body?.htmlSpanned()?.let(::withMentionAndLinkClicks)
            val attachment = item.attachment?.takeUnless { item.isDeleted }
            // Example: a media type of image/jpeg makes a photo; a null media type does not.
            val isPhoto = attachment?.mediaType?.startsWith("image/") == true
            photo.visibility = if (isPhoto) android.view.View.VISIBLE else android.view.View.GONE
            // The !! does not throw here, as isPhoto is only true when attachment is not null.
            if (isPhoto) photo.show(attachment!!.url, glide)
            val isVoiceRecording = attachment?.usageType?.isVoiceRecording() == true
            voiceRecording.visibility = if (isVoiceRecording) android.view.View.VISIBLE else android.view.View.GONE
            // The address is parsed only for a voice recording and cleared otherwise, so a reused
            // holder does not keep the last one.
            voiceRecordingUri = attachment?.takeIf { isVoiceRecording }?.let { Uri.parse(it.url) }
            // Only the message named in the stored state shows its playing state and progress;
            // every other recording shows stopped at 0.
            val playback = playbackState?.takeIf { it.messageId == item.messageId }
            voiceRecording.show(playback?.isPlaying == true, playback?.progress ?: 0f)
            // The generic file row is for any attachment that is neither a photo nor a voice
            // recording.
            file.visibility = if (attachment != null && !isPhoto && !isVoiceRecording) android.view.View.VISIBLE else android.view.View.GONE
            // Example: a file with a finished download shows its name, a middle dot and the
            // downloaded text.
            file.text = attachment?.let { "${it.name}${downloadState(item)}" }
            translation.text = item.translatedBody
            translation.visibility = if (item.translatedBody.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            status.text = when (item.outgoingStatus) {
                // Null and SENT show no status, FAILED shows the failure text, and every other
                // status shows the sending text.
                null, OutgoingChatMessageStatus.SENT -> null
                OutgoingChatMessageStatus.FAILED -> context.getString(R.string.chat_message_failed)
                else -> context.getString(R.string.chat_message_sending)
            }
            status.visibility = if (status.text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }

        private fun voiceRecordingEvent(event: (MessageId, Uri) -> UserEvent) {
            val id = messageId ?: return
            voiceRecordingUri?.let { userEventSubject.onNext(event(id, it)) }
        }

        /** A tap on a mention of the message tells whom it names; a tap on a link tells its address. */
        private fun withMentionAndLinkClicks(text: Spanned): Spanned = SpannableStringBuilder(text).apply {
            // Each URLSpan is replaced by one that keeps the address and sends it as an event
            // instead of opening it.
            getSpans(0, length, URLSpan::class.java).forEach { link ->
                val url = link.url
                val clickable = object : URLSpan(url) {
                    override fun onClick(widget: android.view.View) {
                        userEventSubject.onNext(UserEvent.MessageLinkClicked(url))
                    }
                }
                // The new span takes the old one's range and flags before the old span is removed,
                // so the same text stays a link.
                setSpan(clickable, getSpanStart(link), getSpanEnd(link), getSpanFlags(link))
                removeSpan(link)
            }
            getSpans(0, length, RichTextMentionSpan::class.java).forEach { mention ->
                val userId = mention.userId
                val clickable = RichTextMentionSpan(userId, mention.displayName) { userEventSubject.onNext(UserEvent.MentionClicked(userId)) }
                setSpan(clickable, getSpanStart(mention), getSpanEnd(mention), getSpanFlags(mention))
                removeSpan(mention)
            }
        }

        // A finished download wins over a terminated one because the checks run in this order; a
        // terminated, unfinished download and no download both add nothing.
        private fun downloadState(item: MessageListItem.Message): String = when {
            item.download == null -> ""
            item.download.isFinished -> " · " + context.getString(R.string.chat_file_downloaded)
            item.download.isTerminated -> ""
            else -> " · " + context.getString(R.string.chat_file_downloading)
        }
    }

    /**
     * The view types only need to differ from each other; the padding is in dp and is scaled by
     * screen density in the holder.
     */
    private companion object {
        const val VIEW_TYPE_MESSAGE = 1
        const val VIEW_TYPE_DATE = 2
        const val BUBBLE_PADDING_DP = 8
    }
}
