/*
 * Shows a list of chat members in a RecyclerView and reports taps on a row or its menu button as
 * events. DiffAdapter gets the list, matches entries by user id, and binds each one to a
 * ViewHolder that inflates the member row layout. Each holder sets its click listeners once and
 * stores the bound member's user id, which the listeners read when a tap happens. All holders push
 * events into one PublishSubject, which callers see through userEvents; it does not replay, so
 * only subscribers attached before a tap receive it.
 */
package ch.beekeeper.features.chat.ui.chatdetails.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chatdetails.models.ChatMember
import ch.beekeeper.sdk.ui.adapters.BaseViewHolder
import ch.beekeeper.sdk.ui.adapters.DiffAdapter
import ch.beekeeper.sdk.ui.customviews.AvatarView
import ch.beekeeper.sdk.ui.domains.profiles.models.Avatar
import ch.beekeeper.sdk.ui.utils.extensions.drawable
import ch.beekeeper.sdk.ui.utils.extensions.getVisible
import ch.beekeeper.sdk.ui.utils.extensions.setRippleBackground
import ch.beekeeper.sdk.ui.utils.extensions.setText
import ch.beekeeper.sdk.ui.utils.extensions.setThrottledOnClickListener
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import com.bumptech.glide.RequestManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotterknife.bindView

class GroupChatMemberAdapter(private val glide: RequestManager) : DiffAdapter<ChatMember>() {

    /**
     * Shared by every holder of this adapter, so one subscription receives events from all rows.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()

    /**
     * Exposed only as an Observable, so callers can subscribe but cannot emit events.
     */
    val userEvents: Observable<UserEvent>
        get() = userEventSubject

    sealed class UserEvent {
        class ChatMemberClicked(val userId: String) : UserEvent()
        class ChatMemberEllipsisButtonClicked(val userId: String) : UserEvent()
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).setItem(getItemAt(position))
    }

    /**
     * Identity rests on userId alone, so the same member with a changed name, avatar or badge
     * counts as the same row.
     */
    override fun areItemsTheSame(oldItem: ChatMember, newItem: ChatMember): Boolean {
        return oldItem.userId == newItem.userId
    }

    private inner class ViewHolder(parent: ViewGroup) : BaseViewHolder(R.layout.group_chat_member_item, parent) {

        /**
         * Assigned in setItem on every bind, so a holder must be bound before it can be tapped.
         */
        private lateinit var userId: String
        private val avatar: AvatarView by bindView(R.id.group_member_avatar)
        private val displayName: TextView by bindView(R.id.group_member_display_name)
        private val displayNameExtension: TextView by bindView(R.id.group_member_display_name_extension)
        private val adminBadge: Group by bindView(R.id.group_member_admin)
        private val adminBadgeSeparator: TextView by bindView(R.id.group_member_admin_badge_separator)
        private val contextMenuButton: ImageButton by bindView(R.id.group_member_context_menu)
        private val bottomDivider: View by bindView(R.id.group_member_divider)

        private val backgroundRippleColor by lazy { computeBackgroundRippleColor(this) }

        init {
            itemView.setRippleBackground(backgroundRippleColor, context.drawable(R.drawable.list_item_background))

            // Listeners are set once per holder but read userId when clicked, so a recycled holder
            // reports the member it currently shows.
            itemView.setThrottledOnClickListener { userEventSubject.onNext(UserEvent.ChatMemberClicked(userId)) }
            contextMenuButton.setThrottledOnClickListener { userEventSubject.onNext(UserEvent.ChatMemberEllipsisButtonClicked(userId)) }
        }

        fun setItem(item: ChatMember) {
            this.userId = item.userId
            updateViews(item)
        }

        private fun updateViews(chatMember: ChatMember) {
            // Deleted members get the disabled avatar drawable; for everyone else takeIf yields
            // null and only the remote avatar and suspended flag apply.
            avatar.setAvatar(
                avatar = Avatar.create(
                    preDrawnImageRes = R.drawable.ic_disabled_avatar.takeIf { chatMember.isDeleted },
                    remote = chatMember.avatar,
                    isSuspended = chatMember.isSuspended
                ),
                glide = glide
            )
            displayName.setText(chatMember.displayName)
            displayNameExtension.setText(chatMember.displayNameExtension, true)
            adminBadge.setVisible(chatMember.adminBadge)
            // Must run after the two lines above set their visibility: badge shown and extension
            // shown shows the separator, while a missing extension hides it.
            adminBadgeSeparator.setVisible(adminBadge.getVisible() && displayNameExtension.getVisible())

            // The last member in the list gets no bottom divider.
            bottomDivider.setVisible(!chatMember.isLast)
        }

    }

}
