/*
 * Child graph of ChatComponent used by background workers, the upload broadcast receiver and the
 * XMPP session service. It sees every parent binding, and anything bound in ChatServiceScope lives
 * as long as one subcomponent instance, which each getChatServiceSubcomponent call creates anew.
 */
package ch.beekeeper.features.chat.dagger.components.subcomponents

import ch.beekeeper.features.chat.dagger.scopes.ChatServiceScope
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2
import ch.beekeeper.features.chat.xmpp.XMPPSessionService
import dagger.Subcomponent

/**
 * A worker that keeps its own subcomponent does not share ChatServiceScope instances with a worker
 * that obtained a different one.
 */
@ChatServiceScope
@Subcomponent
interface ChatServiceSubcomponent {

    fun inject(chatsSyncWorkerV2: ChatsSyncWorkerV2)

    fun inject(chatSyncWorker: ChatSyncWorker)

    fun inject(messageSendingWorker: MessageSendingWorker)

    fun inject(xmppBoundWorker: XMPPBoundWorker)

    fun inject(fileUploadBroadcastReceiver: FileUploadBroadcastReceiver)

    fun inject(xmppSessionService: XMPPSessionService)

}
