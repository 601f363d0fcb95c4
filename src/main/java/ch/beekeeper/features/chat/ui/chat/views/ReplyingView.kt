/*
 * Shows the sender and one line of the answered message above the message bar, with a close
 * button. It never hides itself; a close click only emits ReplyDismissed on userEvents, and the
 * owner decides what to do.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import com.bumptech.glide.RequestManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Above the message bar: the message that the user answers, with a button that drops the reply.
 */
class ReplyingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    sealed class UserEvent {
        object ReplyDismissed : UserEvent()
    }

    /**
     * A PublishSubject gives subscribers only the events that happen after they subscribe; earlier
     * clicks are not replayed.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    /**
     * Typed as Observable so callers can subscribe but not emit.
     */
    val userEvents: Observable<UserEvent> get() = userEventSubject

    private val senderName = TextView(context)
    private val body = TextView(context).apply { maxLines = 1 }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 lets the text column take the space left beside the close button.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(senderName)
            addView(body)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ImageButton(context).apply {
            setImageResource(R.drawable.ic_close)
            contentDescription = context.getString(R.string.chat_reply_dismiss)
            setOnClickListener { userEventSubject.onNext(UserEvent.ReplyDismissed) }
        })
    }

    fun setRepliedMessage(repliedMessage: RepliedMessage, glide: RequestManager) {
        senderName.text = repliedMessage.senderName
        body.text = repliedMessage.body
    }
}
