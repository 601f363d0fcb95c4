package ch.beekeeper.features.chat.usecases.inbox

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores a page of the inbox, tagged with the current XMPP session; chats without unread
 * messages lose their unread marker.
 */
class SaveInboxUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val storeUnreadMarkerUseCase: StoreUnreadMarkerUseCase,
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
) : CompletableParamsUseCase<SaveInboxUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable = Completable.defer {
        val sessionId = xmppConnectionMonitor.sessionId ?: throw XMPPException("No XMPP session to tag the inbox with")
        val items = params.inboxPage.inboxItems
        val store = if (params.replace) {
            inboxRepository.replaceInbox(items, params.archive, sessionId)
        } else {
            inboxRepository.appendInbox(items, sessionId)
        }
        store
            .andThen(
                storeUnreadMarkerUseCase(
                    StoreUnreadMarkerUseCase.Params(
                        items.filter { it.unreadMessageCount == 0 }.map { UnreadMarker(it.chatId, null, null) }
                    )
                )
            )
    }

    /**
     * [replace] makes the page the whole inbox, or archive; else its items are added or updated.
     */
    data class Params(val inboxPage: InboxPage, val archive: Boolean, val replace: Boolean = false)
}
