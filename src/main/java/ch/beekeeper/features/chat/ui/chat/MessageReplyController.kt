/*
 * Lets a chat row be swiped to the right only when the row holds a message, then reports that
 * message for a reply and rebinds the row instead of removing it.
 */
package ch.beekeeper.features.chat.ui.chat

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.adapters.ChatMessageAdapter

/**
 * Swiping a message to the side answers it: the row springs back and [onEvent] gets
 * [Event.ShowReply] with the message.
 */
class MessageReplyController(
    private val context: Context,
    private val onEvent: (Event) -> Unit,
) : ItemTouchHelper.Callback() {

    sealed class Event {
        data class ShowReply(val messageId: MessageId) : Event()
    }

    private var recyclerView: RecyclerView? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Kept because onSwiped gets no RecyclerView; until this has run, onSwiped does nothing.
        this.recyclerView = recyclerView
        val isMessage = (recyclerView.adapter as? ChatMessageAdapter)?.getMessageIdAt(viewHolder) != null
        return makeMovementFlags(0, if (isMessage) ItemTouchHelper.RIGHT else 0)
    }

    /**
     * Rows are never dragged to reorder.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = recyclerView?.adapter as? ChatMessageAdapter ?: return
        adapter.getMessageIdAt(viewHolder)?.let { onEvent(Event.ShowReply(it)) }
        // Rebinding the swiped row puts it back in place, as nothing is removed from the adapter.
        adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }
}
