/*
 * Wraps one Smack TCP connection to a chat server. The constructor configures it, attaches
 * connection and reconnection listeners and sets up roster and ping managers, and connect() then
 * performs the first login. Lifecycle callbacks reset or raise an attempt counter that sets the
 * reconnection delay, create or clear a session id, and report (connected, sessionId) through
 * connectionListener. Not-authorized failures, whether on first login or on reconnection, go to
 * authenticationErrorListener instead.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.sdk.core.logging.Logging
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logException
import javax.net.ssl.SSLSocketFactory
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jivesoftware.smack.AbstractConnectionClosedListener
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ReconnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.sasl.SASLError
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.carbons.CarbonManager
import org.jivesoftware.smackx.ping.PingManager

internal class XMPPSession(
    hostName: String,
    hostPort: Int,
    xmppDomain: String,
    username: String,
    password: String,
    requireSSL: Boolean = true,
) {
    val connection: XMPPTCPConnection
    val reconnectionManager: ReconnectionManager

    var authenticationErrorListener: (() -> Unit)? = null
    var connectionListener: ((Boolean, String?) -> Unit)? = null

    /**
     * Counts consecutive failed reconnections. It is reset to zero on connect() and on the
     * connected and terminated callbacks, and it is always changed through setConnectionAttempt so
     * that the reconnection delay follows it.
     */
    private var connectionAttempt = 0
    /**
     * Non-null only while connected and authenticated; see updateSessionId.
     */
    private var sessionId: String? = null

    init {
        var configurationBuilder = XMPPTCPConnectionConfiguration.builder()
            .setUsernameAndPassword(username, password)
            .setXmppDomain(xmppDomain)
            .setHost(hostName)
            .setPort(hostPort)
            .setSendPresence(false)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)

        // STARTTLS is turned off above, so when requireSSL is set the encryption comes from the
        // default SSL socket factory wrapping the socket itself; otherwise the connection is
        // plain.
        if (requireSSL) {
            configurationBuilder = configurationBuilder.setSocketFactory(SSLSocketFactory.getDefault())
        }

        val configuration = configurationBuilder.build()

        // These are global defaults, so they must be set before the connection is constructed to
        // apply to it.
        XMPPTCPConnection.setUseStreamManagementResumptionDefault(true)
        XMPPTCPConnection.setUseStreamManagementDefault(true)
        connection = XMPPTCPConnection(configuration)
        connection.fromMode = XMPPConnection.FromMode.UNCHANGED

        connection.addConnectionListener(object : AbstractConnectionClosedListener() {
            // isConnected() also requires authentication, so if login has not finished yet the
            // session id is cleared here and the listener is told false.
            override fun connected(connection: XMPPConnection) {
                logDebug("XMPP connection established")
                setConnectionAttempt(0)
                updateSessionId()
                connectionListener?.invoke(isConnected(), sessionId)
            }

            override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
                logDebug("XMPP connection authenticated")
                sendPresence()
                updateSessionId()
                connectionListener?.invoke(isConnected(), sessionId)
            }

            override fun connectionTerminated() {
                logDebug("XMPP connection terminated")
                setConnectionAttempt(0)
                updateSessionId()
                connectionListener?.invoke(isConnected(), sessionId)
            }
        })

        reconnectionManager = ReconnectionManager.getInstanceFor(connection).apply {
            addReconnectionListener(object : ReconnectionListener {
                override fun reconnectingIn(seconds: Int) {
                    logDebug("Attempting to reconnect to XMPP channel in $seconds seconds")
                }

                // Not-authorized failures go to the listener and leave the counter unchanged.
                // Other failures raise it, for example from 2 to 3, so the next delay becomes
                // ReconnectionUtil.getDelay(3).
                override fun reconnectionFailed(e: Exception) {
                    if (isNotAuthorizedError(e)) {
                        authenticationErrorListener?.invoke()
                    } else {
                        setConnectionAttempt(connectionAttempt + 1)
                        logException(XMPPException(e))
                    }
                }
            })
        }

        registerManagers(connection)
    }

    private fun setConnectionAttempt(value: Int) {
        connectionAttempt = value
        // The manager's fixed delay is set in whole seconds, derived from the attempt count.
        reconnectionManager.setFixedDelay(ReconnectionUtil.getDelay(value).inWholeSeconds.toInt())
    }

    private fun registerManagers(connection: XMPPTCPConnection) {
        Roster.getInstanceFor(connection).isRosterLoadedAtLogin = false
        // Specify the interval in which the client will exchange stanzas with our XMPP server
        PingManager.getInstanceFor(connection).setPingInterval(PING_INTERVAL.inWholeSeconds.toInt())
    }

    /**
     * Presence is disabled in the configuration, so availability is announced here after every
     * authentication, including resumed ones. Errors are only logged because this runs inside a
     * listener callback.
     */
    private fun sendPresence() {
        try {
            connection.sendStanza(
                connection.stanzaFactory.buildPresenceStanza()
                    .ofType(Presence.Type.available)
                    .build()
            )
        } catch (e: Throwable) {
            Logging.exception(this::class.java.name, e)
        }
    }

    fun connect() {
        try {
            setConnectionAttempt(0)
            // Automatic reconnection and carbons are enabled only after the first login succeeds.
            // A not-authorized failure is reported to the listener and not thrown; any other
            // failure is rethrown wrapped.
            connection.connect().login()
            reconnectionManager.enableAutomaticReconnection()
            CarbonManager.getInstanceFor(connection).enableCarbons()
        } catch (e: Exception) {
            if (isNotAuthorizedError(e)) {
                authenticationErrorListener?.invoke()
            } else {
                throw XMPPException(e)
            }
        }
    }

    fun assertConnected() {
        if (!isConnected()) {
            throw XMPPNotConnectedException()
        }
    }

    fun isConnected(): Boolean {
        return connection.isConnected && connection.isAuthenticated
    }

    private fun updateSessionId() {
        when {
            // A new UUID is created only on the transition to connected, so repeated callbacks
            // while connected keep the same id. For example, connected followed by authenticated
            // keeps one id, and termination clears it.
            sessionId == null && isConnected() -> sessionId = UUIDUtils.createUUID()
            !isConnected() -> sessionId = null
        }
    }

    fun disconnect() {
        reconnectionManager.disableAutomaticReconnection()
        connection.disconnect()
    }

    /**
     * The final (false, null) is sent and the listener dropped before instantShutdown, so
     * termination callbacks caused by the shutdown no longer reach it.
     */
    fun shutdown() {
        reconnectionManager.disableAutomaticReconnection()
        connectionListener?.invoke(false, null)
        connectionListener = null
        connection.instantShutdown()
        updateSessionId()
    }

    companion object {
        val PING_INTERVAL = 60.toDuration(DurationUnit.SECONDS)

        /**
         * Any exception that is not a SASL error, or a SASL error of another kind, yields false.
         */
        fun isNotAuthorizedError(e: Exception) = (e as? SASLErrorException)?.saslFailure?.saslError == SASLError.not_authorized
    }
}
