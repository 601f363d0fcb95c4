/*
 * Starts the chats sync worker each time the XMPP connection monitor reports becoming connected.
 * Each call to initialize adds another subscription.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.subscribeForever
import javax.inject.Inject

@ChatScope
class ChatsSyncTrigger @Inject constructor(
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
    private val chatsSyncWorkerV2Starter: ChatsSyncWorkerV2.Starter,
) {

    fun initialize() {
        // filter keeps only true values, so disconnects trigger nothing, and stream errors go to
        // logException.
        xmppConnectionMonitor.connectivityChanges
            .filter { it }
            .subscribeForever(
                { chatsSyncWorkerV2Starter.start() },
                { logException(it) },
            )
    }
}
