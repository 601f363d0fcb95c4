/*
 * Binds notifications into HeaderFooterAdapter rows and turns row and avatar taps into UserEvent
 * values on one PublishSubject. Each bind sets the text, the relative time, the background, a
 * circle-cropped avatar and both click listeners, so recycled rows keep nothing from earlier
 * items.
 */
package ch.beekeeper.sdk.ui.domains.notifications.adapters

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.HeaderFooterAdapter
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.domains.notifications.models.Notification
import ch.beekeeper.sdk.ui.utils.extensions.color
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The Notifications tab's rows; unopened ones stand out on the tenant's faint link colour. Taps on a row
 * and on its avatar come out as [userEvents].
 */
class NotificationAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private val colors: BeekeeperColors,
) : HeaderFooterAdapter<Notification>() {

    sealed class UserEvent {
        data class NotificationClicked(val notificationId: Int) : UserEvent()
        data class AvatarClicked(val notificationId: Int) : UserEvent()
    }

    /**
     * A PublishSubject hands each tap only to current subscribers; taps made before anyone
     * subscribes are lost.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    val userEvents: Observable<UserEvent> get() = userEventSubject.hide()

    /**
     * Rows match by id alone, so an updated title or read state still counts as the same row.
     */
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id

    /**
     * attachToRoot is false because the RecyclerView attaches the view itself; the cast throws if
     * the layout root is not a ViewGroup.
     */
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false) as ViewGroup)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolder).bind(getItemAt(position))

    private inner class ViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        private val avatar: ImageView = ViewCompat.requireViewById(view, R.id.notification_avatar)
        private val title: TextView = ViewCompat.requireViewById(view, R.id.notification_title)
        private val created: TextView = ViewCompat.requireViewById(view, R.id.notification_created)

        fun bind(notification: Notification) {
            title.text = notification.title
            // A null creation date leaves the time empty; the span is relative to now and changes
            // only when the row is bound again.
            created.text = notification.created?.let { DateUtils.getRelativeTimeSpanString(it.time) }
            // Both branches set a colour, so a recycled row never keeps the previous
            // notification's background.
            itemView.setBackgroundColor(if (notification.isOpened) context.color(R.color.background_white) else colors.linkVeryLowOpacity)
            glide.load(notification.photo).transform(CircleCrop()).into(avatar)
            // Listeners are replaced on each bind and capture this notification's id, so a
            // recycled row reports the item it now shows.
            itemView.setOnClickListener { userEventSubject.onNext(UserEvent.NotificationClicked(notification.id)) }
            avatar.setOnClickListener { userEventSubject.onNext(UserEvent.AvatarClicked(notification.id)) }
        }
    }
}
