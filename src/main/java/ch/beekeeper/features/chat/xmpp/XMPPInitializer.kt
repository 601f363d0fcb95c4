package ch.beekeeper.features.chat.xmpp

import android.content.Context
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.core.utils.BaseInitializer
import javax.inject.Inject

/**
 * Started with the app: the XMPP session is kept while the app is in the foreground, and each new
 * connection starts a chat sync.
 */
class XMPPInitializer : BaseInitializer {

    @Inject
    lateinit var xmppServiceManager: XMPPServiceManager

    @Inject
    lateinit var chatsSyncTrigger: ChatsSyncTrigger

    override fun create(context: Context) {
        provideChatComponent(context).inject(this)
        xmppServiceManager.initialize()
        chatsSyncTrigger.initialize()
    }
}
