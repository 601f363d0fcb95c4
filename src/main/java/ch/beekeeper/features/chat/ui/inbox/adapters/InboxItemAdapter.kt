/*
 * Turns InboxItemUiModel items into inbox rows for a HeaderFooterAdapter and reports taps through
 * one PublishSubject. Each bind fills every view of the row and sets its listeners again, so a
 * recycled row reports the chat it currently shows.
 */
package ch.beekeeper.features.chat.ui.inbox.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUiModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.adapters.HeaderFooterAdapter
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The rows of the inbox: avatar, title, the newest message with its sender and time, and the
 * unread count; selected rows are highlighted. Taps and long taps come out as [userEvents].
 */
class InboxItemAdapter(
    private val context: Context,
    private val glide: RequestManager,
) : HeaderFooterAdapter<InboxItemUiModel>() {

    sealed class UserEvent {
        data class InboxItemClicked(val chatId: ChatId) : UserEvent()
        data class InboxItemLongClicked(val chatId: ChatId) : UserEvent()
    }

    /**
     * Events sent while nobody subscribes are lost. userEvents hides the subject, so outside code
     * can only listen.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject.hide()

    /**
     * Rows are matched by chat id, so a changed chat keeps its row rather than being removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItem: InboxItemUiModel, newItem: InboxItemUiModel) = oldItem.chatId == newItem.chatId

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.inbox_item, parent, false) as ViewGroup)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolder).bind(getItemAt(position))

    private inner class ViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        private val avatar: ImageView = ViewCompat.requireViewById(view, R.id.inbox_item_avatar)
        private val title: TextView = ViewCompat.requireViewById(view, R.id.inbox_item_title)
        private val snippet: TextView = ViewCompat.requireViewById(view, R.id.inbox_item_snippet)
        private val updated: TextView = ViewCompat.requireViewById(view, R.id.inbox_item_updated)
        private val unreadCount: TextView = ViewCompat.requireViewById(view, R.id.inbox_item_unread_count)

        fun bind(item: InboxItemUiModel) {
            title.text = item.title.localize(context)
            // A deleted snippet wins over the sender check, and a null snippet shows as empty
            // text.
            snippet.text = when {
                item.snippetIsDeleted -> context.getString(R.string.label_inbox_message_deleted)
                item.isSnippetFromCurrentUser -> context.getString(R.string.label_inbox_snippet_from_me, item.snippet.orEmpty())
                else -> item.snippet.orEmpty()
            }
            // Shown relative to now, so a time two minutes back reads as "2 minutes ago" in
            // English.
            updated.text = DateUtils.getRelativeTimeSpanString(item.updated.time)
            unreadCount.text = item.unreadMessageCount.toString()
            // A count of zero hides the badge, though its text is still set.
            unreadCount.setVisible(item.unreadMessageCount > 0)
            // Selection shows through the row's activated state, not through a separate view.
            itemView.isActivated = item.isSelected
            // The placeholder shows until the avatar loads, and the image is cropped to a circle.
            glide.load(item.avatarUrl).placeholder(R.drawable.ic_disabled_avatar).transform(CircleCrop()).into(avatar)
            itemView.setOnClickListener { userEventSubject.onNext(UserEvent.InboxItemClicked(item.chatId)) }
            // Returning true consumes the long tap, so no click event follows it.
            itemView.setOnLongClickListener {
                userEventSubject.onNext(UserEvent.InboxItemLongClicked(item.chatId))
                true
            }
        }
    }
}
