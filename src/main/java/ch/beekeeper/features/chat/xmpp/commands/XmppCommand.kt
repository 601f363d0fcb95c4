/*
 * Base class for commands run over the session's connection: invoke throws
 * XMPPNotConnectedException unless the session is connected and authenticated, and only then runs
 * executeCommand.
 */
package ch.beekeeper.features.chat.xmpp.commands

import ch.beekeeper.features.chat.xmpp.XMPPSession
import org.jivesoftware.smack.tcp.XMPPTCPConnection

internal abstract class XmppCommand<ReturnType> {
    fun invoke(xmppSession: XMPPSession, connection: XMPPTCPConnection): ReturnType {
        xmppSession.assertConnected()
        return executeCommand(connection)
    }

    protected abstract fun executeCommand(connection: XMPPTCPConnection): ReturnType
}
