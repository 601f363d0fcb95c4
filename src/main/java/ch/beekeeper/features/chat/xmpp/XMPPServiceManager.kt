package ch.beekeeper.features.chat.xmpp

import android.content.Context
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.services.ServiceConnectionManager
import io.reactivex.disposables.Disposable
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

    // The check that a resume started; a pause cancels it, so no answer binds the service after it.
    private var canConnectCheck: Disposable? = null

    fun initialize() {
        appLifecycleObserver.runOnAppResume { bindIfPossible() }
        appLifecycleObserver.runOnAppPause {
            canConnectCheck?.dispose()
            serviceConnection.unbindService()
        }
    }

    private fun bindIfPossible() {
        canConnectCheck = canConnectToXmppUseCase().subscribe(
            { canConnect -> if (canConnect) serviceConnection.bindService() },
            { logException(it) },
        )
    }
}
