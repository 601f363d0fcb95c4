/*
 * Models the fin answer in the inbox namespace that ends a page of inbox items, holding only its
 * optional result set management block. Provider picks the RSM set out of the fin element, and
 * toXML writes it back the same way. register() must run first so that Smack parses fin elements
 * with Provider.
 */
package ch.beekeeper.features.chat.xmpp.stanzas.iqs

import ch.beekeeper.features.chat.xmpp.stanzas.ChatNamespaces
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.xml.XmlPullParser
import org.jivesoftware.smackx.rsm.packet.RSMSet
import org.jivesoftware.smackx.rsm.provider.RSMSetProvider

/**
 * The answer that closes a page of inbox items: [rsmSet] names the last item of the page.
 */
internal class InboxFinIQResult(val rsmSet: RSMSet?) : IQ(ELEMENT, ChatNamespaces.INBOX) {

    /**
     * The type is fixed to result, as this element is an answer.
     */
    init {
        type = Type.result
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.rightAngleBracket()
        rsmSet?.let { xml.append(it.toXML()) }
        return xml
    }

    object Provider : IQProvider<InboxFinIQResult>() {
        override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): InboxFinIQResult {
            var rsmSet: RSMSet? = null
            // Runs until the fin end tag at its own depth. Children other than the RSM set are
            // skipped, and a missing set leaves rsmSet null.
            while (!(parser.next() == XmlPullParser.Event.END_ELEMENT && parser.depth == initialDepth)) {
                // Both name and namespace must match. When there are several sets, the last one is
                // kept.
                if (parser.eventType == XmlPullParser.Event.START_ELEMENT && parser.name == RSMSet.ELEMENT && parser.namespace == RSMSet.NAMESPACE) {
                    rsmSet = RSMSetProvider.INSTANCE.parse(parser, parser.depth, xmlEnvironment)
                }
            }
            return InboxFinIQResult(rsmSet)
        }
    }

    companion object {
        const val ELEMENT = "fin"

        fun register() = ProviderManager.addIQProvider(ELEMENT, ChatNamespaces.INBOX, Provider)
    }
}
