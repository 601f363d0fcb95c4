/*
 * Requests one page of inbox or archive entries changed since a date, then collects the item
 * stanzas streamed back until the closing IQ reply arrives. Each item is mapped to a DTO, the
 * result set's last id is kept as the page cursor, and a page of 50 or more items marks that more
 * data is available.
 */
package ch.beekeeper.features.chat.xmpp.commands

import ch.beekeeper.features.chat.data.mappers.toDTO
import ch.beekeeper.features.chat.extensions.currentUserJID
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxPageDTO
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.InboxItemResult
import ch.beekeeper.features.chat.xmpp.stanzas.iqs.InboxDeltaIQ
import ch.beekeeper.features.chat.xmpp.stanzas.iqs.InboxFinIQResult
import ch.beekeeper.sdk.core.logging.Logging
import java.util.Date
import org.jivesoftware.smack.XMPPException.XMPPErrorException
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection

internal class FetchInboxSinceXmppCommand(
    private val archive: Boolean,
    private val since: Date,
    private val previousPageId: String?
) : XmppCommand<InboxPageDTO>() {
    override fun executeCommand(connection: XMPPTCPConnection): InboxPageDTO {
        val inboxPaginationIQ = InboxDeltaIQ(
            InboxDeltaIQ.BoxType.forFlag(archive),
            since,
            previousPageId
        )

        // Matches both the item messages tagged with this request's id and the final IQ reply
        // carrying that id.
        val stanzaCollector = connection.createStanzaCollectorAndSend(
            StanzaFilter {
                it?.let { stanza -> InboxItemResult.from(stanza) }?.queryId == inboxPaginationIQ.stanzaId ||
                        it.stanzaId == inboxPaginationIQ.stanzaId
            },
            inboxPaginationIQ
        )

        val inboxMessages = mutableListOf<InboxItemDTO>()
        var lastId: String? = null

        var newResult: InboxItemResult?
        try {
            do {
                // An error reply throws here, and the finally block still cancels the collector.
                // The loop ends on the first stanza that is not an item, or on null when no stanza
                // arrives in time.
                val stanza = stanzaCollector.nextResult<Stanza>()
                stanza?.let(XMPPErrorException::ifHasErrorThenThrow)
                newResult = stanza?.let { InboxItemResult.from(it) }
                // Overwritten for every stanza, so it keeps a value only when the last stanza read
                // is the closing IQ.
                lastId = (stanza as? InboxFinIQResult)?.rsmSet?.last
                if (newResult != null) {
                    try {
                        newResult.toDTO(connection.currentUserJID)?.let { inboxMessages.add(it) }
                    } catch (e: Throwable) {
                        Logging.exception(this::class.java.name, e)
                    }
                }
            } while (newResult != null)
        } finally {
            stanzaCollector.cancel()
        }

        // The more-data flag counts only mapped items: 50 gives true and 49 gives false. Items
        // that failed to map, or mapped to null, lower the count.
        return InboxPageDTO(
            inboxMessages,
            inboxMessages.size >= 50,
            lastId ?: ""
        )
    }
}
