// Part of the stand-in for the app's chat server (see ChatServer): an XML element as the server
// reads it from a client's stream and writes it back.
package standin.xmpp

import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamReader

class XmlNode(
    val name: String,
    val ns: String,
    val attributes: MutableMap<String, String> = linkedMapOf(),
    val children: MutableList<XmlNode> = mutableListOf(),
    var text: String = "",
) {
    fun attr(name: String): String? = attributes[name]

    fun child(name: String, ns: String? = null): XmlNode? = children.firstOrNull { it.name == name && (ns == null || it.ns == ns) }

    fun childText(name: String): String? = child(name)?.text

    fun add(child: XmlNode): XmlNode = also { children += child }

    fun copy(): XmlNode = XmlNode(name, ns, LinkedHashMap(attributes), children.mapTo(mutableListOf()) { it.copy() }, text)

    /** Writes the element; its namespace is declared where it differs from [parentNs]. */
    fun toXml(parentNs: String = CLIENT_NS): String = buildString { write(this, parentNs) }

    private fun write(out: StringBuilder, parentNs: String) {
        out.append('<').append(name)
        if (ns != parentNs) out.append(" xmlns='").append(escape(ns)).append('\'')
        attributes.forEach { (key, value) -> out.append(' ').append(key).append("='").append(escape(value)).append('\'') }
        if (children.isEmpty() && text.isEmpty()) {
            out.append("/>")
            return
        }
        out.append('>').append(escape(text))
        children.forEach { it.write(out, ns) }
        out.append("</").append(name).append('>')
    }

    companion object {
        const val CLIENT_NS = "jabber:client"

        fun of(name: String, ns: String, vararg attributes: Pair<String, String?>, text: String = ""): XmlNode =
            XmlNode(name, ns, attributes.filter { it.second != null }.associateTo(linkedMapOf()) { it.first to it.second!! }, text = text)

        fun escape(value: String): String =
            value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;")

        /** Reads the element that [reader] stands at the start of, up to its end. */
        fun read(reader: XMLStreamReader): XmlNode {
            val node = XmlNode(reader.localName, reader.namespaceURI.orEmpty())
            for (i in 0 until reader.attributeCount) {
                val prefix = reader.getAttributePrefix(i)
                val key = if (prefix.isNullOrEmpty()) reader.getAttributeLocalName(i) else "$prefix:${reader.getAttributeLocalName(i)}"
                node.attributes[key] = reader.getAttributeValue(i)
            }
            val text = StringBuilder()
            while (true) {
                when (reader.next()) {
                    XMLStreamConstants.START_ELEMENT -> node.children += read(reader)
                    XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA -> text.append(reader.text)
                    XMLStreamConstants.END_ELEMENT -> {
                        node.text = if (node.children.isEmpty()) text.toString() else text.toString().trim()
                        return node
                    }
                }
            }
        }
    }
}
