package ch.beekeeper.features.chat.xmpp

import android.content.Context
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.services.ServiceConnectionManager
import javax.inject.Inject

/**
 * Keeps the XMPP session service bound while the app is in the foreground and the chat can
 * connect, and releases it when the app goes to the background.
 */
class XMPPServiceManager @Inject constructor(
    context: Context,
    private val appLifecycleObserver: AppLifecycleObserver,
    private val canConnectToXmppUseCase: CanConnectToXmppUseCase,
) {

    private val serviceConnection = ServiceConnectionManager(context, XMPPSessionService::class.java)

    fun initialize() {
        appLifecycleObserver.runOnAppResume { bindIfPossible() }
        appLifecycleObserver.runOnAppPause { serviceConnection.unbindService() }
    }

    private fun bindIfPossible() {
        canConnectToXmppUseCase().subscribe(
            { canConnect -> if (canConnect) serviceConnection.bindService() },
            { logException(it) },
        )
    }
}
