package ch.beekeeper.features.chat.workers.sending

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import javax.inject.Inject

/**
 * Told when file uploads end: messages that waited for their files are sent.
 */
class FileUploadBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var messageSendingWorkerStarter: MessageSendingWorker.Starter

    override fun onReceive(context: Context, intent: Intent) {
        provideChatServiceSubcomponent(context).inject(this)
        messageSendingWorkerStarter.start()
    }
}
