/*
 * Wraps a BulkActionToolbar that offers bulk actions on selected conversations and turns menu
 * clicks into UserEvent values that callers read from userEvents. The actions property drives the
 * toolbar. A non-null value redraws the menu and enables the toolbar on the activity, and null
 * disables it. onDrawMenu reads actions with !!, so the menu must only be drawn while actions is
 * set. destroy clears actions and then completes the event stream.
 */
package ch.beekeeper.features.chat.ui.inbox.views

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import ch.beekeeper.features.chat.ui.inbox.models.ToolbarActions
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.BulkActionToolbar

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class InboxActionToolbar(
        private val activity: AppCompatActivity
) : Destroyable {

    /**
     * Being a PublishSubject, it delivers only events sent after a subscriber joins, and earlier
     * clicks are not replayed.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()

    val userEvents: Observable<UserEvent> = userEventSubject

    private val toolbar = BulkActionToolbar(R.menu.conversation_bulk_actions, object : BulkActionToolbar.Callback {
        override fun onDrawMenu(menu: Menu) {
            // Throws if the menu is drawn while actions is null. The setter assigns a non-null
            // value before calling invalidateMenu, so a redraw started there sees the new flags.
            actions!!.let { actions ->
                menu.findItem(R.id.menubtn_mute).isVisible = actions.mute
                menu.findItem(R.id.menubtn_unmute).isVisible = actions.unmute
                menu.findItem(R.id.menubtn_mark_as_read).isVisible = actions.markAsRead
                menu.findItem(R.id.menubtn_mark_as_unread).isVisible = actions.markAsUnread
                menu.findItem(R.id.menubtn_archive).isVisible = actions.archive
                menu.findItem(R.id.menubtn_unarchive).isVisible = actions.unarchive
            }
        }

        override fun onDisable() {
            sendEvent(UserEvent.ToolbarDisabled)
        }

        // Returns true after emitting the matching event for the six bulk action ids, and false
        // for any other item so it is not treated as handled.
        override fun onActionItemClicked(item: MenuItem) = when (item.itemId) {
            R.id.menubtn_archive -> { sendEvent(UserEvent.ArchiveClicked) ; true }
            R.id.menubtn_unarchive -> { sendEvent(UserEvent.UnarchiveClicked) ; true }
            R.id.menubtn_mute -> { sendEvent(UserEvent.MuteClicked) ; true }
            R.id.menubtn_unmute -> { sendEvent(UserEvent.UnmuteClicked) ; true }
            R.id.menubtn_mark_as_read -> { sendEvent(UserEvent.MarkAsReadClicked) ; true }
            R.id.menubtn_mark_as_unread -> { sendEvent(UserEvent.MarkAsUnreadClicked) ; true }
            else -> false
        }
    })

    fun setTitle(title: String) {
        toolbar.setTitle(title)
    }

    var actions: ToolbarActions? = null
        set(value) {
            // Assigning an equal value does nothing, so setting null twice disables the toolbar
            // only once.
            if (field != value) {
                field = value
                if (field != null) {
                    toolbar.invalidateMenu()
                    toolbar.enable(activity)
                } else {
                    toolbar.disable()
                }
            }
        }

    override fun destroy() {
        // Goes through the setter, so a non-null value disables the toolbar before the stream
        // completes. After onComplete, further onNext calls on the subject are ignored.
        actions = null
        userEventSubject.onComplete()
    }

    private fun sendEvent(event: UserEvent) = userEventSubject.onNext(event)

    sealed class UserEvent {
        object ArchiveClicked : UserEvent()
        object UnarchiveClicked : UserEvent()
        object MuteClicked : UserEvent()
        object UnmuteClicked : UserEvent()
        object MarkAsReadClicked : UserEvent()
        object MarkAsUnreadClicked : UserEvent()
        object ToolbarDisabled : UserEvent()
    }
}
