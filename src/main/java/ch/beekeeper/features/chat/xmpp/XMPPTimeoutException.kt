/*
 * A timeout error whose message says the chat channel is not connected.
 */
package ch.beekeeper.features.chat.xmpp

internal class XMPPTimeoutException(message: String) : XMPPException("$message, not connected to XMPP channel")
