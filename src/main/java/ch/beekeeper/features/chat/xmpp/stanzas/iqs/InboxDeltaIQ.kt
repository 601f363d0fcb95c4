package ch.beekeeper.features.chat.xmpp.stanzas.iqs

import ch.beekeeper.features.chat.xmpp.stanzas.ChatNamespaces
import java.util.Date
import org.jivesoftware.smack.packet.IQ
import org.jxmpp.util.XmppDateTime

/**
 * Asks for the conversations of one box that changed since [since], oldest change first, a page
 * of at most [max] after [previousPageId]. With [before], it asks instead for those last changed
 * before that time, newest first. The items come as messages carrying an
 * [ch.beekeeper.features.chat.xmpp.stanzas.extensions.InboxItemResult] with this request's id as
 * their query id; an [InboxFinIQResult] closes the page.
 */
internal class InboxDeltaIQ(
    private val box: BoxType,
    private val since: Date?,
    private val previousPageId: String?,
    private val before: Date? = null,
    private val max: Int = PAGE_SIZE,
) : IQ(ELEMENT, ChatNamespaces.INBOX) {

    init {
        type = Type.set
        setStanzaId()
    }

    enum class BoxType(val value: String) {
        INBOX("inbox"),
        ARCHIVE("archive");

        companion object {
            fun forFlag(archive: Boolean): BoxType = if (archive) ARCHIVE else INBOX
        }
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.attribute("queryid", stanzaId)
        xml.rightAngleBracket()
        xml.halfOpenElement("x").xmlnsAttribute("jabber:x:data").attribute("type", "submit").rightAngleBracket()
        xml.field("FORM_TYPE", ChatNamespaces.INBOX)
        xml.field("box", box.value)
        since?.let { xml.field("start", XmppDateTime.formatXEP0082Date(it)) }
        before?.let { xml.field("end", XmppDateTime.formatXEP0082Date(it)) }
        xml.field("order", if (before != null) "desc" else "asc")
        xml.closeElement("x")
        xml.halfOpenElement("set").xmlnsAttribute("http://jabber.org/protocol/rsm").rightAngleBracket()
        xml.element("max", max.toString())
        xml.optElement("after", previousPageId?.takeIf { it.isNotEmpty() })
        xml.closeElement("set")
        return xml
    }

    private fun IQChildElementXmlStringBuilder.field(name: String, value: String) {
        halfOpenElement("field").attribute("var", name).rightAngleBracket()
        element("value", value)
        closeElement("field")
    }

    companion object {
        const val ELEMENT = "inbox"
        const val PAGE_SIZE = 50
    }
}
