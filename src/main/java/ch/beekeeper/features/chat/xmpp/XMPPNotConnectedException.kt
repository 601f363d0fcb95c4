package ch.beekeeper.features.chat.xmpp

/**
 * A request to the chat server while the session is not connected and logged in.
 */
class XMPPNotConnectedException : XMPPException("Not connected to the XMPP server")
