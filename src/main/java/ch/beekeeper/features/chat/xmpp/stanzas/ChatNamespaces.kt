package ch.beekeeper.features.chat.xmpp.stanzas

/**
 * The elements of the chat server beyond the XEPs that Smack knows. The server stand-in under
 * stubs/ answers the same names.
 */
object ChatNamespaces {
    const val INBOX = "erlang-solutions.com:xmpp:inbox:0"
    const val CONVERSATION = "$INBOX#conversation"
    const val RED_DOT = "urn:esl:red-dot:0"
    const val UNREAD_MARKER = "urn:esl:unread-marker:0"
    const val MESSAGE_DETAILS = "urn:esl:message-details:0"
    const val MESSAGE_STATE = "urn:esl:message-state:0"
    const val RETRACT = "urn:esl:message-retract-by-stanza-id:0"
    const val PAYLOAD = "urn:esl:chat-payload:0"
    const val GROUP_EVENT = "urn:esl:group-chat-event:0"
}
